/*
 * Stand-in for the backend's field shows (ndj-ai-identification fields-show, part of FarmServer):
 * categories, the feed a page at a time (by category or topic, with a hot topic as a card), one show,
 * the next videos, likes of shows and of comments, comments and replies, topics (common list, square
 * and the user's followed ones, detail, follow, create) and posting a show whose photos or video were
 * uploaded to the object storage stand-in (buckets fields-show, fields-show-v).
 * Seed: fieldShowCategories, fieldShowTopics, fieldShows (posted by seed users).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static server.FarmServer.OPEN;
import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class FieldShows {

    static final String IMAGES = "fields-show", VIDEOS = "fields-show-v";
    private static final String P = "ndj-ai-identification/app/", V1 = P + "v1/fields-show/";

    static class Topic {
        int id, hotFlag, commonFlag;
        long userId;
        String topicName, imageUrl, createTime;
    }

    static class Reply {
        String replyNo, content, createTime;
        long userId;
        Set<Long> favorers = new HashSet<>();
        List<Reply> children = new ArrayList<>();
    }

    static class Show {
        String showNo, titleTxt, contentTxt, video, category, address, createTime;
        List<String> images = new ArrayList<>();
        List<Integer> topics = new ArrayList<>();
        int kind, topFlag, hotFlag, viewCount;
        double faceWidth, faceHeight;
        long userId;
        Set<Long> favorers = new HashSet<>();
        List<Reply> replies = new ArrayList<>();
    }

    private final FarmServer s;
    private final List<Map<String, Object>> categories = new ArrayList<>();
    private final List<Topic> topics = new ArrayList<>();
    /** Newest first (feed order is topFlag, then this order). */
    private final List<Show> shows = new ArrayList<>();
    /** Followed topic ids by userId. */
    private final Map<Long, Set<Integer>> attention = new HashMap<>();
    private int nextShow = 1, nextReply = 1, nextTopic = 1;

    FieldShows(FarmServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("fieldShowCategories")) {
            JsonObject o = e.getAsJsonObject();
            categories.add(obj("code", o.get("code").getAsString(), "value", o.get("value").getAsString()));
        }
        for (JsonElement e : s.seed.getAsJsonArray("fieldShowTopics")) {
            Topic t = s.gson.fromJson(e, Topic.class);
            t.imageUrl = objectUrl(IMAGES, t.imageUrl);
            topics.add(t);
            nextTopic = Math.max(nextTopic, t.id + 1);
        }
        for (JsonElement e : s.seed.getAsJsonArray("fieldShows")) {
            JsonObject o = e.getAsJsonObject();
            Show sh = s.gson.fromJson(o, Show.class);
            sh.replies = new ArrayList<>();
            sh.images.replaceAll(key -> objectUrl(IMAGES, key));
            if (sh.video != null) sh.video = objectUrl(VIDEOS, sh.video);
            for (JsonElement r : o.getAsJsonArray("replies")) sh.replies.add(seedReply(r.getAsJsonObject()));
            shows.add(sh);
            nextShow++;
        }
        shows.sort(Comparator.comparing((Show x) -> x.createTime).reversed());
        s.route("GET", V1 + "find-categorys", OPEN, r -> categories);
        s.route("POST", V1 + "find-fields-show-list-page", TOKEN, this::listPage);
        s.route("POST", V1 + "find-fields-show", TOKEN, this::detail);
        s.route("POST", V1 + "list-next-fields-show-video", TOKEN, this::nextVideos);
        s.route("POST", P + "fields-show/favor-show", TOKEN, r -> favor(find(r).favorers, r));
        s.route("POST", P + "fields-show/reply-show", TOKEN, this::reply);
        s.route("POST", P + "fields-show/find-fields-show-reply-list-page", TOKEN, this::replyPage);
        s.route("POST", P + "fields-show/favor-show-reply", TOKEN, r -> favor(findReply(find(r), r.need("replyNo", "评论编号不能为空"), false).favorers, r));
        s.route("POST", V1 + "list-topics", OPEN, this::listTopics);
        s.route("POST", V1 + "page-topics", TOKEN, this::pageTopics);
        s.route("POST", V1 + "detail-topic", TOKEN, this::topicDetail);
        s.route("POST", V1 + "attention-topic", TOKEN, this::attend);
        s.route("POST", V1 + "add-topic", TOKEN, this::addTopic);
        s.route("POST", V1 + "create-field-show", TOKEN, this::create);
    }

    private Reply seedReply(JsonObject o) {
        Reply r = s.gson.fromJson(o, Reply.class);
        r.children = new ArrayList<>();
        if (o.has("children")) for (JsonElement c : o.getAsJsonArray("children")) r.children.add(seedReply(c.getAsJsonObject()));
        nextReply++;
        return r;
    }

    // ---- shows ----

    /** Body: current, size, categoryCode (absent = all), topicId. Page 1 of the whole feed carries the hottest topic as a card. */
    private Object listPage(FarmServer.Req r) {
        String category = r.str("categoryCode");
        String topicId = r.str("topicId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Show sh : feed()) {
            if (category != null && !category.equals(sh.category)) continue;
            if (topicId != null && !sh.topics.contains(Integer.valueOf(topicId))) continue;
            list.add(record(sh, r.user));
        }
        int current = r.intOr("current", 1);
        Object topic = null;
        if (topicId == null && current <= 1) {
            Topic hot = null;
            for (Topic t : topics) {
                if (t.hotFlag == 1 && (hot == null || showNumber(t) > showNumber(hot))) hot = t;
            }
            topic = hot == null ? null : topicBean(hot);
        }
        return obj("page", FarmServer.page(list, current, r.intOr("size", 20)), "topic", topic);
    }

    /** Body: showNo. Each opening counts as a view. */
    private Object detail(FarmServer.Req r) {
        Show sh = find(r);
        sh.viewCount++;
        return record(sh, r.user);
    }

    /** Body: currShowNoList (already seen), categoryCode. Answers up to 3 further videos in feed order. */
    private Object nextVideos(FarmServer.Req r) {
        Set<String> seen = new HashSet<>();
        if (r.body.has("currShowNoList")) for (JsonElement e : r.body.getAsJsonArray("currShowNoList")) seen.add(e.getAsString());
        String category = r.str("categoryCode");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Show sh : feed()) {
            if (sh.kind != 1 || seen.contains(sh.showNo) || (category != null && !category.equals(sh.category))) continue;
            if (list.size() < 3) list.add(record(sh, r.user));
        }
        return list;
    }

    /** Body: favor 1 (like) or 0 (take back). */
    private Object favor(Set<Long> favorers, FarmServer.Req r) {
        if (r.intOr("favor", 1) == 1) {
            favorers.add(r.user.userId);
            return "点赞成功";
        }
        favorers.remove(r.user.userId);
        return "已取消点赞";
    }

    /** Body: showNo, replyContent, replyReplyNo (the comment answered; absent = a comment on the show). */
    private Object reply(FarmServer.Req r) {
        Show sh = find(r);
        Reply re = new Reply();
        re.content = r.need("replyContent", "评论内容不能为空").trim();
        re.userId = r.user.userId;
        re.createTime = FarmServer.now();
        re.replyNo = String.format("R%08d", nextReply++);
        String to = r.str("replyReplyNo");
        if (to == null) {
            sh.replies.add(re);
        } else {
            findReply(sh, to, true).children.add(re);
        }
        return comment(re, r.user);
    }

    /** Body: showNo, current, size. Comments on the show, newest first, each with its replies. */
    private Object replyPage(FarmServer.Req r) {
        Show sh = find(r);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = sh.replies.size() - 1; i >= 0; i--) list.add(comment(sh.replies.get(i), r.user));
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    /**
     * Body: kind (0 text/photos, 1 video), titleTxt, contentTxt, images (object keys in fields-show), face and
     * video (keys in fields-show / fields-show-v), faceWidth, faceHeight, category, topics (ids), address, latitude, longitude.
     */
    private Object create(FarmServer.Req r) {
        Show sh = new Show();
        sh.kind = r.intOr("kind", 0);
        sh.titleTxt = r.str("titleTxt");
        sh.contentTxt = r.str("contentTxt");
        sh.category = r.need("category", "请您选择一个主题");
        if (!hasCategory(sh.category)) throw new FarmServer.ApiError(REFUSED, "主题不存在");
        if (r.body.has("images")) for (JsonElement e : r.body.getAsJsonArray("images")) sh.images.add(objectUrl(IMAGES, e.getAsString()));
        if (sh.kind == 1) {
            sh.images.add(objectUrl(IMAGES, r.need("face", "请上传视频封面")));
            sh.video = objectUrl(VIDEOS, r.need("video", "请上传视频"));
        } else if (sh.images.isEmpty() && (sh.contentTxt == null || sh.contentTxt.trim().isEmpty())) {
            throw new FarmServer.ApiError(REFUSED, "请上传媒体或者填写内容");
        }
        if (r.body.has("topics")) {
            for (JsonElement e : r.body.getAsJsonArray("topics")) {
                Topic t = topic(e.getAsInt());
                if (!sh.topics.contains(t.id)) sh.topics.add(t.id);
            }
        }
        sh.faceWidth = r.body.has("faceWidth") ? r.body.get("faceWidth").getAsDouble() : 0;
        sh.faceHeight = r.body.has("faceHeight") ? r.body.get("faceHeight").getAsDouble() : 0;
        sh.address = r.str("address");
        if ("不显示位置".equals(sh.address)) sh.address = null;
        sh.userId = r.user.userId;
        sh.createTime = FarmServer.now();
        sh.showNo = String.format("FS%08d", nextShow++);
        shows.add(0, sh);
        return "发布成功";
    }

    /** A user's shows and comments on shows, as a profile's posts (PersonalDynamic: FIELDS_SHOW, REPLY_SHOW). */
    List<Map<String, Object>> postsOf(long userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Show sh : shows) {
            String text = sh.titleTxt == null || sh.titleTxt.isEmpty() ? sh.contentTxt : sh.titleTxt;
            if (sh.userId == userId) {
                list.add(obj("category", "FIELDS_SHOW", "postId", sh.showNo, "userId", userId, "content", text,
                        "allImgs", sh.images, "createTime", sh.createTime));
            }
            List<Reply> all = new ArrayList<>();
            for (Reply re : sh.replies) {
                all.add(re);
                all.addAll(re.children);
            }
            for (Reply re : all) {
                if (re.userId == userId) {
                    list.add(obj("category", "REPLY_SHOW", "postId", re.replyNo, "userId", userId, "content", re.content,
                            "replyShowNo", sh.showNo, "replyShowContent", text, "replyShowImgs", sh.images, "createTime", re.createTime));
                }
            }
        }
        return list;
    }

    // ---- topics ----

    /** Body: topicIdSet (those topics) or commonFlag 1 (the common ones). */
    private Object listTopics(FarmServer.Req r) {
        Set<Integer> ids = new HashSet<>();
        if (r.body.has("topicIdSet")) for (JsonElement e : r.body.getAsJsonArray("topicIdSet")) ids.add(e.getAsInt());
        boolean common = r.intOr("commonFlag", 0) == 1;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Topic t : topics) {
            if (ids.contains(t.id) || (common && t.commonFlag == 1)) {
                list.add(obj("id", t.id, "topicName", t.topicName, "showNumber", showNumber(t)));
            }
        }
        return list;
    }

    /** Body: current, size, searchStr (part of the name), attentionFlag 1 (only the topics the user follows). Most discussed first. */
    private Object pageTopics(FarmServer.Req r) {
        String search = r.str("searchStr");
        boolean mine = r.intOr("attentionFlag", 0) == 1;
        Set<Integer> followed = attention.getOrDefault(r.user.userId, new HashSet<>());
        List<Topic> list = new ArrayList<>();
        for (Topic t : topics) {
            if (search != null && !t.topicName.contains(search.trim())) continue;
            if (mine && !followed.contains(t.id)) continue;
            list.add(t);
        }
        list.sort(Comparator.comparingInt(this::showNumber).reversed());
        List<Map<String, Object>> beans = new ArrayList<>();
        for (Topic t : list) beans.add(topicBean(t));
        return FarmServer.page(beans, r.intOr("current", 1), r.intOr("size", 20));
    }

    /** Body: topicId. */
    private Object topicDetail(FarmServer.Req r) {
        Topic t = topic(Integer.parseInt(r.need("topicId", "话题编号不能为空")));
        FarmServer.User u = s.users.get(t.userId);
        Map<String, Object> bean = topicBean(t);
        bean.put("commonFlag", t.commonFlag);
        bean.put("createTime", t.createTime);
        bean.put("userId", t.userId);
        bean.put("isAttention", attention.getOrDefault(r.user.userId, new HashSet<>()).contains(t.id));
        bean.put("userBaseInfo", u == null ? null : obj("userId", u.userId, "nikeName", u.nickName, "avatarImg", s.objectUrl(Account.AVATAR_BUCKET, u.avatarImg),
                "userRoleType", u.userRoleType, "mobile", u.mobile, "createTime", u.createTime));
        return bean;
    }

    /** Body: topicId, attentionState 1 (follow) or 0 (unfollow). */
    private Object attend(FarmServer.Req r) {
        Topic t = topic(Integer.parseInt(r.need("topicId", "话题编号不能为空")));
        Set<Integer> followed = attention.computeIfAbsent(r.user.userId, k -> new LinkedHashSet<>());
        if (r.intOr("attentionState", 1) == 1) followed.add(t.id);
        else followed.remove(t.id);
        return true;
    }

    /** Body: topicName. A name already taken answers that topic. */
    private Object addTopic(FarmServer.Req r) {
        String name = r.need("topicName", "话题名称不能为空").trim();
        Topic t = null;
        for (Topic x : topics) if (x.topicName.equals(name)) t = x;
        if (t == null) {
            t = new Topic();
            t.id = nextTopic++;
            t.topicName = name;
            t.userId = r.user.userId;
            t.createTime = FarmServer.now();
            topics.add(t);
        }
        return obj("id", t.id, "topicName", t.topicName, "userId", t.userId, "hotFlag", t.hotFlag, "commonFlag", t.commonFlag,
                "delFlag", 0, "topicImg", t.imageUrl, "createTime", t.createTime, "lastUpdateTime", lastUpdate(t));
    }

    // ---- helpers ----

    private List<Show> feed() {
        List<Show> list = new ArrayList<>(shows);
        list.sort(Comparator.comparingInt((Show x) -> -x.topFlag));
        return list;
    }

    private Show find(FarmServer.Req r) {
        String no = r.need("showNo", "秀编号不能为空");
        for (Show sh : shows) if (sh.showNo.equals(no)) return sh;
        throw new FarmServer.ApiError(REFUSED, "该内容不存在或已删除");
    }

    /** The comment with this number; thread: the top-level comment it belongs to (replies hang under it). */
    private Reply findReply(Show sh, String replyNo, boolean thread) {
        for (Reply re : sh.replies) {
            if (re.replyNo.equals(replyNo)) return re;
            for (Reply c : re.children) if (c.replyNo.equals(replyNo)) return thread ? re : c;
        }
        throw new FarmServer.ApiError(REFUSED, "该评论不存在");
    }

    private Topic topic(int id) {
        for (Topic t : topics) if (t.id == id) return t;
        throw new FarmServer.ApiError(REFUSED, "话题不存在");
    }

    private boolean hasCategory(String code) {
        for (Map<String, Object> c : categories) if (code.equals(c.get("code"))) return true;
        return false;
    }

    private int showNumber(Topic t) {
        int n = 0;
        for (Show sh : shows) if (sh.topics.contains(t.id)) n++;
        return n;
    }

    private String lastUpdate(Topic t) {
        for (Show sh : shows) if (sh.topics.contains(t.id)) return sh.createTime;
        return t.createTime;
    }

    private Map<String, Object> topicBean(Topic t) {
        return obj("id", t.id, "topicName", t.topicName, "imageUrl", t.imageUrl, "hotFlag", t.hotFlag,
                "showNumber", showNumber(t), "lastUpdateTime", lastUpdate(t));
    }

    /** A show as ShowTimeLists2.PageBean.RecordsBean reads it, for this viewer. */
    private Map<String, Object> record(Show sh, FarmServer.User viewer) {
        FarmServer.User u = s.users.get(sh.userId);
        List<Map<String, Object>> topicList = new ArrayList<>();
        for (Integer id : sh.topics) {
            Topic t = topic(id);
            topicList.add(obj("id", t.id, "topicName", t.topicName, "showNumber", showNumber(t)));
        }
        String label = sh.category;
        for (Map<String, Object> c : categories) if (c.get("code").equals(sh.category)) label = (String) c.get("value");
        int replies = 0;
        for (Reply re : sh.replies) replies += 1 + re.children.size();
        return obj("showNo", sh.showNo, "kind", sh.kind, "titleTxt", sh.titleTxt, "contentTxt", sh.contentTxt,
                "images", sh.images, "video", sh.video, "faceWidth", sh.faceWidth, "faceHeight", sh.faceHeight,
                "category", obj("code", sh.category, "value", label), "topicList", topicList, "address", sh.address,
                "createTime", sh.createTime, "topFlag", sh.topFlag, "hotFlag", sh.hotFlag, "viewCount", sh.viewCount,
                "favorCount", sh.favorers.size(), "isMyFavor", sh.favorers.contains(viewer.userId), "replyCount", replies,
                "showUserId", sh.userId, "showUserName", u == null ? null : u.nickName, "showUserPortrait", u == null ? null : s.objectUrl(Account.AVATAR_BUCKET, u.avatarImg));
    }

    /** A comment as ShowTimeComment reads it, with its replies oldest first. */
    private Map<String, Object> comment(Reply re, FarmServer.User viewer) {
        FarmServer.User u = s.users.get(re.userId);
        List<Map<String, Object>> children = new ArrayList<>();
        for (Reply c : re.children) children.add(comment(c, viewer));
        String position = u == null ? null : u.userRoleType == 3 ? "专家" : u.userRoleType == 2 ? "农技员" : null;
        return obj("replyNo", re.replyNo, "replyContent", re.content, "createTime", re.createTime,
                "favorCount", re.favorers.size(), "isMyFavor", re.favorers.contains(viewer.userId), "children", children,
                "replyUserId", re.userId, "replyUserName", u == null ? null : u.nickName, "replyUserAvatar", u == null ? null : s.objectUrl(Account.AVATAR_BUCKET, u.avatarImg),
                "replyUserRoleType", u == null ? 0 : u.userRoleType, "replyUserExpertPositionName", position);
    }

    /** The address of an uploaded object; refuses keys the object storage stand-in does not hold. */
    private String objectUrl(String bucket, String key) {
        if (s.objects.get(bucket + "/" + key) == null) throw new FarmServer.ApiError(REFUSED, "文件未上传: " + key);
        return s.objectUrl(bucket, key);
    }
}
