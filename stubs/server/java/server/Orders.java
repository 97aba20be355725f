/*
 * Stand-in for the backend's order service (ndj-agr-store/order, part of FarmServer): the orders
 * farmers place with a retailer's store in the farmer app, listed a page at a time by status,
 * confirmed ("processed") by the retailer, opened and marked read, and the count of unread ones.
 * The farmers' orders come from the seed (key "orders"): every retailer receives each of them, as
 * if placed with it when it registered (its orders are made the first time it asks for them; the
 * order time is that moment less the entry's hoursAgo). Each order is a snapshot of what was bought
 * (a product or a package with its products), as the order service keeps it.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.FarmServer.OPEN;
import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Orders {

    /** orderState values (OrderListFragment: 0 pending, 1 processed, 2 cancelled by the farmer). */
    static final int PENDING = 0, PROCESSED = 1, CANCELLED = 2;

    /** One order, in the shape of the app's Order bean (buyUserBaseInfo filled in when answered). */
    static class Order {
        String orderNo, orderTime, confirmTime, cancelTime;
        int amount, orderState, readState;
        transient long retailerId, buyerId;
        JsonElement productInfo, productComboInfo;
        Map<String, Object> buyUserBaseInfo;
    }

    private final FarmServer s;
    /** Each retailer's orders, newest first. */
    private final Map<Long, List<Order>> orders = new HashMap<>();

    Orders(FarmServer s) {
        this.s = s;
        s.route("POST", "ndj-agr-store/order/page", TOKEN, this::page);
        s.route("POST", "ndj-agr-store/order/confirm", TOKEN, this::confirm);
        s.route("POST", "ndj-agr-store/order/read", TOKEN, this::read);
        s.route("GET", "ndj-agr-store/order/info/{orderNo}", OPEN, r -> answer(find(r.vars.get("orderNo"))));
        s.route("GET", "ndj-agr-store/order/count-unread/{accessToken}", TOKEN, r -> {
            int n = 0;
            for (Order o : of(r.user.userId)) if (o.readState == 0) n++;
            return n;
        });
    }

    /** The retailer's orders; the seed's are placed with it the first time. */
    private List<Order> of(long retailerId) {
        return orders.computeIfAbsent(retailerId, id -> {
            List<Order> list = new ArrayList<>();
            long now = System.currentTimeMillis();
            int n = 1;
            for (JsonElement e : s.seed.getAsJsonArray("orders")) {
                JsonObject seed = e.getAsJsonObject();
                Order o = new Order();
                o.retailerId = id;
                o.orderNo = String.format("DD%d%04d", id, n++);
                o.buyerId = seed.get("buyerId").getAsLong();
                o.amount = seed.get("amount").getAsInt();
                long placed = now - seed.get("hoursAgo").getAsLong() * 3600_000L;
                o.orderTime = time(placed);
                o.orderState = seed.get("orderState").getAsInt();
                if (o.orderState == PROCESSED) {
                    o.confirmTime = time(placed + 3600_000L);
                    o.readState = 1;
                } else if (o.orderState == CANCELLED) {
                    o.cancelTime = time(placed + 1800_000L);
                    o.readState = 1;
                }
                if (seed.has("product")) o.productInfo = seed.get("product").deepCopy();
                if (seed.has("package")) o.productComboInfo = seed.get("package").deepCopy();
                list.add(o);
            }
            list.sort((a, b) -> b.orderTime.compareTo(a.orderTime));
            return list;
        });
    }

    private Order find(String orderNo) {
        for (List<Order> list : orders.values()) {
            for (Order o : list) if (o.orderNo.equals(orderNo)) return o;
        }
        throw new FarmServer.ApiError(REFUSED, "订单不存在");
    }

    /** The retailer's own order by number, else a refusal. */
    private Order own(FarmServer.Req r) {
        Order o = find(r.need("orderNo", "订单号不能为空"));
        if (o.retailerId != r.user.userId) throw new FarmServer.ApiError(REFUSED, "订单不存在");
        return o;
    }

    /** Body: current, size, orderStatus (left out: every status). */
    private Object page(FarmServer.Req r) {
        String status = r.str("orderStatus");
        List<Order> list = new ArrayList<>();
        for (Order o : of(r.user.userId)) {
            if (status == null || o.orderState == r.intOr("orderStatus", -1)) list.add(answer(o));
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    /** Body: orderNo. A pending order becomes processed. */
    private Object confirm(FarmServer.Req r) {
        Order o = own(r);
        if (o.orderState == CANCELLED) throw new FarmServer.ApiError(REFUSED, "农户已取消该订单");
        if (o.orderState == PROCESSED) throw new FarmServer.ApiError(REFUSED, "该订单已处理");
        o.orderState = PROCESSED;
        o.confirmTime = FarmServer.now();
        return true;
    }

    /** Body: orderNo. Marks the order read. */
    private Object read(FarmServer.Req r) {
        own(r).readState = 1;
        return true;
    }

    /** The order with its buyer as the farmer app's user center knows them. */
    private Order answer(Order o) {
        FarmServer.User u = s.users.get(o.buyerId);
        o.buyUserBaseInfo = obj("userId", u.userId, "nikeName", u.nickName, "userName", u.realName, "mobile", u.mobile,
                "avatarImg", u.avatarImg, "formatAddress", u.address, "userRoleType", u.userRoleType);
        return o;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }
}
