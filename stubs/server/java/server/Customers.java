/*
 * Stand-in for the backend's customer services (part of FarmServer): ndj-retailer's
 * retailer-customer-relation (a retailer's bound customers, their remark names, bind checks) and
 * customer tags (retailer-tag, customer-tag-relation), ndj-ai-identification's user-profile (a
 * user's profile and posts) and ndj-user-center's follow relations (focus-user, page-focus-fans).
 * Farmers' sex, age and plantings, experts' employers and badges, and who follows whom come from
 * the seed ("profiles", "follows"). Each retailer's tags come in three groups: "crop" and "area"
 * (planting area), made from its customers' crops and plantings when a customer first shows up,
 * and "other", the retailer's own; membership of every tag can be changed.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.LongFunction;

import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Customers {

    static final String CROP = "crop", AREA = "area", OTHER = "other";
    /** The planting-area tags: code, name, and the total area (mu) below which a farmer falls in it. */
    static final Object[][] AREA_TAGS = {{"area_1", "10亩以下", 10}, {"area_2", "10-50亩", 50}, {"area_3", "50亩以上", Integer.MAX_VALUE}};

    /** One tag of a retailer. */
    static class Tag {
        String code, value, group;
        final Set<Long> members = new LinkedHashSet<>();
    }

    /** A retailer's tags, remark names and when each customer was first seen bound. */
    static class Book {
        final Map<String, Tag> tags = new LinkedHashMap<>();
        final Map<Long, String> notes = new HashMap<>();
        final Map<Long, String> bindTimes = new HashMap<>();
    }

    private final FarmServer s;
    private final Map<Long, Book> books = new HashMap<>();
    /** Who follows whom: follower userId to the userIds they follow. */
    private final Map<Long, Set<Long>> following = new LinkedHashMap<>();
    /**
     * Where a user's posts come from (questions, field shows, replies), each giving the records
     * PersonalDynamic lists (category, postId, content, createTime, ...); the areas that keep those
     * posts add theirs here.
     */
    final List<LongFunction<List<Map<String, Object>>>> postSources = new ArrayList<>();
    private int nextTag = 1;

    Customers(FarmServer s) {
        this.s = s;
        JsonElement follows = s.seed.get("follows");
        if (follows != null) {
            for (JsonElement pair : follows.getAsJsonArray()) {
                follow(pair.getAsJsonArray().get(0).getAsLong(), pair.getAsJsonArray().get(1).getAsLong());
            }
        }
        String rel = "ndj-retailer/retailer-customer-relation/", tag = "ndj-retailer/v1/retailer-tag/", ctr = "ndj-retailer/v1/customer-tag-relation/";
        s.route("POST", rel + "page-customer-all-info-binded-to-retailer", TOKEN, this::pageCustomers);
        s.route("POST", rel + "get-customer-all-info-with-relation", TOKEN, r -> info(r.user.userId, farmer(r, "customerId")));
        s.route("POST", rel + "check-bind", TOKEN, r -> isBound(r.user.userId, id(r, "customerId")));
        s.route("POST", rel + "set-customer-note-name", TOKEN, this::setNoteName);
        s.route("POST", tag + "list-on-retailer", TOKEN, r -> groups(r.user.userId, false));
        s.route("POST", tag + "create", TOKEN, this::createTag);
        s.route("POST", tag + "update", TOKEN, this::updateTag);
        s.route("POST", tag + "delete", TOKEN, this::deleteTag);
        s.route("POST", ctr + "list-tag-and-customer", TOKEN, r -> groups(r.user.userId, true));
        s.route("POST", ctr + "list-customer-by-tag", TOKEN, this::listByTag);
        s.route("POST", ctr + "tag-customer", TOKEN, this::tagCustomers);
        s.route("GET", "ndj-ai-identification/app/v1/user-profile/info/{accessToken}/{targetUserId}", TOKEN, this::profile);
        s.route("POST", "ndj-ai-identification/app/v1/user-profile/list-post-by-user-id", TOKEN, this::posts);
        s.route("POST", "ndj-user-center/app/v1/user-info/focus-user", TOKEN, this::focus);
        s.route("POST", "ndj-user-center/app/v1/user-info/page-focus-fans", TOKEN, this::pageFocusFans);
    }

    // ---------------------------------------------------------------- customers

    /** Body: current, size. The retailer's bound customers, the latest bound first. */
    private Object pageCustomers(FarmServer.Req r) {
        book(r.user.userId);
        List<Map<String, Object>> list = new ArrayList<>();
        for (FarmServer.User u : s.customersOf(r.user.userId)) list.add(0, info(r.user.userId, u));
        return FarmServer.page(list, r.intOr("current", 1), Math.min(r.intOr("size", 10), 10000));
    }

    /** Body: customerId, noteName. */
    private Object setNoteName(FarmServer.Req r) {
        FarmServer.User u = customer(r);
        String note = r.need("noteName", "备注名不能为空").trim();
        if (note.isEmpty()) throw new FarmServer.ApiError(REFUSED, "备注名不能为空");
        book(r.user.userId).notes.put(u.userId, note);
        return true;
    }

    /** A customer as CustomerInfo reads it, seen by this retailer (remark name, tags, binding). */
    Map<String, Object> info(long retailerId, FarmServer.User u) {
        Book b = book(retailerId);
        JsonObject p = profileOf(u.userId);
        List<Map<String, Object>> tags = new ArrayList<>();
        for (Tag t : b.tags.values()) if (t.members.contains(u.userId)) tags.add(codeValue(t));
        List<Map<String, Object>> crops = new ArrayList<>();
        for (String c : u.crops) crops.add(obj("cropId", cropId(c), "name", c));
        List<Map<String, Object>> plantings = new ArrayList<>();
        for (JsonElement e : plantings(u.userId)) {
            JsonObject pl = e.getAsJsonObject();
            plantings.add(obj("cropId", cropId(pl.get("crop").getAsString()), "name", pl.get("crop").getAsString(),
                    "plantArea", pl.get("plantArea").getAsInt(), "plantDateYear", pl.get("plantDateYear").getAsInt()));
        }
        boolean bound = isBound(retailerId, u.userId);
        return obj("userId", String.valueOf(u.userId), "nikeName", u.nickName, "realName", u.realName, "mobile", u.mobile,
                "userRoleType", u.userRoleType, "avatarImg", u.avatarImg, "address", u.address, "formatAddress", formatAddress(u),
                "latitude", u.lat == 0 ? null : u.lat, "longitude", u.lng == 0 ? null : u.lng,
                "sex", p.has("sex") ? p.get("sex").getAsInt() : 0, "ageYear", p.has("ageYear") ? p.get("ageYear").getAsInt() : null,
                "isBind", bound, "bindTime", bound ? b.bindTimes.get(u.userId) : null, "noteName", bound ? b.notes.get(u.userId) : null,
                "customerTagList", tags, "attentionCropList", crops, "userPlantInfoList", plantings, "canCall", 1, "checkStatus", 0);
    }

    boolean isBound(long retailerId, long farmerId) {
        return s.customers.getOrDefault(retailerId, new LinkedHashSet<>()).contains(farmerId);
    }

    /**
     * The retailer's book, brought up to date with its customers: each customer seen for the first
     * time gets the tags of its crops and of its planting area (creating those tags when missing).
     */
    private Book book(long retailerId) {
        Book b = books.computeIfAbsent(retailerId, k -> new Book());
        for (FarmServer.User u : s.customersOf(retailerId)) {
            if (b.bindTimes.containsKey(u.userId)) continue;
            b.bindTimes.put(u.userId, FarmServer.now());
            for (String crop : u.crops) systemTag(b, CROP, "crop_" + cropId(crop), crop).members.add(u.userId);
            int area = 0;
            for (JsonElement e : plantings(u.userId)) area += e.getAsJsonObject().get("plantArea").getAsInt();
            if (area == 0) continue;
            for (Object[] a : AREA_TAGS) {
                if (area < (Integer) a[2]) {
                    systemTag(b, AREA, (String) a[0], (String) a[1]).members.add(u.userId);
                    break;
                }
            }
        }
        return b;
    }

    private Tag systemTag(Book b, String group, String code, String value) {
        Tag t = b.tags.get(code);
        if (t == null) {
            t = new Tag();
            t.code = code;
            t.value = value;
            t.group = group;
            b.tags.put(code, t);
        }
        return t;
    }

    // ---------------------------------------------------------------- tags

    /** The tag groups (crop, area, other); crop and area only when they hold tags. With customers: each tag's bound customers by code. */
    private List<Map<String, Object>> groups(long retailerId, boolean withCustomers) {
        Book b = book(retailerId);
        List<Map<String, Object>> groups = new ArrayList<>();
        for (String group : new String[]{CROP, AREA, OTHER}) {
            List<Map<String, Object>> list = new ArrayList<>();
            Map<String, Object> byCode = new LinkedHashMap<>();
            for (Tag t : b.tags.values()) {
                if (!t.group.equals(group)) continue;
                list.add(codeValue(t));
                byCode.put(t.code, members(retailerId, t));
            }
            if (list.isEmpty() && !group.equals(OTHER)) continue;
            Map<String, Object> g = obj("groupName", group, "list", list);
            if (withCustomers) g.put("mapCustmers", byCode);
            groups.add(g);
        }
        return groups;
    }

    private List<Map<String, Object>> members(long retailerId, Tag t) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Long id : t.members) if (isBound(retailerId, id)) list.add(info(retailerId, s.users.get(id)));
        return list;
    }

    /** Body: value (the name). Answers the new tag's code. */
    private Object createTag(FarmServer.Req r) {
        Book b = book(r.user.userId);
        String name = tagName(r, b, null);
        Tag t = new Tag();
        t.code = "tag_" + nextTag++;
        t.value = name;
        t.group = OTHER;
        b.tags.put(t.code, t);
        return t.code;
    }

    /** Body: code, value. Renames one of the retailer's own tags; answers the groups. */
    private Object updateTag(FarmServer.Req r) {
        Book b = book(r.user.userId);
        Tag t = ownTag(r, b);
        t.value = tagName(r, b, t);
        return groups(r.user.userId, false);
    }

    /** Body: code. Deletes one of the retailer's own tags, and with it who was in it. */
    private Object deleteTag(FarmServer.Req r) {
        Book b = book(r.user.userId);
        b.tags.remove(ownTag(r, b).code);
        return true;
    }

    /** Body: code. The tag's bound customers. */
    private Object listByTag(FarmServer.Req r) {
        return members(r.user.userId, tag(r, book(r.user.userId)));
    }

    /** Body: code, addOrDelete (1 adds, -1 takes out), customerIdList (the retailer's customers). */
    private Object tagCustomers(FarmServer.Req r) {
        Tag t = tag(r, book(r.user.userId));
        int op = r.intOr("addOrDelete", 1);
        List<Long> ids = new ArrayList<>();
        JsonElement list = r.body.get("customerIdList");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                long id = e.getAsLong();
                if (!isBound(r.user.userId, id)) throw new FarmServer.ApiError(REFUSED, "只能给自己的客户打标签");
                ids.add(id);
            }
        }
        if (op == -1) t.members.removeAll(ids);
        else t.members.addAll(ids);
        return true;
    }

    private String tagName(FarmServer.Req r, Book b, Tag self) {
        String name = r.need("value", "标签名称不能为空").trim();
        if (name.isEmpty()) throw new FarmServer.ApiError(REFUSED, "标签名称不能为空");
        for (Tag t : b.tags.values()) {
            if (t != self && t.value.equals(name)) throw new FarmServer.ApiError(REFUSED, "标签已存在");
        }
        return name;
    }

    private Tag tag(FarmServer.Req r, Book b) {
        Tag t = b.tags.get(r.need("code", "标签不能为空"));
        if (t == null) throw new FarmServer.ApiError(REFUSED, "标签不存在");
        return t;
    }

    private Tag ownTag(FarmServer.Req r, Book b) {
        Tag t = tag(r, b);
        if (!t.group.equals(OTHER)) throw new FarmServer.ApiError(REFUSED, "作物和种植面积标签不能修改或删除");
        return t;
    }

    private static Map<String, Object> codeValue(Tag t) {
        return obj("code", t.code, "value", t.value);
    }

    // ---------------------------------------------------------------- profiles and posts

    /** Path: targetUserId. A user's profile as PersonalInfoBean reads it, seen by the caller. */
    private Object profile(FarmServer.Req r) {
        FarmServer.User u = user(id(r, "targetUserId"));
        JsonObject p = profileOf(u.userId);
        int quiz = 0, show = 0, reply = 0;
        for (Map<String, Object> post : postsOf(u.userId)) {
            Object c = post.get("category");
            if ("QUESTION".equals(c)) quiz++;
            else if ("FIELDS_SHOW".equals(c)) show++;
            else reply++;
        }
        List<Map<String, Object>> medals = new ArrayList<>();
        if (p.has("medals")) for (JsonElement e : p.getAsJsonArray("medals")) medals.add(obj("imgUrl", e.getAsString()));
        Map<String, Object> bean = obj("userId", u.userId, "userRoleType", u.userRoleType, "nikeName", u.nickName,
                "avatarImg", s.objectUrl(Account.AVATAR_BUCKET, u.avatarImg), "createTime", u.createTime, "formatAddress", formatAddress(u),
                "commonAddress", u.lat == 0 ? u.commonAddress : u.lng + "," + u.lat, "attentionCropList", u.crops,
                "fansCnt", fansOf(u.userId).size(), "focusCnt", following.getOrDefault(u.userId, new LinkedHashSet<>()).size(),
                "realtionType", relation(r.user.userId, u.userId), "quizCnt", quiz, "showCnt", show, "replyCnt", reply,
                "grantedMetalList", medals);
        if (u.userRoleType == 2 || u.userRoleType == 3) {
            List<Map<String, Object>> crops = new ArrayList<>();
            for (String c : u.crops) crops.add(obj("cropId", cropId(c), "name", c));
            bean.put("expertsInfo", obj("userId", u.userId, "nikeName", u.nickName, "realName", u.realName, "userRoleType", u.userRoleType,
                    "employer", str(p, "employer"), "positionName", str(p, "positionName"), "intro", u.intro, "fieldCrops", crops,
                    "mobile", u.mobile, "onlineState", 0));
        } else if (u.userRoleType == UserCenter.RETAILER) {
            bean.put("retailerInfo", obj("retailerId", u.userId, "nikeName", u.nickName, "avatarImg", s.objectUrl(Account.AVATAR_BUCKET, u.avatarImg), "mobile", u.mobile,
                    "userRoleType", u.userRoleType, "facilitatorName", str(p, "facilitatorName"), "isGood", 0,
                    "isBinded", s.customers.getOrDefault(u.userId, new LinkedHashSet<>()).contains(r.user.userId) ? 1 : 0, "canCall", 1));
        }
        return bean;
    }

    /** Body: targetUserId, current, size. The user's posts and replies, newest first. */
    private Object posts(FarmServer.Req r) {
        List<Map<String, Object>> list = postsOf(user(id(r, "targetUserId")).userId);
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 20));
    }

    private List<Map<String, Object>> postsOf(long userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (LongFunction<List<Map<String, Object>>> source : postSources) list.addAll(source.apply(userId));
        list.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("createTime"))).reversed());
        return list;
    }

    // ---------------------------------------------------------------- follow

    /** Body: targetUserId. Follows the user, or stops following when already following; answers "true". */
    private Object focus(FarmServer.Req r) {
        long target = user(id(r, "targetUserId")).userId;
        if (target == r.user.userId) throw new FarmServer.ApiError(REFUSED, "不能关注自己");
        Set<Long> mine = following.computeIfAbsent(r.user.userId, k -> new LinkedHashSet<>());
        if (!mine.remove(target)) mine.add(target);
        return "true";
    }

    /** Body: relationType (1 whom the user follows, 2 the user's fans), targetUserId, current, size. */
    private Object pageFocusFans(FarmServer.Req r) {
        long target = user(id(r, "targetUserId")).userId;
        List<Long> ids = r.intOr("relationType", 1) == 2 ? fansOf(target)
                : new ArrayList<>(following.getOrDefault(target, new LinkedHashSet<>()));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Long id : ids) {
            FarmServer.User u = s.users.get(id);
            list.add(obj("userId", u.userId, "nikeName", u.nickName, "avatarImg", s.objectUrl(Account.AVATAR_BUCKET, u.avatarImg), "realtionType", relation(r.user.userId, u.userId)));
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 20));
    }

    private void follow(long follower, long followed) {
        following.computeIfAbsent(follower, k -> new LinkedHashSet<>()).add(followed);
    }

    private List<Long> fansOf(long userId) {
        List<Long> fans = new ArrayList<>();
        for (Map.Entry<Long, Set<Long>> e : following.entrySet()) if (e.getValue().contains(userId)) fans.add(e.getKey());
        return fans;
    }

    /** The viewer's relation to a user: FANS (the viewer follows them), IDOL (they follow the viewer), EACH_OTHER or NONE. */
    private String relation(long viewer, long other) {
        boolean mine = following.getOrDefault(viewer, new LinkedHashSet<>()).contains(other);
        boolean theirs = following.getOrDefault(other, new LinkedHashSet<>()).contains(viewer);
        return mine && theirs ? "EACH_OTHER" : mine ? "FANS" : theirs ? "IDOL" : "NONE";
    }

    // ---------------------------------------------------------------- helpers

    private JsonObject profileOf(long userId) {
        JsonObject all = s.seed.getAsJsonObject("profiles");
        JsonElement p = all == null ? null : all.get(String.valueOf(userId));
        return p == null ? new JsonObject() : p.getAsJsonObject();
    }

    private Iterable<JsonElement> plantings(long userId) {
        JsonObject p = profileOf(userId);
        return p.has("plantings") ? p.getAsJsonArray("plantings") : new ArrayList<>();
    }

    /** The crop's id in the crop catalogue (findAllCropList), or its name when the catalogue lacks it. */
    private String cropId(String name) {
        for (Map<String, Object> group : s.catalog.cropGroups) {
            for (Object crop : (List<?>) group.get("cropList")) {
                Map<?, ?> c = (Map<?, ?>) crop;
                if (name.equals(c.get("name"))) return String.valueOf(c.get("cropId"));
            }
        }
        return name;
    }

    private static String formatAddress(FarmServer.User u) {
        if (u.province == null) return u.commonAddress;
        return (u.province.equals(u.city) ? "" : u.province) + u.city + (u.address == null ? "" : u.address);
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    private static long id(FarmServer.Req r, String key) {
        String v = r.need(key, "用户不能为空");
        try {
            return (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new FarmServer.ApiError(REFUSED, "用户不存在");
        }
    }

    private FarmServer.User user(long id) {
        FarmServer.User u = s.users.get(id);
        if (u == null) throw new FarmServer.ApiError(REFUSED, "用户不存在");
        return u;
    }

    private FarmServer.User farmer(FarmServer.Req r, String key) {
        return user(id(r, key));
    }

    /** Body: customerId, one of the caller's customers. */
    private FarmServer.User customer(FarmServer.Req r) {
        FarmServer.User u = farmer(r, "customerId");
        if (!isBound(r.user.userId, u.userId)) throw new FarmServer.ApiError(REFUSED, "该用户不是您的客户");
        return u;
    }
}
