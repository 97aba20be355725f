/*
 * Stand-in for the backend's "near me" look-ups (part of FarmServer): the farmers around a
 * position (ndj-user-center user-info farmer-page and farmer-map) and the pest and disease warnings
 * around it (ndj-ai-identification discern-warning), nearest first. Positions are the seed users'
 * and the seed's "pdWarnings" (a farmer's identification of a library entry, daysAgo days ago, at
 * a point); distances are great-circle kilometres from the position the app sends.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.FarmServer.OPEN;
import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Neighbourhood {

    /** Radius of the warning look-ups, km (the app sends none). */
    static final double WARNING_RADIUS_KM = 50;
    /** Radius of the farmer look-ups when the app sends none, km. */
    static final double FARMER_RADIUS_KM = 20;

    private final FarmServer s;

    Neighbourhood(FarmServer s) {
        this.s = s;
        s.route("POST", "ndj-user-center/app/v1/user-info/farmer-page", TOKEN,
                r -> FarmServer.page(nearFarmers(r), r.intOr("current", 1), r.intOr("size", 20)));
        s.route("POST", "ndj-user-center/app/v1/user-info/farmer-map", TOKEN, this::nearFarmers);
        s.route("POST", "ndj-ai-identification/app/discern-warning/find-nearby-pd-list", OPEN, this::nearbyWarnings);
        s.route("POST", "ndj-ai-identification/app/discern-warning/find-latest-pd", OPEN, this::latestWarning);
    }

    /** The platform's farmers with a known position within km of the point, nearest first. */
    List<FarmServer.User> farmersWithin(double lat, double lng, double km) {
        List<FarmServer.User> near = new ArrayList<>();
        for (FarmServer.User u : s.users.values()) {
            if (u.userRoleType == Invites.FARMER && (u.lat != 0 || u.lng != 0) && FarmServer.distanceKm(lat, lng, u.lat, u.lng) <= km) near.add(u);
        }
        near.sort((a, b) -> Double.compare(FarmServer.distanceKm(lat, lng, a.lat, a.lng), FarmServer.distanceKm(lat, lng, b.lat, b.lng)));
        return near;
    }

    /** Body: latitude, longitude, radius (km). The farmers within the radius, nearest first (NearFriend). */
    private List<Map<String, Object>> nearFarmers(FarmServer.Req r) {
        double lat = coord(r, "latitude"), lng = coord(r, "longitude");
        String radius = r.str("radius");
        double km = radius == null ? FARMER_RADIUS_KM : Double.parseDouble(radius);
        List<Map<String, Object>> list = new ArrayList<>();
        for (FarmServer.User u : farmersWithin(lat, lng, km)) {
            list.add(obj("userId", u.userId, "nikeName", u.nickName, "avatarImg", u.avatarImg, "latitude", u.lat, "longitude", u.lng,
                    "attentionCrops", u.crops, "range", String.format(Locale.ROOT, "%.1fkm", FarmServer.distanceKm(lat, lng, u.lat, u.lng))));
        }
        return list;
    }

    /**
     * Body: latitude, longitude, cropId, type (D disease, P pest; none for both). The warnings within
     * WARNING_RADIUS_KM, grouped by point ("longitude,latitude" to three decimals), newest first in each.
     */
    private Object nearbyWarnings(FarmServer.Req r) {
        Map<String, List<Map<String, Object>>> byPoint = new LinkedHashMap<>();
        for (Map<String, Object> w : warnings(r, r.str("cropId"), r.str("type"))) {
            String key = String.format(Locale.ROOT, "%.3f,%.3f", (double) w.get("longitude"), (double) w.get("latitude"));
            byPoint.computeIfAbsent(key, k -> new ArrayList<>()).add(w);
        }
        return byPoint;
    }

    /** Body: latitude, longitude. The newest warning within WARNING_RADIUS_KM (LastPd), or none. */
    private Object latestWarning(FarmServer.Req r) {
        List<Map<String, Object>> list = warnings(r, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /** The seed's warnings near the request's position of the crop and type asked, newest first, as WarningBeanNear and LastPd read them. */
    private List<Map<String, Object>> warnings(FarmServer.Req r, String cropId, String type) {
        double lat = coord(r, "latitude"), lng = coord(r, "longitude");
        List<JsonObject> found = new ArrayList<>();
        if (!s.seed.has("pdWarnings")) return new ArrayList<>();
        for (JsonElement e : s.seed.getAsJsonArray("pdWarnings")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject pd = pd(w.get("pdId").getAsLong());
            if (pd == null || FarmServer.distanceKm(lat, lng, w.get("lat").getAsDouble(), w.get("lng").getAsDouble()) > WARNING_RADIUS_KM) continue;
            if (cropId != null && !cropId.isEmpty() && !cropId.equals(pd.get("cropId").getAsString())) continue;
            if (type != null && !type.isEmpty() && !type.equals(typeLetter(pd))) continue;
            found.add(w);
        }
        found.sort((a, b) -> Integer.compare(a.get("daysAgo").getAsInt(), b.get("daysAgo").getAsInt()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject w : found) {
            JsonObject pd = pd(w.get("pdId").getAsLong());
            FarmServer.User u = s.users.get(w.get("userId").getAsLong());
            double wLat = w.get("lat").getAsDouble(), wLng = w.get("lng").getAsDouble();
            String created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - w.get("daysAgo").getAsLong() * 86400000L));
            list.add(obj("id", w.get("id").getAsLong(), "pdId", pd.get("pdId").getAsString(), "pdName", pd.get("name").getAsString(),
                    "cropId", pd.get("cropId").getAsString(), "type", typeLetter(pd), "latitude", wLat, "longitude", wLng,
                    "lonLat", wLng + "," + wLat, "createTime", created, "delFlag", 0,
                    "diUserId", u.userId, "diUId", u.userId, "diUNikeName", u.nickName, "diAvatarImg", u.avatarImg, "diUserRoleType", u.userRoleType));
        }
        return list;
    }

    private JsonObject pd(long pdId) {
        for (JsonElement e : s.seed.getAsJsonArray("pdLibrary")) {
            if (e.getAsJsonObject().get("pdId").getAsLong() == pdId) return e.getAsJsonObject();
        }
        return null;
    }

    /** The library's type 1 (病害) is a disease D, 2 (虫害) a pest P. */
    private static String typeLetter(JsonObject pd) {
        return "2".equals(pd.get("type").getAsString()) ? "P" : "D";
    }

    private static double coord(FarmServer.Req r, String key) {
        String v = r.str(key);
        if (v == null) throw new FarmServer.ApiError(REFUSED, "缺少定位信息");
        return Double.parseDouble(v);
    }
}
