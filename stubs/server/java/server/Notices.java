/*
 * Stand-in for the backend's ndj-retailer retailer-notice service (a retailer's plan notices sent
 * to chosen customers, listed and counted per month), the customer look-up by ids its screens use,
 * and the ndj-user-center site messages paged by type, e.g. the system pushes (part of FarmServer).
 * The seed's "systemPushes" reach every retailer at registration; the run's own events add more
 * (Invites: a farmer accepting a binding).
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Notices {

    /** One sent notice (RetailerNoticeMsgResp). */
    static class Notice {
        long stomMsgId, fromRetailerId;
        List<Long> toUsers;
        String createTime, text;
        List<String> imageList;
        int msgCnt;
    }

    private final FarmServer s;
    /** Newest first. */
    private final List<Notice> notices = new ArrayList<>();
    private long nextId = 1;

    Notices(FarmServer s) {
        this.s = s;
        s.route("POST", "ndj-retailer/v1/retailer-notice/send-notice", TOKEN, this::send);
        s.route("POST", "ndj-retailer/v1/retailer-notice/page-notice-msgs", TOKEN, this::page);
        s.route("GET", "ndj-retailer/v1/retailer-notice/count-notice-by-month/{token}", TOKEN, this::countThisMonth);
        s.route("POST", "ndj-retailer/retailer-customer-relation/get-customer-all-info-with-relation-list", TOKEN, this::customers);
        s.route("POST", "ndj-user-center/app/v1/site-msg/page-by-type", TOKEN, this::siteMsgsByType);
    }

    /** A new retailer gets the platform's system pushes (the seed's systemPushes), unread. */
    void welcome(FarmServer.User retailer) {
        if (!s.seed.has("systemPushes")) return;
        for (JsonElement e : s.seed.getAsJsonArray("systemPushes")) {
            JsonObject p = e.getAsJsonObject();
            UserCenter.SiteMsg m = s.userCenter.addSiteMsg(retailer.userId, Invites.SYS_PUSH, Invites.SYS_PUSH,
                    p.get("title").getAsString(), p.get("content").getAsString());
            m.extra = p.has("action") ? p.get("action").getAsString() : "";
        }
    }

    /** Body: text, imageList (object keys in bucket retailer-notice), toCustomerIdList, isAll (to every customer). */
    private Object send(FarmServer.Req r) {
        Notice n = new Notice();
        n.text = r.str("text") == null ? "" : r.str("text").trim();
        n.imageList = new ArrayList<>();
        if (r.body.has("imageList") && r.body.get("imageList").isJsonArray()) {
            r.body.getAsJsonArray("imageList").forEach(e -> n.imageList.add(s.objectUrl("retailer-notice", e.getAsString())));
        }
        if (n.text.isEmpty() && n.imageList.isEmpty()) throw new FarmServer.ApiError(REFUSED, "请至少填写一项");
        Set<Long> mine = new LinkedHashSet<>();
        for (FarmServer.User u : s.customersOf(r.user.userId)) mine.add(u.userId);
        Set<Long> to = new LinkedHashSet<>();
        if (Boolean.parseBoolean(r.str("isAll"))) {
            to.addAll(mine);
        } else if (r.body.has("toCustomerIdList") && r.body.get("toCustomerIdList").isJsonArray()) {
            for (JsonElement e : r.body.getAsJsonArray("toCustomerIdList")) {
                if (!mine.contains(e.getAsLong())) throw new FarmServer.ApiError(REFUSED, "只能推送给自己的客户");
                to.add(e.getAsLong());
            }
        }
        if (to.isEmpty()) throw new FarmServer.ApiError(REFUSED, "请选择群发对象");
        n.stomMsgId = nextId++;
        n.fromRetailerId = r.user.userId;
        n.toUsers = new ArrayList<>(to);
        n.msgCnt = to.size();
        n.createTime = FarmServer.now();
        notices.add(0, n);
        return true;
    }

    /** Body: current, size. The retailer's notices, newest first. */
    private Object page(FarmServer.Req r) {
        List<Notice> list = new ArrayList<>();
        for (Notice n : notices) if (n.fromRetailerId == r.user.userId) list.add(n);
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 20));
    }

    /** How many notices the retailer sent this calendar month. */
    private Object countThisMonth(FarmServer.Req r) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int n = 0;
        for (Notice notice : notices) if (notice.fromRetailerId == r.user.userId && notice.createTime.startsWith(month)) n++;
        return n;
    }

    /** Body: customerIds. Those of the retailer's customers, in the order asked (CustomerInfo). */
    private Object customers(FarmServer.Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        List<FarmServer.User> mine = s.customersOf(r.user.userId);
        if (!r.body.has("customerIds") || !r.body.get("customerIds").isJsonArray()) return list;
        for (JsonElement e : r.body.getAsJsonArray("customerIds")) {
            FarmServer.User u = s.users.get(e.getAsLong());
            if (u == null || !mine.contains(u)) continue;
            list.add(obj("userId", String.valueOf(u.userId), "nikeName", u.nickName, "realName", u.realName, "mobile", u.mobile,
                    "avatarImg", u.avatarImg, "userRoleType", u.userRoleType, "address", u.address,
                    "latitude", u.lat, "longitude", u.lng, "isBind", true));
        }
        return list;
    }

    /** Body: siteMsgType, current, size. The user's site messages of that type, newest first (MyTrendsBean). */
    private Object siteMsgsByType(FarmServer.Req r) {
        String type = r.need("siteMsgType", "消息类型不能为空");
        List<Map<String, Object>> list = new ArrayList<>();
        for (UserCenter.SiteMsg m : s.userCenter.siteMsgs) {
            if (m.userId == r.user.userId && type.equals(m.type)) {
                list.add(0, obj("id", m.id, "title", m.title, "content", m.content, "createTime", m.createTime,
                        "action", m.extra == null ? "" : m.extra, "read", m.read));
            }
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 20));
    }
}
