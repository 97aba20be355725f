/*
 * Stand-in for the backend's pest/disease library (ndj-pests-diseases wiki-pd-lib, part of FarmServer):
 * the types of pest/disease a crop has entries of, and the entries a page at a time, filtered by crop,
 * type and keyword. The entries are the seed's pdLibrary.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.FarmServer.OPEN;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class PdLibrary {

    private final FarmServer s;

    PdLibrary(FarmServer s) {
        this.s = s;
        s.route("GET", "ndj-pests-diseases/app/v1/wiki-pd-lib/crop-pdtype/{cropId}", OPEN, r -> types(r.vars.get("cropId")));
        s.route("POST", "ndj-pests-diseases/app/v1/wiki-pd-lib/find-page", TOKEN, this::findPage);
    }

    /** The library's entries. */
    List<JsonObject> entries() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("pdLibrary")) list.add(e.getAsJsonObject());
        return list;
    }

    /** The entry with this id, or null. */
    JsonObject entry(String pdId) {
        for (JsonObject pd : entries()) {
            if (pd.get("pdId").getAsString().equals(pdId)) return pd;
        }
        return null;
    }

    /** CropTypePd list: each type the crop has entries of, in the order first met. */
    private List<Map<String, Object>> types(String cropId) {
        Map<String, Map<String, Object>> types = new LinkedHashMap<>();
        for (JsonObject pd : entries()) {
            if (!pd.get("cropId").getAsString().equals(cropId)) continue;
            String type = pd.get("type").getAsString();
            types.putIfAbsent(type, obj("type", type, "msg", pd.get("typeName").getAsString()));
        }
        return new ArrayList<>(types.values());
    }

    /** Body: cropId, pdType, searchStr (in the name, alias or crop name), current, size. A page of WikiBean records. */
    private Object findPage(FarmServer.Req r) {
        String cropId = r.str("cropId"), pdType = r.str("pdType"), key = r.str("searchStr");
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject pd : entries()) {
            if (cropId != null && !cropId.equals(pd.get("cropId").getAsString())) continue;
            if (pdType != null && !pdType.equals(pd.get("type").getAsString())) continue;
            if (key != null && !(pd.get("name").getAsString().contains(key) || pd.get("alias").getAsString().contains(key)
                    || pd.get("cropName").getAsString().contains(key))) continue;
            list.add(record(pd));
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    /** One WikiBean record. */
    static Map<String, Object> record(JsonObject pd) {
        return obj("pdId", pd.get("pdId").getAsString(), "pdName", pd.get("name").getAsString(),
                "commonNameSort", pd.get("alias").getAsString(), "type", pd.get("type").getAsString(),
                "cropId", pd.get("cropId").getAsString(), "cropName", pd.get("cropName").getAsString(), "imgUrl", null);
    }
}
