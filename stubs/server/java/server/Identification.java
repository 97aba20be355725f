/*
 * Stand-in for the backend's ndj-ai-identification discern service and the detail part of
 * ndj-pests-diseases (part of FarmServer): a photo uploaded to the ai-identification bucket is
 * identified (aiDiscern, by the Identifier stand-in) and kept as the user's record, with any
 * conditions of the shot sent for it later (saveRecordCondition); a bound farmer's identification in
 * the farmer app is kept too and told to the retailer (farmerIdentified). Records are listed by day
 * (the caller's, identificationRecord) or by user (a farmer's, discernRecord, with the farmers'
 * records from the seed) and opened (findDiscernDetail); library entries are read in detail
 * (findPdDetailById, pdLibDetailById: brief, symptom, how it spreads, prevention) and compared with
 * their look-alikes (findGrablePd, seed garblePd); samples collected by a retailer (crop, pest name,
 * uploaded photos) are stored (experts-batch-confirm).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.FarmServer.OPEN;
import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Identification {

    /** The object storage bucket the app uploads photos to. */
    static final String BUCKET = "ai-identification";
    /** How many candidates a result lists at most. */
    static final int TOP = 3;

    /** One identification: the photo, where it was taken, and its ranked candidates (none: no result). */
    static class Record {
        String discernNo, identifyImg, cropId, cropName, createTime, identifyLat, identifyLon, identifyAltitude;
        long userId;
        int imgSource;
        Map<String, String> conditions = new LinkedHashMap<>();
        List<Map<String, Object>> similarPDs = new ArrayList<>();
    }

    private final FarmServer s;
    /** Newest first: the run's identifications, then the farmers' from the seed. */
    final List<Record> records = new ArrayList<>();
    /** Collected samples, in the order they came. */
    final List<Map<String, Object>> samples = new ArrayList<>();
    private int nextNo = 1;

    Identification(FarmServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("discernRecords")) records.add(seedRecord(e.getAsJsonObject()));
        records.sort((a, b) -> b.createTime.compareTo(a.createTime));
        s.route("POST", "ndj-ai-identification/app/discern/ai-discern", TOKEN, this::discern);
        s.route("POST", "ndj-ai-identification/app/discern/save-weather", TOKEN, this::saveConditions);
        s.route("POST", "ndj-ai-identification/app/discern/list", TOKEN, this::myRecords);
        s.route("POST", "ndj-ai-identification/app/discern/list-by-user-id", TOKEN, this::userRecords);
        s.route("POST", "ndj-ai-identification/app/discern/find-discern-detail", TOKEN, this::detail);
        s.route("GET", "ndj-pests-diseases/app/pests-diseases/findByPDId/{pdId}", OPEN, r -> pdDetail(r.vars.get("pdId")));
        s.route("GET", "ndj-pests-diseases/app/v1/wiki-pd-lib/find-detail/{pdId}", OPEN, r -> pdDetail(r.vars.get("pdId")));
        s.route("POST", "ndj-pests-diseases/app/garble-pd/find-garble-pd", OPEN, this::garble);
        s.route("POST", "ndj-ai-identification/app/experts-batch-confirm", TOKEN, this::collect);
        s.route("POST", "ndj-ai-identification/farmer-app/discern", OPEN, this::farmerDiscern);
    }

    // ---------------------------------------------------------------- identify

    /** Body: identifyImg (object key in the bucket), imgSource, identifyLat/Lon/Altitude. Answers IntelligentResult. */
    private Object discern(FarmServer.Req r) {
        String key = r.need("identifyImg", "请先上传图片");
        byte[] photo = s.objects.get(BUCKET + "/" + key);
        if (photo == null) throw new FarmServer.ApiError(REFUSED, "图片不存在，请重新上传");
        Record rec = identify(r.user.userId, key, photo, r.intOr("imgSource", 0), r.str("identifyLat"), r.str("identifyLon"), r.str("identifyAltitude"));
        return obj("discernNo", rec.discernNo, "userId", rec.userId, "cropId", rec.cropId, "identifyImg", rec.identifyImg,
                "imgSource", rec.imgSource, "identifyLat", rec.identifyLat, "identifyLon", rec.identifyLon,
                "identifyAltitude", rec.identifyAltitude, "type", rec.similarPDs.isEmpty() ? 0 : 1, "similarPDs", rec.similarPDs);
    }

    /** Identifies the photo stored under key and keeps the result as the user's newest record. */
    private Record identify(long userId, String key, byte[] photo, int imgSource, String lat, String lon, String altitude) {
        Record rec = new Record();
        rec.discernNo = String.format("DN%s%04d", FarmServer.now().replaceAll("\\D", ""), nextNo++);
        rec.userId = userId;
        rec.identifyImg = s.objectUrl(BUCKET, key);
        rec.imgSource = imgSource;
        rec.identifyLat = lat;
        rec.identifyLon = lon;
        rec.identifyAltitude = altitude;
        rec.createTime = FarmServer.now();
        List<Identifier.Match> matches = s.identifier.rank(null, photo);
        for (Identifier.Match m : matches.subList(0, Math.min(TOP, matches.size()))) {
            rec.similarPDs.add(candidate(m.entry, Math.round(m.score * 1000) / 10.0));
        }
        markGarble(rec.similarPDs);
        if (!rec.similarPDs.isEmpty()) {
            JsonObject top = entry(String.valueOf(rec.similarPDs.get(0).get("pdId")));
            rec.cropId = top.get("cropId").getAsString();
            rec.cropName = top.get("cropName").getAsString();
        }
        records.add(0, rec);
        return rec;
    }

    /**
     * Body: userId (a farmer), identifyImg (the photo's key in the bucket, uploaded first). The farmer app's identification,
     * open here since the farmer app's sign-in is not served: each retailer the farmer is bound to is told of it. Answers how many.
     */
    private Object farmerDiscern(FarmServer.Req r) {
        long farmerId = Long.parseLong(r.need("userId", "userId 不能为空"));
        byte[] photo = s.objects.get(BUCKET + "/" + r.need("identifyImg", "请先上传图片"));
        if (photo == null) throw new FarmServer.ApiError(REFUSED, "图片不存在，请重新上传");
        int told = 0;
        for (Map.Entry<Long, java.util.Set<Long>> c : s.customers.entrySet()) {
            if (c.getValue().contains(farmerId)) {
                farmerIdentified(c.getKey(), farmerId, photo);
                told++;
            }
        }
        return told;
    }

    /**
     * A farmer identified a photo in the farmer app: it is kept as the farmer's record, and the
     * retailer's tidings tell of it (extra: DiscernWithUserInfoResp, the result with the farmer's info).
     */
    void farmerIdentified(long retailerId, long farmerId, byte[] photo) {
        FarmServer.User f = s.users.get(farmerId);
        if (f == null) throw new IllegalArgumentException("no user " + farmerId);
        String key = FarmServer.now().substring(0, 10) + "/farmer-" + farmerId + "-" + nextNo + ".jpg";
        s.objects.put(BUCKET + "/" + key, photo);
        Record rec = identify(farmerId, key, photo, 1, String.valueOf(f.lat), String.valueOf(f.lng), null);
        String category = "RETAILER_FARMER_LIST_DISCERN_TIDING";
        UserCenter.SiteMsg m = s.userCenter.addSiteMsg(retailerId, category, category, f.nickName, rec.cropName);
        m.extra = s.gson.toJson(obj("discernNo", rec.discernNo, "userId", farmerId, "identifyImg", rec.identifyImg,
                "cropId", rec.cropId, "cropName", rec.cropName, "identifyLat", rec.identifyLat, "identifyLon", rec.identifyLon,
                "type", rec.similarPDs.isEmpty() ? 0 : 1, "similarPDs", rec.similarPDs,
                "userInfo", obj("userId", farmerId, "nikeName", f.nickName, "avatarImg", f.avatarImg,
                        "formatAddress", f.province + f.city + f.address)));
    }

    /** Body: discernNo and the conditions of the shot (any further keys: position, weather ...), kept with the caller's record. */
    private Object saveConditions(FarmServer.Req r) {
        Record rec = record(r.need("discernNo", "识别编号不能为空"));
        if (rec.userId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "只能补充自己的识别记录");
        for (Map.Entry<String, JsonElement> e : r.body.entrySet()) {
            if (!e.getKey().equals("accessToken") && !e.getKey().equals("discernNo") && !e.getValue().isJsonNull()) {
                rec.conditions.put(e.getKey(), e.getValue().getAsString());
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- records

    /** Body: current, size. The caller's records, newest first, a page of them grouped by day (IdentificationRecord). */
    private Object myRecords(FarmServer.Req r) {
        List<Record> mine = new ArrayList<>();
        for (Record rec : records) if (rec.userId == r.user.userId) mine.add(rec);
        Map<String, Object> page = FarmServer.page(mine, r.intOr("current", 1), r.intOr("size", 10));
        Map<String, List<Object>> byDay = new LinkedHashMap<>();
        for (Object o : (List<?>) page.get("records")) {
            Record rec = (Record) o;
            Map<String, Object> top = rec.similarPDs.isEmpty() ? obj() : rec.similarPDs.get(0);
            byDay.computeIfAbsent(rec.createTime.substring(0, 10), k -> new ArrayList<>()).add(obj(
                    "discernNo", rec.discernNo, "createTime", rec.createTime, "cropId", rec.cropId, "cropName", rec.cropName,
                    "identifyImg", rec.identifyImg, "pdId", top.get("pdId"), "pdName", top.get("pdName"), "dconf", top.get("dconf"),
                    "qa", false, "diagnosisExpertsAvatars", new ArrayList<>()));
        }
        List<Object> days = new ArrayList<>();
        byDay.forEach((date, data) -> days.add(obj("date", date, "data", data)));
        page.put("records", days);
        return page;
    }

    /** Body: userId, current, size. That user's records, newest first (Page of DiscernRecord). */
    private Object userRecords(FarmServer.Req r) {
        long userId = Long.parseLong(r.need("userId", "用户不能为空"));
        List<Object> list = new ArrayList<>();
        for (Record rec : records) {
            if (rec.userId != userId) continue;
            Map<String, Object> top = rec.similarPDs.isEmpty() ? obj() : rec.similarPDs.get(0);
            list.add(obj("discernNo", rec.discernNo, "createTime", rec.createTime, "cropId", rec.cropId, "cropName", rec.cropName,
                    "identifyImg", rec.identifyImg, "pdName", top.get("pdName"), "dconf", top.get("dconf")));
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    /** Body: discernNo. The record's candidates (RecoedDetail) and the question asked about it, if any. */
    private Object detail(FarmServer.Req r) {
        Record rec = record(r.need("discernNo", "识别编号不能为空"));
        return obj("quizInfo", s.quiz.askedAbout(rec.discernNo, r.user.userId), "diagnosisList", new ArrayList<>(), "discernList", rec.similarPDs);
    }

    Record record(String discernNo) {
        for (Record rec : records) if (rec.discernNo.equals(discernNo)) return rec;
        throw new FarmServer.ApiError(REFUSED, "识别记录不存在");
    }

    /** The seed's record of a farmer: its candidates name library entries by pdId with their score. */
    private Record seedRecord(JsonObject o) {
        Record rec = new Record();
        rec.discernNo = o.get("discernNo").getAsString();
        rec.userId = o.get("userId").getAsLong();
        rec.createTime = o.get("createTime").getAsString();
        rec.identifyImg = s.objectUrl(BUCKET, o.get("identifyImg").getAsString());
        for (JsonElement e : o.getAsJsonArray("similarPDs")) {
            JsonObject c = e.getAsJsonObject();
            rec.similarPDs.add(candidate(entry(c.get("pdId").getAsString()), c.get("dconf").getAsDouble()));
        }
        markGarble(rec.similarPDs);
        JsonObject top = entry(String.valueOf(rec.similarPDs.get(0).get("pdId")));
        rec.cropId = top.get("cropId").getAsString();
        rec.cropName = top.get("cropName").getAsString();
        return rec;
    }

    // ---------------------------------------------------------------- library entries

    private Map<String, Object> candidate(JsonObject pd, double dconf) {
        return obj("pdId", pd.get("pdId").getAsString(), "pdName", pd.get("name").getAsString(), "type", pd.get("type").getAsString(),
                "typicalImg", str(pd, "typicalImg"), "dconf", dconf, "garble", false, "commonNameSort", str(pd, "alias"));
    }

    /** A candidate is "garble" when one of its look-alikes is among the other candidates. */
    private void markGarble(List<Map<String, Object>> candidates) {
        for (Map<String, Object> c : candidates) {
            for (Map<String, Object> other : candidates) {
                if (c != other && pair(String.valueOf(c.get("pdId")), String.valueOf(other.get("pdId"))) != null) c.put("garble", true);
            }
        }
    }

    JsonObject entry(String pdId) {
        for (JsonElement e : s.seed.getAsJsonArray("pdLibrary")) {
            if (e.getAsJsonObject().get("pdId").getAsString().equals(pdId)) return e.getAsJsonObject();
        }
        throw new FarmServer.ApiError(REFUSED, "病虫害不存在");
    }

    /** Pdetail: outline (brief, symptom), prevention advice, names and crop. */
    private Object pdDetail(String pdId) {
        JsonObject pd = entry(pdId);
        return obj("pdId", pd.get("pdId").getAsString(), "pdName", pd.get("name").getAsString(), "commonNameSort", str(pd, "alias"),
                "cropId", pd.get("cropId").getAsString(), "cropName", pd.get("cropName").getAsString(), "type", pd.get("type").getAsString(),
                "typicalImg", str(pd, "typicalImg"),
                "outline", outline(pd),
                "preventionAdvice", Arrays.asList(obj("keyId", 1, "keyName", "防治方法", "value", str(pd, "prevention"))),
                "insectStateImgs", new ArrayList<>(), "harmStateImgs", new ArrayList<>());
    }

    /** The entry's brief, symptom and, where the library has it, how it spreads. */
    private static List<Object> outline(JsonObject pd) {
        List<Object> outline = new ArrayList<>(Arrays.asList(obj("keyId", 1, "keyName", "简介", "value", str(pd, "brief")),
                obj("keyId", 2, "keyName", "危害症状", "value", str(pd, "symptom"))));
        if (str(pd, "pattern") != null) outline.add(obj("keyId", 3, "keyName", "发生规律", "value", str(pd, "pattern")));
        return outline;
    }

    /** Body: clickPdId, comparedPdIds. The look-alike pairs of the clicked entry among the compared ones, clicked entry as A. */
    private Object garble(FarmServer.Req r) {
        String click = r.need("clickPdId", "请选择病虫害");
        List<Object> list = new ArrayList<>();
        if (!r.body.has("comparedPdIds") || !r.body.get("comparedPdIds").isJsonArray()) return list;
        for (JsonElement e : r.body.getAsJsonArray("comparedPdIds")) {
            JsonObject p = pair(click, e.getAsString());
            if (p == null) continue;
            boolean aFirst = p.get("a").getAsString().equals(click);
            JsonObject a = entry(click), b = entry(e.getAsString());
            list.add(obj("agarblePdName", a.get("name").getAsString(), "agarbleImg", str(a, "typicalImg"),
                    "adiffMethod", str(p, aFirst ? "aDiff" : "bDiff"),
                    "bgarblePdName", b.get("name").getAsString(), "bgarbleImg", str(b, "typicalImg"),
                    "bdiffMethod", str(p, aFirst ? "bDiff" : "aDiff")));
        }
        return list;
    }

    /** The seed's look-alike pair of two entries, either way round, or null. */
    private JsonObject pair(String x, String y) {
        for (JsonElement e : s.seed.getAsJsonArray("garblePd")) {
            JsonObject p = e.getAsJsonObject();
            String a = p.get("a").getAsString(), b = p.get("b").getAsString();
            if (a.equals(x) && b.equals(y) || a.equals(y) && b.equals(x)) return p;
        }
        return null;
    }

    // ---------------------------------------------------------------- samples

    /** Body: cropId or cropName, expertsConfirmPd (the pest's name), confirmImgs (uploaded object keys, comma separated). */
    private Object collect(FarmServer.Req r) {
        String cropId = r.str("cropId"), cropName = r.str("cropName");
        if ((cropId == null || cropId.isEmpty()) && (cropName == null || cropName.trim().isEmpty())) {
            throw new FarmServer.ApiError(REFUSED, "请选择作物");
        }
        String name = r.need("expertsConfirmPd", "病虫害名称不能为空").trim();
        List<String> images = new ArrayList<>();
        for (String key : r.need("confirmImgs", "病虫害图片不能为空").split(",")) {
            if (!s.objects.containsKey(BUCKET + "/" + key)) throw new FarmServer.ApiError(REFUSED, "图片未上传：" + key);
            images.add(key);
        }
        samples.add(obj("userId", r.user.userId, "cropId", cropId, "cropName", cropName, "pdName", name, "images", images,
                "createTime", FarmServer.now()));
        return "true";
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
