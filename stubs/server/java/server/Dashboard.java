/*
 * Stand-in for the backend's figures behind the retailer's home page (part of FarmServer): the
 * two-day counts of ndj-retailer's analysis service (customers, identifications and questions: all
 * and today's) and ndj-user-center's count of farmers on the map around a position.
 * Customers are the retailer's bindings (FarmServer.customersOf, bound at FarmServer.boundAt);
 * identifications and questions are what its farmers did, as the user center's tidings tell them.
 */
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Dashboard {

    private final FarmServer s;

    Dashboard(FarmServer s) {
        this.s = s;
        s.route("POST", "ndj-retailer/v1/analysis/get-two-days", TOKEN, this::twoDays);
        s.route("POST", "ndj-user-center/app/v1/user-info/count-farmer-map", TOKEN, this::countFarmerMap);
    }

    /** Body: tagList (TAG_CUSTOMER_CNT, TAG_DISCERN_CNT, TAG_QUIZ_CNT). Answers one count per tag, in that order. */
    private Object twoDays(FarmServer.Req r) {
        if (!r.body.has("tagList") || !r.body.get("tagList").isJsonArray()) throw new FarmServer.ApiError(REFUSED, "标签不能为空");
        String today = FarmServer.now().substring(0, 10);
        long retailer = r.user.userId;
        List<Map<String, Object>> counts = new ArrayList<>();
        for (JsonElement e : r.body.getAsJsonArray("tagList")) {
            String tag = e.getAsString();
            long all = 0, todays = 0;
            if ("TAG_CUSTOMER_CNT".equals(tag)) {
                for (FarmServer.User f : s.customersOf(retailer)) {
                    all++;
                    if (s.boundAt.get(retailer + "/" + f.userId).startsWith(today)) todays++;
                }
            } else if ("TAG_DISCERN_CNT".equals(tag) || "TAG_QUIZ_CNT".equals(tag)) {
                String category = "TAG_QUIZ_CNT".equals(tag) ? "RETAILER_FARMER_LIST_QA_TIDING" : "RETAILER_FARMER_LIST_DISCERN_TIDING";
                for (UserCenter.SiteMsg m : s.userCenter.siteMsgs) {
                    if (m.userId != retailer || !category.equals(m.category)) continue;
                    all++;
                    if (m.createTime.startsWith(today)) todays++;
                }
            } else {
                throw new FarmServer.ApiError(REFUSED, "未知的标签 " + tag);
            }
            counts.add(obj("tag", tag, "allCnt", all, "todayCnt", todays, "todayInc", todays));
        }
        return counts;
    }

    /** Body: latitude, longitude, radius (km). The number of farmers on the platform within the radius. */
    private Object countFarmerMap(FarmServer.Req r) {
        String lat = r.need("latitude", "位置不能为空"), lng = r.need("longitude", "位置不能为空");
        return (long) s.neighbourhood.farmersWithin(Double.parseDouble(lat), Double.parseDouble(lng), r.intOr("radius", 20)).size();
    }
}
