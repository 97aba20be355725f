/*
 * Stand-in for the backend's ndj-retailer invitation service and the contact look-up of its
 * customer relations (part of FarmServer): which phone numbers of a retailer's contacts belong to
 * the platform's users, SMS invitations to download the app, binding invitations to farmers and
 * their records. The farmer's side of a binding invitation (the farmer app) is the seed's
 * "invitations": farmers in acceptedBy accept at once, the others leave it pending.
 */
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Invites {

    /** The farmer role (UserRole.FARMER in the app). */
    static final int FARMER = 1;
    /** The site-message category of bindings (HomeRepository.BIND_MSG_CATEGORY) and the counter type it belongs to. */
    static final String BIND_MSG = "RETAILER_FARMER_BIND_MSG", BIND_COUNT = "BIND_COUNT", SYS_PUSH = "SYS_PUSH";

    private static final Pattern MOBILE = Pattern.compile("^1([3456789])\\d{9}$");

    /** One binding invitation of a retailer to a farmer (InviteRecord.RecordsBean, plus its times). */
    static class Invitation {
        long id, retailerId, farmerId;
        int times = 1;
        boolean bound;
        String inviteTime, bindTime;
    }

    private final FarmServer s;
    /** Newest first. */
    private final List<Invitation> invitations = new ArrayList<>();
    /** SMS download invitations sent: retailerId + "/" + mobile. */
    final Set<String> smsInvites = new HashSet<>();
    private final Set<Long> acceptedBy = new HashSet<>();
    private long nextId = 1;

    Invites(FarmServer s) {
        this.s = s;
        if (s.seed.has("invitations")) {
            for (JsonElement e : s.seed.getAsJsonObject("invitations").getAsJsonArray("acceptedBy")) acceptedBy.add(e.getAsLong());
        }
        s.route("POST", "ndj-retailer/retailer-customer-relation/list-contact-infos", TOKEN, this::contactInfos);
        s.route("POST", "ndj-retailer/v1/invite/invite-download", TOKEN, this::inviteDownload);
        s.route("POST", "ndj-retailer/v1/invite/invite-binding", TOKEN, this::inviteBinding);
        s.route("POST", "ndj-retailer/v1/invite/page-binding-history", TOKEN, this::bindingHistory);
    }

    /** Body: mobiles. One ContactInfoResp per number, in the order sent: isNdjFarmer 0 not registered, 1 a farmer, -1 another role. */
    private Object contactInfos(FarmServer.Req r) {
        List<Object> list = new ArrayList<>();
        JsonElement mobiles = r.body.get("mobiles");
        if (mobiles == null || !mobiles.isJsonArray()) return list;
        for (JsonElement e : mobiles.getAsJsonArray()) {
            String mobile = e.isJsonNull() ? "" : e.getAsString().replaceAll("[^0-9]", "").replaceFirst("^86(?=1\\d{10}$)", "");
            FarmServer.User u = mobile.isEmpty() ? null : s.userByMobile(mobile);
            if (u == null) {
                list.add(obj("mobile", e.isJsonNull() ? null : e.getAsString(), "isNdjFarmer", 0));
            } else {
                boolean farmer = u.userRoleType == FARMER;
                list.add(obj("mobile", u.mobile, "userId", u.userId, "nikeName", u.nickName, "name", u.realName,
                        "isNdjFarmer", farmer ? 1 : -1, "isBond", farmer && s.customers.getOrDefault(r.user.userId, new HashSet<>()).contains(u.userId) ? 1 : 0));
            }
        }
        return list;
    }

    /** Body: mobile. Sends the number an invitation to download the app (the SMS the app then opens is the retailer's own). */
    private Object inviteDownload(FarmServer.Req r) {
        String mobile = r.need("mobile", "手机号不能为空").replaceAll("[^0-9]", "");
        if (!MOBILE.matcher(mobile).matches()) throw new FarmServer.ApiError(REFUSED, "手机号不正确");
        if (s.userByMobile(mobile) != null) throw new FarmServer.ApiError(REFUSED, "该号码已注册，可直接绑定");
        smsInvites.add(r.user.userId + "/" + mobile);
        return true;
    }

    /** Body: customerId. Invites a farmer to bind (again, when the invitation is still pending). */
    private Object inviteBinding(FarmServer.Req r) {
        long farmerId = Long.parseLong(r.need("customerId", "请选择要绑定的农户"));
        FarmServer.User farmer = s.users.get(farmerId);
        if (farmer == null || farmer.userRoleType != FARMER) throw new FarmServer.ApiError(REFUSED, "该用户不是农户，无法绑定");
        long retailerId = r.user.userId;
        if (s.customersOf(retailerId).contains(farmer)) throw new FarmServer.ApiError(REFUSED, "该农户已是您的客户");
        Invitation inv = null;
        for (Invitation i : invitations) if (i.retailerId == retailerId && i.farmerId == farmerId) inv = i;
        if (inv == null) {
            inv = new Invitation();
            inv.id = nextId++;
            inv.retailerId = retailerId;
            inv.farmerId = farmerId;
        } else {
            inv.times++;
            invitations.remove(inv);
        }
        inv.inviteTime = FarmServer.now();
        invitations.add(0, inv);
        if (acceptedBy.contains(farmerId)) accept(inv, farmer);
        return true;
    }

    /** The farmer accepts: bound from now on, and the retailer is told (invite-record badge and a system message). */
    private void accept(Invitation inv, FarmServer.User farmer) {
        s.bind(inv.retailerId, inv.farmerId);
        inv.bound = true;
        inv.bindTime = FarmServer.now();
        s.userCenter.addSiteMsg(inv.retailerId, BIND_COUNT, BIND_MSG, farmer.nickName, farmer.nickName + " 同意了你的绑定邀请");
        s.userCenter.addSiteMsg(inv.retailerId, SYS_PUSH, SYS_PUSH, "新客户绑定", farmer.nickName + " 接受了您的绑定邀请，已成为您的客户");
    }

    /** Body: current, size. The retailer's binding invitations, newest first (InviteRecord). */
    private Object bindingHistory(FarmServer.Req r) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Invitation i : invitations) {
            if (i.retailerId != r.user.userId) continue;
            FarmServer.User f = s.users.get(i.farmerId);
            list.add(obj("id", i.id, "userId", f.userId, "nikeName", f.nickName, "avatarImg", f.avatarImg,
                    "nodeName", f.realName, "bindTime", i.bound ? i.bindTime : i.inviteTime, "isBinded", i.bound ? 1 : 0));
        }
        Map<String, Object> page = FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 20));
        page.put("searchCount", true);
        return page;
    }
}
