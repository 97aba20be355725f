/*
 * Stand-in for AMap's search REST service (restsdk.amap.com, which the AMap search SDK asks; its web
 * service's v3 form), answering the three calls the SDK stand-in (stubs/java/com/amap/api/services)
 * makes, in the service's own JSON (status "1"/"0", info, infocode; an empty text as []):
 * v3/geocode/regeo (the address of a point: the district whose centre is nearest, within
 * DISTRICT_KM, and the street address of the nearest place within the radius; the places within
 * the radius), v3/place/text (places matching a keyword, those of the city asked first) and
 * v3/place/around (places matching a keyword within a radius of a point, nearest first, with their
 * distances). Districts and places come from the seed's "places".
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.FarmServer.OPEN;
import static server.FarmServer.obj;

/**
 * Answers regeo, place/text and place/around from the seed's districts and pois, not from AMap's
 * data, and it never reads a key: the real service refuses a request without a valid key, but this
 * stub accepts any.
 */
class AMapRest {

    /** A point farther than this from every district centre is outside the areas the stand-in knows (km). */
    static final double DISTRICT_KM = 60;

    private final FarmServer s;

    AMapRest(FarmServer s) {
        this.s = s;
        s.route("GET", "v3/geocode/regeo", OPEN, this::regeo);
        s.route("GET", "v3/place/text", OPEN, r -> places(r, false));
        s.route("GET", "v3/place/around", OPEN, r -> places(r, true));
    }

    /** location=lng,lat, radius (m, default 1000, 0-3000). */
    private Object regeo(FarmServer.Req r) {
        double[] at = location(r.str("location"));
        if (at == null) return fail("20000", "INVALID_PARAMS");
        int radius = r.intOr("radius", 1000);
        if (radius < 0 || radius > 3000) return fail("20000", "INVALID_PARAMS");
        JsonObject district = null;
        double best = DISTRICT_KM;
        for (JsonElement e : places("districts")) {
            JsonObject d = e.getAsJsonObject();
            double km = FarmServer.distanceKm(at[0], at[1], d.get("lat").getAsDouble(), d.get("lng").getAsDouble());
            if (km <= best) {
                best = km;
                district = d;
            }
        }
        List<Map<String, Object>> near = new ArrayList<>();
        if (district != null) {
            for (JsonElement e : places("pois")) {
                JsonObject p = e.getAsJsonObject();
                if (metres(at, p) <= radius) near.add(poi(p, at));
            }
        }
        near.sort(Comparator.comparingInt(p -> Integer.parseInt((String) p.get("distance"))));
        Object component = district == null
                ? obj("province", new Object[0], "city", new Object[0], "district", new Object[0], "adcode", new Object[0])
                : obj("province", text(district, "province"), "city", text(district, "city"), "citycode", text(district, "citycode"),
                        "district", text(district, "district"), "adcode", text(district, "adcode"));
        Object formatted = new Object[0];
        if (district != null) {
            String province = text(district, "province"), city = text(district, "city");
            formatted = province + (city.equals(province) ? "" : city) + text(district, "district")
                    + (near.isEmpty() ? "" : near.get(0).get("address"));
        }
        // The pois list is always filled here, whatever the extensions argument says. AMap's regeo
        // leaves pois out by default and answers them only when extensions=all.
        return ok(obj("regeocode", obj("formatted_address", formatted, "addressComponent", component, "pois", near)));
    }

    /** keywords, types, city (adcode, citycode or name), offset, page (from 1); around: location=lng,lat, radius (m, default 3000). */
    private Object places(FarmServer.Req r, boolean around) {
        String keywords = r.str("keywords") == null ? "" : r.str("keywords").trim();
        String types = r.str("types") == null ? "" : r.str("types").trim();
        double[] at = around ? location(r.str("location")) : null;
        if (around ? at == null : keywords.isEmpty() && types.isEmpty()) return fail("20001", "MISSING_REQUIRED_PARAMS");
        int radius = r.intOr("radius", 3000), offset = r.intOr("offset", 20), page = r.intOr("page", 1);
        if (radius < 0 || radius > 50000 || offset < 1 || offset > 25 || page < 1) return fail("20000", "INVALID_PARAMS");
        String city = r.str("city");
        List<JsonObject> found = new ArrayList<>();
        List<Integer> scores = new ArrayList<>();
        for (JsonElement e : places("pois")) {
            JsonObject p = e.getAsJsonObject();
            if (around && metres(at, p) > radius) continue;
            if (!types.isEmpty() && !text(p, "type").contains(types)) continue;
            int score = keywords.isEmpty() ? 1 : score(keywords, p);
            if (score == 0) continue;
            found.add(p);
            scores.add(score);
        }
        List<JsonObject> ranked = new ArrayList<>(found);
        if (around) {
            ranked.sort(Comparator.comparingDouble(p -> metres(at, p)));
        } else {
            // The citylimit argument is ignored, so places outside the city asked for still come
            // back, only ranked after the city's. On AMap, citylimit=true keeps the answer to that
            // city alone.
            ranked.sort(Comparator.comparing((JsonObject p) -> !inCity(p, city)).thenComparing(p -> -scores.get(found.indexOf(p))));
        }
        List<Map<String, Object>> pois = new ArrayList<>();
        for (int i = (page - 1) * offset; i < Math.min(page * offset, ranked.size()); i++) pois.add(poi(ranked.get(i), at));
        return ok(obj("count", String.valueOf(ranked.size()), "pois", pois));
    }

    /**
     * How well a keyword names a place: the keyword less the names of the place's province, city and
     * district must share a run of two or more Chinese characters with its name or street address
     * (the longer the run the better); a keyword of those names only matches every place there. 0: no match.
     */
    private int score(String keywords, JsonObject p) {
        JsonObject d = district(text(p, "adcode"));
        String rest = keywords;
        if (d != null) {
            for (String admin : new String[]{text(d, "province"), text(d, "city"), text(d, "district")}) rest = rest.replace(admin, "");
        }
        rest = rest.trim();
        if (rest.isEmpty()) return rest.length() < keywords.length() ? 1 : 0;
        int han = Math.max(commonHan(rest, text(p, "name")), commonHan(rest, text(p, "address")));
        return han >= 2 ? 1 + han : 0;
    }

    /** The Chinese characters in the longest substring a and b share. */
    private static int commonHan(String a, String b) {
        int best = 0;
        for (int i = 0; i < a.length(); i++) {
            for (int j = 0; j < b.length(); j++) {
                int n = 0, han = 0;
                while (i + n < a.length() && j + n < b.length() && a.charAt(i + n) == b.charAt(j + n)) {
                    if (Character.UnicodeScript.of(a.charAt(i + n)) == Character.UnicodeScript.HAN) han++;
                    n++;
                }
                best = Math.max(best, han);
            }
        }
        return best;
    }

    /** The city asked (an adcode of the district or its city, a citycode, a city or district name) holds the place. */
    private boolean inCity(JsonObject p, String city) {
        JsonObject d = district(text(p, "adcode"));
        if (city == null || city.isEmpty() || d == null) return false;
        String adcode = text(d, "adcode");
        return city.equals(adcode) || city.equals(adcode.substring(0, 4) + "00") || city.equals(text(d, "citycode"))
                || city.equals(text(d, "city")) || city.equals(text(d, "district"));
    }

    /** A place as the service writes it; with a centre, its distance in metres. */
    private Map<String, Object> poi(JsonObject p, double[] from) {
        JsonObject d = district(text(p, "adcode"));
        return obj("id", text(p, "id"), "name", text(p, "name"), "type", text(p, "type"), "address", text(p, "address"),
                "location", p.get("lng").getAsDouble() + "," + p.get("lat").getAsDouble(),
                "pname", text(d, "province"), "cityname", text(d, "city"), "adname", text(d, "district"), "adcode", text(p, "adcode"),
                "distance", from == null ? new Object[0] : String.valueOf(Math.round(metres(from, p))));
    }

    private JsonObject district(String adcode) {
        for (JsonElement e : places("districts")) {
            if (text(e.getAsJsonObject(), "adcode").equals(adcode)) return e.getAsJsonObject();
        }
        return null;
    }

    private Iterable<JsonElement> places(String key) {
        return s.seed.getAsJsonObject("places").getAsJsonArray(key);
    }

    private static double metres(double[] at, JsonObject p) {
        return 1000 * FarmServer.distanceKm(at[0], at[1], p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
    }

    /** "lng,lat" as {lat, lng}, or null. */
    private static double[] location(String v) {
        String[] parts = v == null ? new String[0] : v.split(",");
        try {
            return parts.length == 2 ? new double[]{Double.parseDouble(parts[1]), Double.parseDouble(parts[0])} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) ? o.get(key).getAsString() : "";
    }

    private FarmServer.Raw ok(Map<String, Object> data) {
        Map<String, Object> answer = obj("status", "1", "info", "OK", "infocode", "10000");
        answer.putAll(data);
        return json(answer);
    }

    private FarmServer.Raw fail(String infocode, String info) {
        return json(obj("status", "0", "info", info, "infocode", infocode));
    }

    private FarmServer.Raw json(Object answer) {
        return new FarmServer.Raw("application/json; charset=utf-8", s.gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }
}
