/*
 * Stand-in for the backend's questions and answers (ndj-ai-identification quiz-reply and weather tags, part
 * of FarmServer): farmers' questions (seed "quizzes", answers in "quizReplies") and the ones the app posts,
 * listed a page at a time by crop, pest/disease, the caller's own or collected ones; a question's detail
 * (each view counted), its answers and replies, likes of answers and collects of questions (one per user,
 * a second one undoes it). A posted question's first photo (uploaded to the object storage stand-in) goes
 * to the AI identifier stand-in; when it is done, the asker gets the result on the websocket
 * ("silence-discern-result") and from find-quiz-ai-state.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import static server.FarmServer.OPEN;
import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

class Quiz {

    /** How long the identifier takes with a posted question. */
    static final long IDENTIFY_MS = 800;
    /** find-quiz-ai-state: still identifying, something recognised, nothing recognised. */
    static final int WAITING = 0, RECOGNISED = 1, NOTHING = 2;

    /** One question, as QuestionDetail.QuizInfoBean reads it (plus who collected it and the identifier's answer). */
    static class Question {
        String questionNo, cropId, cropName, quizDesc, identifyImg = "", createTime, discernNo;
        String fertilizeDrugState, weatherTagCode, weatherTagExtra, adcode;
        List<String> replenishImg = new ArrayList<>();
        double identifyLat, identifyLon, identifyAlti;
        int occurrenceArea, viewCount, state = WAITING;
        long quizUserId;
        Set<Long> collectors = new LinkedHashSet<>();
        List<Map<String, Object>> discernList = new ArrayList<>();
    }

    /** One answer (parentNo null) or reply to an answer. */
    static class Reply {
        String replyNo, questionNo, parentNo, replyContent, createTime;
        long replyUserId;
        Set<Long> likers = new LinkedHashSet<>();
    }

    private final FarmServer s;
    private final List<Question> questions = new ArrayList<>();
    private final List<Reply> replies = new ArrayList<>();
    private final ScheduledExecutorService identifying = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "quiz-identifier");
        t.setDaemon(true);
        return t;
    });
    private int nextQuestion = 1, nextReply = 1;

    Quiz(FarmServer s) {
        this.s = s;
        for (JsonElement e : s.seed.getAsJsonArray("quizzes")) seedQuestion(e.getAsJsonObject());
        for (JsonElement e : s.seed.getAsJsonArray("quizReplies")) {
            JsonObject o = e.getAsJsonObject();
            Reply r = new Reply();
            r.replyNo = o.get("replyNo").getAsString();
            r.questionNo = o.get("questionNo").getAsString();
            r.parentNo = o.has("parentNo") ? o.get("parentNo").getAsString() : null;
            r.replyUserId = o.get("replyUserId").getAsLong();
            r.replyContent = o.get("replyContent").getAsString();
            r.createTime = o.get("createTime").getAsString();
            if (o.has("likes")) o.getAsJsonArray("likes").forEach(l -> r.likers.add(l.getAsLong()));
            replies.add(r);
        }
        String base = "ndj-ai-identification/app/";
        s.route("GET", base + "weather-tag/list-all", OPEN, r -> s.seed.getAsJsonArray("weatherTags"));
        s.route("POST", base + "quiz-reply/find-quiz-list-page", TOKEN, this::listPage);
        s.route("POST", base + "v1/quiz-reply/page-quiz-pd", TOKEN, this::pagePd);
        s.route("POST", base + "quiz-reply/findDetail", TOKEN, r -> {
            Question q = find(r.need("questionNo", "问题编号不能为空"));
            q.viewCount++;
            return detail(q, r.user.userId);
        });
        s.route("POST", base + "quiz-reply/reply-page", TOKEN, this::replyPage);
        s.route("POST", base + "quiz-reply/send-reply", TOKEN, this::sendReply);
        s.route("POST", base + "quiz-reply/reply-like", TOKEN, this::like);
        s.route("POST", base + "quiz-reply/quiz-collect", TOKEN, r -> {
            Question q = find(r.need("questionNo", "问题编号不能为空"));
            return q.collectors.remove(r.user.userId) ? "取消收藏" : q.collectors.add(r.user.userId) ? "收藏成功" : "";
        });
        s.route("POST", base + "quiz-reply/initiate-quiz-alone", TOKEN, this::initiate);
        s.route("GET", base + "quiz-reply/find-quiz-ai-state/{qno}/{token}", TOKEN, r -> {
            Question q = find(r.vars.get("qno"));
            return obj("questionNo", q.questionNo, "state", q.state, "quizReplyResp", q.state == WAITING ? null : detail(q, r.user.userId));
        });
    }

    private void seedQuestion(JsonObject o) {
        Question q = new Question();
        q.questionNo = o.get("questionNo").getAsString();
        q.quizUserId = o.get("quizUserId").getAsLong();
        FarmServer.User u = s.users.get(q.quizUserId);
        q.identifyLat = u.lat;
        q.identifyLon = u.lng;
        q.cropId = o.get("cropId").getAsString();
        q.cropName = cropName(q.cropId);
        q.quizDesc = o.get("quizDesc").getAsString();
        q.createTime = o.get("createTime").getAsString();
        q.weatherTagCode = o.has("weatherTagCode") ? o.get("weatherTagCode").getAsString() : null;
        q.weatherTagExtra = o.has("weatherTagExtra") ? o.get("weatherTagExtra").getAsString() : null;
        q.occurrenceArea = o.get("occurrenceArea").getAsInt();
        q.fertilizeDrugState = o.get("fertilizeDrugState").getAsString();
        q.viewCount = o.has("viewCount") ? o.get("viewCount").getAsInt() : 0;
        for (JsonElement d : o.getAsJsonArray("discern")) {
            JsonObject m = d.getAsJsonObject();
            q.discernList.add(discern(s.pdLibrary.entry(m.get("pdId").getAsString()), m.get("dconf").getAsDouble()));
        }
        q.state = q.discernList.isEmpty() ? NOTHING : RECOGNISED;
        questions.add(q);
    }

    /** A user's questions and answers, as a profile's posts (PersonalDynamic: QUESTION, REPLY_QUESTION). */
    List<Map<String, Object>> postsOf(long userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Question q : questions) {
            if (q.quizUserId == userId) {
                list.add(obj("category", "QUESTION", "postId", q.questionNo, "userId", userId, "content", q.quizDesc,
                        "questionCropId", q.cropId, "questionCropName", q.cropName, "allImgs", images(q), "createTime", q.createTime));
            }
        }
        for (Reply re : replies) {
            if (re.replyUserId == userId) {
                Question q = find(re.questionNo);
                list.add(obj("category", "REPLY_QUESTION", "postId", re.replyNo, "userId", userId, "content", re.replyContent,
                        "replyQuizNo", q.questionNo, "replyQuizContent", q.quizDesc, "replyQuizCropId", q.cropId,
                        "replyQuizCropName", q.cropName, "replyQuizAllImgs", images(q), "createTime", re.createTime));
            }
        }
        return list;
    }

    private List<String> images(Question q) {
        List<String> all = new ArrayList<>();
        if (!q.identifyImg.isEmpty()) all.add(s.objectUrl(Identification.BUCKET, q.identifyImg));
        for (String key : q.replenishImg) all.add(s.objectUrl(Identification.BUCKET, key));
        return all;
    }

    private String cropName(String cropId) {
        for (Map<String, Object> group : s.catalog.cropGroups) {
            for (Object crop : (List<?>) group.get("cropList")) {
                if (cropId.equals(((Map<?, ?>) crop).get("cropId"))) return (String) ((Map<?, ?>) crop).get("name");
            }
        }
        return null;
    }

    private Question find(String questionNo) {
        for (Question q : questions) {
            if (q.questionNo.equals(questionNo)) return q;
        }
        throw new FarmServer.ApiError(REFUSED, "问题不存在或已删除");
    }

    /** Body: current, size, pageTime (only questions asked by then), cropId, pdId, searchType (1 the caller's own, 2 the ones it collected). */
    private Object listPage(FarmServer.Req r) {
        String cropId = r.str("cropId"), pdId = r.str("pdId"), pageTime = r.str("pageTime");
        int searchType = r.intOr("searchType", 0);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Question q : newestFirst()) {
            if (cropId != null && !cropId.equals(q.cropId)) continue;
            if (pdId != null && !about(q, pdId)) continue;
            if (pageTime != null && q.createTime.compareTo(pageTime) > 0) continue;
            if (searchType == 1 && q.quizUserId != r.user.userId) continue;
            if (searchType == 2 && !q.collectors.contains(r.user.userId)) continue;
            list.add(record(q, r.user.userId));
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    /** Body: pdId, current, size: the questions the identifier answered with this pest/disease. */
    private Object pagePd(FarmServer.Req r) {
        String pdId = r.need("pdId", "病虫害编号不能为空");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Question q : newestFirst()) {
            if (about(q, pdId)) list.add(record(q, r.user.userId));
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    private List<Question> newestFirst() {
        List<Question> list = new ArrayList<>(questions);
        list.sort(Comparator.comparing((Question q) -> q.createTime).thenComparing(q -> q.questionNo).reversed());
        return list;
    }

    private static boolean about(Question q, String pdId) {
        for (Map<String, Object> d : q.discernList) {
            if (pdId.equals(d.get("pdId"))) return true;
        }
        return false;
    }

    /** A QuestionList record as the caller sees it. */
    private Map<String, Object> record(Question q, long caller) {
        FarmServer.User u = s.users.get(q.quizUserId);
        boolean expertReply = false;
        for (Reply r : replies) {
            if (r.questionNo.equals(q.questionNo) && expert(s.users.get(r.replyUserId))) expertReply = true;
        }
        return obj("questionNo", q.questionNo, "cropId", q.cropId, "cropName", q.cropName, "quizDesc", q.quizDesc,
                "identifyImg", s.objectUrl(Identification.BUCKET, q.identifyImg), "identifyLat", q.identifyLat, "identifyLon", q.identifyLon,
                "replyCount", replyCount(q), "viewCount", q.viewCount, "createTime", q.createTime,
                "nikeName", u.nickName, "avatarImg", s.objectUrl(Account.AVATAR_BUCKET, u.avatarImg), "quizUserId", q.quizUserId, "userRoleType", u.userRoleType,
                "userCollectState", q.collectors.contains(caller), "collectTotalNum", q.collectors.size(), "expertReply", expertReply);
    }

    /** The question asked about an identification record (its quizInfo), or null when none was asked. */
    @SuppressWarnings("unchecked")
    Map<String, Object> askedAbout(String discernNo, long caller) {
        for (Question q : questions) {
            if (discernNo.equals(q.discernNo)) return (Map<String, Object>) detail(q, caller).get("quizInfo");
        }
        return null;
    }

    /** QuestionDetail: quizInfo, discernList, diagnosisList. */
    private Map<String, Object> detail(Question q, long caller) {
        Map<String, Object> info = record(q, caller);
        info.put("discernNo", q.discernNo);
        info.put("replenishImg", q.replenishImg.stream().map(k -> s.objectUrl(Identification.BUCKET, k)).collect(java.util.stream.Collectors.toList()));
        info.put("occurrenceArea", q.occurrenceArea);
        info.put("fertilizeDrugState", q.fertilizeDrugState);
        info.put("weatherTagCode", q.weatherTagCode);
        info.put("weatherTagValue", weatherValue(q.weatherTagCode));
        info.put("weatherTagExtra", q.weatherTagExtra);
        return obj("quizInfo", info, "discernList", q.discernList, "diagnosisList", new ArrayList<>());
    }

    private String weatherValue(String code) {
        for (JsonElement e : s.seed.getAsJsonArray("weatherTags")) {
            if (e.getAsJsonObject().get("code").getAsString().equals(code)) return e.getAsJsonObject().get("value").getAsString();
        }
        return null;
    }

    private int replyCount(Question q) {
        int n = 0;
        for (Reply r : replies) {
            if (r.questionNo.equals(q.questionNo)) n++;
        }
        return n;
    }

    /** Experts (roles 2 and 3) answer as experts (replyType 2); everyone else as farmers (replyType 1). */
    private static boolean expert(FarmServer.User u) {
        return u.userRoleType == 2 || u.userRoleType == 3;
    }

    /** Body: questionNo, replyType, current, size: a page of answers of that kind, each with its replies. */
    private Object replyPage(FarmServer.Req r) {
        Question q = find(r.need("questionNo", "问题编号不能为空"));
        boolean experts = r.intOr("replyType", 1) == 2;
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = replies.size() - 1; i >= 0; i--) {
            Reply a = replies.get(i);
            if (!a.questionNo.equals(q.questionNo) || a.parentNo != null || expert(s.users.get(a.replyUserId)) != experts) continue;
            Map<String, Object> answer = reply(a, r.user.userId);
            List<Map<String, Object>> children = new ArrayList<>();
            for (Reply c : replies) {
                if (a.replyNo.equals(c.parentNo)) children.add(reply(c, r.user.userId));
            }
            answer.put("childReplayList", children);
            list.add(answer);
        }
        return FarmServer.page(list, r.intOr("current", 1), r.intOr("size", 10));
    }

    /** A UserCommentBean record as the caller sees it. */
    private Map<String, Object> reply(Reply a, long caller) {
        FarmServer.User u = s.users.get(a.replyUserId);
        return obj("replyNo", a.replyNo, "parentNo", a.parentNo, "replyContent", a.replyContent, "createTime", a.createTime,
                "replyUserId", u.userId, "replyUserType", u.userRoleType, "replyNikeName", u.nickName, "realName", u.realName,
                "replyAvatarImg", s.objectUrl(Account.AVATAR_BUCKET, u.avatarImg), "Doc", expert(u), "likeTotalNum", a.likers.size(), "userLikeState", a.likers.contains(caller));
    }

    /** Body: questionNo, replyContent, parentNo (the answer replied to). Answers the new reply. */
    private Object sendReply(FarmServer.Req r) {
        Question q = find(r.need("questionNo", "问题编号不能为空"));
        Reply a = new Reply();
        a.replyContent = r.need("replyContent", "评论内容不能为空").trim();
        a.parentNo = r.str("parentNo");
        if (a.parentNo != null) {
            Reply parent = null;
            for (Reply p : replies) if (p.replyNo.equals(a.parentNo) && p.questionNo.equals(q.questionNo)) parent = p;
            if (parent == null) throw new FarmServer.ApiError(REFUSED, "回复的评论不存在");
            // a reply to a reply joins the answer it belongs to
            if (parent.parentNo != null) a.parentNo = parent.parentNo;
        }
        a.questionNo = q.questionNo;
        a.replyUserId = r.user.userId;
        a.createTime = FarmServer.now();
        a.replyNo = String.format("R%08d", nextReply++);
        replies.add(a);
        Map<String, Object> bean = reply(a, r.user.userId);
        bean.put("childReplayList", new ArrayList<>());
        return bean;
    }

    /** Body: replyNo. Likes the answer, or takes the caller's like back. */
    private Object like(FarmServer.Req r) {
        String replyNo = r.need("replyNo", "评论编号不能为空");
        for (Reply a : replies) {
            if (a.replyNo.equals(replyNo)) {
                return a.likers.remove(r.user.userId) ? "取消点赞" : a.likers.add(r.user.userId) ? "点赞成功" : "";
            }
        }
        throw new FarmServer.ApiError(REFUSED, "评论不存在或已删除");
    }

    /**
     * Body: quizDesc, cropId, cropName, allImgs (object keys in the ai-identification bucket), fertilizeDrugState,
     * occurrenceArea, weatherTagCode or weatherTagExtra, quizLat, quizLon, quizAlti, adcode; or, adding to an
     * identification record, discernNo and replenishImg. Answers the new question's number; identification follows.
     */
    private Object initiate(FarmServer.Req r) {
        Question q = new Question();
        q.quizDesc = r.need("quizDesc", "请描述你的问题").trim();
        q.discernNo = r.str("discernNo");
        List<String> images = strings(r.body, q.discernNo == null ? "allImgs" : "replenishImg");
        if (q.discernNo == null) {
            q.cropId = r.need("cropId", "请选择提问作物");
            if (images.isEmpty()) throw new FarmServer.ApiError(REFUSED, "请添加病虫害图片");
        } else {
            q.cropId = r.str("cropId");
        }
        q.cropName = q.cropId == null ? null : FarmServer.first(cropName(q.cropId), r.str("cropName"));
        q.fertilizeDrugState = r.need("fertilizeDrugState", "请填写近期用肥用药情况");
        q.occurrenceArea = r.intOr("occurrenceArea", 0);
        if (q.occurrenceArea < 1 || q.occurrenceArea > 3) throw new FarmServer.ApiError(REFUSED, "请选择发生面积");
        q.weatherTagCode = r.str("weatherTagCode");
        q.weatherTagExtra = r.str("weatherTagExtra");
        if (weatherValue(q.weatherTagCode) == null && (q.weatherTagExtra == null || q.weatherTagExtra.trim().isEmpty())) {
            throw new FarmServer.ApiError(REFUSED, "请选择或填写天气情况");
        }
        q.identifyLat = number(r.str("quizLat"));
        q.identifyLon = number(r.str("quizLon"));
        q.identifyAlti = number(r.str("quizAlti"));
        q.adcode = r.str("adcode");
        if (!images.isEmpty()) {
            q.identifyImg = images.get(0);
            q.replenishImg = new ArrayList<>(images.subList(1, images.size()));
        }
        q.quizUserId = r.user.userId;
        q.createTime = FarmServer.now();
        q.questionNo = String.format("QA%08d", nextQuestion++);
        questions.add(q);
        identifying.schedule(() -> identify(q), IDENTIFY_MS, TimeUnit.MILLISECONDS);
        return q.questionNo;
    }

    /** The identifier's top three for the question's first photo; then the asker is told on the websocket. */
    private void identify(Question q) {
        synchronized (s) {
            byte[] photo = q.identifyImg.isEmpty() ? null : s.objects.get("ai-identification/" + q.identifyImg);
            try {
                for (Identifier.Match m : s.identifier.rank(q.cropId, photo)) {
                    if (q.discernList.size() < 3) q.discernList.add(discern(m.entry, m.score));
                }
            } catch (FarmServer.ApiError e) {
                System.out.println("[server] identify " + q.questionNo + ": " + e.getMessage());
            }
            q.state = q.discernList.isEmpty() ? NOTHING : RECOGNISED;
            s.quizSocket.push(q.quizUserId, "silence-discern-result", s.gson.toJson(detail(q, q.quizUserId)));
        }
    }

    /** A QuestionDetail.DiscernListBean: the library entry and how sure the identifier is. */
    private static Map<String, Object> discern(JsonObject pd, double score) {
        return obj("pdId", pd.get("pdId").getAsString(), "pdName", pd.get("name").getAsString(),
                "commonNameSort", pd.get("alias").getAsString(), "dconf", Math.round(score * 100) + "%");
    }

    private static List<String> strings(JsonObject body, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = body.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) if (!x.isJsonNull() && !x.getAsString().isEmpty()) list.add(x.getAsString());
        }
        return list;
    }

    private static double number(String v) {
        try {
            return v == null ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
