/*
 * Stand-in for the backend's ndj-user-center service (part of FarmServer): SMS codes, retailer
 * registration, code login and logout, the site-message unread counters, and the tidings list (the
 * site messages about what a retailer's farmers did, shown in the home ticker).
 */
package server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import static server.FarmServer.OPEN;
import static server.FarmServer.REFUSED;
import static server.FarmServer.TOKEN;
import static server.FarmServer.obj;

/**
 * Holds SMS codes per mobile and one list of site messages in memory, and registers its routes on
 * FarmServer. A code from sendSms is six digits from 100000 to 999999 and lasts five minutes.
 * Registration checks the code but keeps it, while login checks it, removes it and opens a session
 * whose token the later routes resolve. The unread counters, markRead and listTidings all filter
 * the same message list by user and, through matches, by type or category, where null matches any.
 * Tidings are messages whose category ends in _TIDING, paged newest first.
 */
class UserCenter {

    /** The avatar a new retailer has until it uploads one (an object of the seed, in the user-center bucket). */
    static final String DEFAULT_AVATAR = "default/avatar.jpg";
    /** How long an SMS code stays valid. */
    static final long CODE_TTL_MS = 5 * 60 * 1000;
    /** The role registRetailer gives (UserRole.RETAILER in the app). */
    static final int RETAILER = 9;
    /** The unread counters of UnReadCount, in its order; IM_COUNT lives in the IM cloud, so it is 0 here. */
    static final String[] UNREAD_KEYS = {"TAG_COLLECT", "BIND_COUNT", "SYS_PUSH", "REPLY_ME", "IM_COUNT"};
    /** How the categories of tidings end (MsgSiteCategoryEnum in the app). */
    static final String TIDING = "_TIDING";

    /** Same rule as the app's LoginViewModel.isPhoneValid. */
    private static final Pattern MOBILE = Pattern.compile("^1([3456789])\\d{9}$");

    static class SmsCode {
        String code;
        long expires;
    }

    /**
     * A site message to one user: type is its specific kind (e.g. RETAILER_FARMER_BIND_MSG), category its counter (an UNREAD_KEYS name)
     * or, for a tiding, its MsgSiteCategoryEnum name; extra the JSON of the item it tells about.
     */
    static class SiteMsg {
        long id, userId;
        String type, category, title, content, createTime, extra;
        boolean read;
    }

    private final FarmServer s;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, SmsCode> codes = new HashMap<>();
    final List<SiteMsg> siteMsgs = new ArrayList<>();
    private long nextMsgId = 1;

    UserCenter(FarmServer s) {
        this.s = s;
        s.route("GET", "ndj-user-center/code/sms", OPEN, this::sendSms);
        s.route("POST", "ndj-user-center/user-info/regist-retailer", OPEN, this::registRetailer);
        s.route("POST", "ndj-user-center/user-info/login", OPEN, this::login);
        s.route("POST", "ndj-user-center/user-info/login-out", TOKEN, this::logout);
        s.route("GET", "ndj-user-center/app/v1/site-msg/map-unreaded-count/{accessToken}", TOKEN, this::unreadCounts);
        s.route("GET", "ndj-user-center/app/v1/site-msg/count-by-category/{typeEnum}/{accessToken}", TOKEN,
                r -> countUnread(r.user.userId, null, r.vars.get("typeEnum")));
        s.route("PUT", "ndj-user-center/app/v1/site-msg/read-by-type/{typeEnum}/{accessToken}", TOKEN,
                r -> markRead(r.user.userId, r.vars.get("typeEnum"), null));
        s.route("PUT", "ndj-user-center/app/v1/site-msg/read-by-category/{typeEnum}/{accessToken}", TOKEN,
                r -> markRead(r.user.userId, null, r.vars.get("typeEnum")));
        s.route("POST", "ndj-user-center/app/site-msg/list-tidings-by-page", TOKEN, this::listTidings);
    }

    // ---------------------------------------------------------------- SMS code, register, login

    private Object sendSms(FarmServer.Req r) {
        String mobile = checkMobile(r.str("mobile"));
        SmsCode c = new SmsCode();
        c.code = String.valueOf(100000 + random.nextInt(900000));
        c.expires = System.currentTimeMillis() + CODE_TTL_MS;
        codes.put(mobile, c);
        // The "SMS": a run reads it from the server's log, a test through FarmServer.smsCode(mobile).
        System.out.println("SMS code for " + mobile + ": " + c.code);
        return true;
    }

    String currentCode(String mobile) {
        SmsCode c = codes.get(mobile);
        return c == null || c.expires < System.currentTimeMillis() ? null : c.code;
    }

    private void checkCode(String mobile, String code) {
        if (code == null || code.trim().isEmpty()) throw new FarmServer.ApiError(REFUSED, "验证码不能为空");
        SmsCode c = codes.get(mobile);
        if (c == null || !c.code.equals(code.trim())) throw new FarmServer.ApiError(REFUSED, "验证码错误");
        if (c.expires < System.currentTimeMillis()) throw new FarmServer.ApiError(REFUSED, "验证码已过期，请重新获取");
    }

    private static String checkMobile(String mobile) {
        if (mobile == null || !MOBILE.matcher(mobile.trim()).matches()) throw new FarmServer.ApiError(REFUSED, "手机号不正确");
        return mobile.trim();
    }

    /** Body: mobile, code, nickName, realName. The code stays valid: RegisterActivity logs in with it next. */
    private Object registRetailer(FarmServer.Req r) {
        String mobile = checkMobile(r.str("mobile"));
        checkCode(mobile, r.str("code"));
        String nickName = r.need("nickName", "昵称不能为空").trim();
        String realName = r.need("realName", "真实姓名不能为空").trim();
        if (s.userByMobile(mobile) != null) throw new FarmServer.ApiError(REFUSED, "该手机号已注册，请直接登录");
        FarmServer.User u = s.addUser(mobile, RETAILER);
        u.nickName = nickName;
        u.realName = realName;
        u.avatarImg = DEFAULT_AVATAR;
        return true;
    }

    /**
     * Body: mobile, code, userRoleType, deviceId, scope, devicePushToken, deviceType. Only registered
     * accounts log in (registration is its own screen and asks for the names); the code is used up.
     */
    private Object login(FarmServer.Req r) {
        String mobile = checkMobile(r.str("mobile"));
        checkCode(mobile, r.str("code"));
        FarmServer.User u = s.userByMobile(mobile);
        if (u == null) throw new FarmServer.ApiError(REFUSED, "该手机号未注册，请先注册");
        codes.remove(mobile);
        FarmServer.Session session = new FarmServer.Session();
        session.userId = u.userId;
        session.deviceId = r.str("deviceId");
        session.devicePushToken = r.str("devicePushToken");
        session.deviceType = r.str("deviceType");
        session.scope = r.str("scope");
        String token = s.openSession(session);
        byte[] sig = new byte[48];
        random.nextBytes(sig);
        return obj("userId", u.userId, "userName", u.realName, "nikeName", u.nickName, "email", u.email,
                "mobile", u.mobile, "avatarImg", u.avatarImg, "commonAddress", u.commonAddress,
                "accessToken", token, "userRoleType", u.userRoleType,
                "userSig", Base64.getEncoder().encodeToString(sig));
    }

    /** Body: accessToken. Ends that session; the token answers 20001 from then on. */
    private Object logout(FarmServer.Req r) {
        s.sessions.remove(r.token);
        return "退出成功";
    }

    // ---------------------------------------------------------------- site messages

    /** Adds a site message for a user (for the endpoints that cause one, e.g. a binding). */
    SiteMsg addSiteMsg(long userId, String type, String category, String title, String content) {
        SiteMsg m = new SiteMsg();
        m.id = nextMsgId++;
        m.userId = userId;
        m.type = type;
        m.category = category;
        m.title = title;
        m.content = content;
        m.createTime = FarmServer.now();
        siteMsgs.add(m);
        return m;
    }

    /** Body: accessToken, current, size. The user's tidings, newest first. */
    private Object listTidings(FarmServer.Req r) {
        List<SiteMsg> tidings = new ArrayList<>();
        for (SiteMsg m : siteMsgs) {
            if (m.userId == r.user.userId && m.category.endsWith(TIDING)) tidings.add(0, m);
        }
        return FarmServer.page(tidings, r.intOr("current", 1), r.intOr("size", 10));
    }

    /** A bound farmer asked a question in the farmer app: the retailer's tidings tell of it. */
    SiteMsg farmerAsked(long retailerId, String farmerNick, String questionNo, String quizDesc) {
        Map<String, Object> quiz = obj("questionNo", questionNo, "quizDesc", quizDesc, "createTime", FarmServer.now(),
                "userInfo", obj("nikeName", farmerNick));
        SiteMsg m = addSiteMsg(retailerId, "RETAILER_FARMER_LIST_QA_TIDING", "RETAILER_FARMER_LIST_QA_TIDING", farmerNick, quizDesc);
        m.extra = s.gson.toJson(quiz);
        return m;
    }

    private Object unreadCounts(FarmServer.Req r) {
        Map<String, Object> counts = obj();
        for (String key : UNREAD_KEYS) counts.put(key, countUnread(r.user.userId, null, key));
        return counts;
    }

    private int countUnread(long userId, String type, String category) {
        int n = 0;
        for (SiteMsg m : siteMsgs) {
            if (m.userId == userId && !m.read && matches(m, type, category)) n++;
        }
        return n;
    }

    private String markRead(long userId, String type, String category) {
        int n = 0;
        for (SiteMsg m : siteMsgs) {
            if (m.userId == userId && !m.read && matches(m, type, category)) {
                m.read = true;
                n++;
            }
        }
        return String.valueOf(n);
    }

    private static boolean matches(SiteMsg m, String type, String category) {
        return (type == null || type.equals(m.type)) && (category == null || category.equals(m.category));
    }
}
