/*
 * Stand-in for the backend's expert consultation (part of FarmServer): the experts a retailer can consult
 * (ndj-user-center experts-online-list / -map: seed experts within a radius of the device, by crop, nearest
 * first) and the diagnosis records that tie an IM chat with an expert to a consultation
 * (ndj-ai-identification diagnosis-record: create, find by the two users, read and change its IM state).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static server.FarmServer.OPEN;
import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Consult {

    /** IM states of a record: open, the expert asked to end, ended. */
    static final int OPEN_STATE = 1, ENDING = 2, ENDED = 3;

    /** A consultation between a retailer (the asking side) and an expert, as ImFindId and InsertRecord read it. */
    static class Record {
        String diagnosisNo, createTime, lastUpdateTime;
        long farmerUserId, expertsUserId;
        int imState = OPEN_STATE, jfCost;
    }

    private final FarmServer s;
    final List<Record> records = new ArrayList<>();
    private int nextNo = 1;

    Consult(FarmServer s) {
        this.s = s;
        s.route("POST", "ndj-user-center/app/v1/user-info/experts-online-list", TOKEN,
                r -> FarmServer.page(experts(r), r.intOr("current", 1), r.intOr("size", 20)));
        s.route("POST", "ndj-user-center/app/v1/user-info/experts-online-map", TOKEN, this::experts);
        s.route("POST", "ndj-ai-identification/diagnosis-record", OPEN, this::create);
        s.route("POST", "ndj-ai-identification/app/v1/diagnosis-record/find-by-uid", OPEN, this::findByUsers);
        s.route("POST", "ndj-ai-identification/diagnosis-record/query-im-state", TOKEN, r -> mine(r).imState);
        s.route("POST", "ndj-ai-identification/diagnosis-record/update-im-state", TOKEN, this::updateState);
    }

    /** Body: latitude, longitude, radius (km), cropId (optional). Seed experts within the radius, nearest first. */
    private List<Map<String, Object>> experts(FarmServer.Req r) {
        double lat = Double.parseDouble(r.need("latitude", "缺少位置")), lng = Double.parseDouble(r.need("longitude", "缺少位置"));
        double radius = Double.parseDouble(r.need("radius", "缺少范围"));
        String crop = r.str("cropId") == null ? null : cropName(r.str("cropId"));
        List<FarmServer.User> found = new ArrayList<>();
        for (FarmServer.User u : s.users.values()) {
            if ((u.userRoleType == 2 || u.userRoleType == 3) && FarmServer.distanceKm(lat, lng, u.lat, u.lng) <= radius
                    && (crop == null || u.crops.contains(crop))) found.add(u);
        }
        found.sort(Comparator.comparingDouble(u -> FarmServer.distanceKm(lat, lng, u.lat, u.lng)));
        List<Map<String, Object>> list = new ArrayList<>();
        for (FarmServer.User u : found) {
            JsonObject e = expertSeed(u.userId);
            List<Map<String, Object>> crops = new ArrayList<>();
            for (String c : u.crops) crops.add(obj("name", c));
            list.add(obj("userId", u.userId, "nikeName", u.nickName, "visibleName", u.nickName, "avatarImg", u.avatarImg,
                    "userRoleType", u.userRoleType, "latitude", u.lat, "longitude", u.lng, "fieldCrops", crops,
                    "employer", str(e, "employer", u.address), "positionName", str(e, "positionName", ""),
                    "chargeAmount", e == null ? 0 : e.get("chargeAmount").getAsInt(),
                    "onlineState", e != null && e.get("online").getAsBoolean() ? 1 : 0));
        }
        return list;
    }

    private String cropName(String cropId) {
        for (Map<String, Object> group : s.catalog.cropGroups) {
            for (Object c : (List<?>) group.get("cropList")) {
                if (cropId.equals(((Map<?, ?>) c).get("cropId"))) return (String) ((Map<?, ?>) c).get("name");
            }
        }
        throw new FarmServer.ApiError(REFUSED, "作物不存在");
    }

    /** The seed's "experts" entry of this user (employer, position, fee, online), or null. */
    private JsonObject expertSeed(long userId) {
        if (!s.seed.has("experts")) return null;
        for (JsonElement e : s.seed.getAsJsonArray("experts")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) return e.getAsJsonObject();
        }
        return null;
    }

    private static String str(JsonObject o, String key, String def) {
        return o == null || !o.has(key) ? def : o.get(key).getAsString();
    }

    /** Body: farmerAccessToken (the asking user), expertsUserId, jfCost. Opens a consultation. */
    private Object create(FarmServer.Req r) {
        FarmServer.User asker = s.userOfToken(r.str("farmerAccessToken"));
        if (asker == null) throw new FarmServer.ApiError(FarmServer.SESSION_EXPIRED, "登录已过期，请重新登录");
        FarmServer.User expert = s.users.get((long) r.intOr("expertsUserId", 0));
        if (expert == null || (expert.userRoleType != 2 && expert.userRoleType != 3)) {
            throw new FarmServer.ApiError(REFUSED, "专家不存在");
        }
        Record rec = new Record();
        rec.diagnosisNo = String.format("DG%08d", nextNo++);
        rec.farmerUserId = asker.userId;
        rec.expertsUserId = expert.userId;
        rec.jfCost = r.intOr("jfCost", 0);
        rec.createTime = rec.lastUpdateTime = FarmServer.now();
        records.add(rec);
        return rec;
    }

    /** Body: userId (the asking user), fromUserId (the expert). Their latest consultation, or null. */
    private Object findByUsers(FarmServer.Req r) {
        long asker = r.intOr("userId", 0), expert = r.intOr("fromUserId", 0);
        for (int i = records.size() - 1; i >= 0; i--) {
            Record rec = records.get(i);
            if (rec.farmerUserId == asker && rec.expertsUserId == expert) return rec;
        }
        return null;
    }

    /** The caller's consultation named by diagnosisNo. */
    private Record mine(FarmServer.Req r) {
        String no = r.need("diagnosisNo", "缺少问诊编号");
        for (Record rec : records) {
            if (rec.diagnosisNo.equals(no) && (rec.farmerUserId == r.user.userId || rec.expertsUserId == r.user.userId)) return rec;
        }
        throw new FarmServer.ApiError(REFUSED, "问诊记录不存在");
    }

    /** Body: diagnosisNo, imState (1 continue, 2 expert asks to end, 3 end). An ended consultation stays ended. */
    private Object updateState(FarmServer.Req r) {
        Record rec = mine(r);
        int state = r.intOr("imState", 0);
        if (state < OPEN_STATE || state > ENDED) throw new FarmServer.ApiError(REFUSED, "状态错误");
        if (rec.imState == ENDED) throw new FarmServer.ApiError(REFUSED, "会话已结束");
        rec.imState = state;
        rec.lastUpdateTime = FarmServer.now();
        return "true";
    }
}
