/*
 * Stand-in for the app's backend (https://www.server.example, the ndj-<service>/ paths of FarmServiceApi):
 * a small HTTP server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1, keeping its data in memory
 * and answering in the app's envelope {code, msg, data}: code 0 = success, 20001 = unknown or ended
 * accessToken (the app opens the login screen), 400 = a refused request (msg says why), 404 = unknown path.
 * Endpoints are registered by one class per area (UserCenter, Catalog, SupplyDemand, ...), one route line and one handler each;
 * a handler may answer a Raw reply (a web page, a download), which is sent as it is;
 * the platform's other users and reference data come from the seed file (seed.json beside this folder).
 * It also stands in for the object storage the app uploads to (OBS, path style: PUT /{bucket}/{key}), keeping the bytes
 * and handing them out again (GET /{bucket}/{key}).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FarmServer {

    public static final int OK = 0;
    public static final int REFUSED = 400;
    public static final int NOT_FOUND = 404;
    public static final int SESSION_EXPIRED = 20001;

    /** Route flags: TOKEN routes need a known accessToken (path segment, ?accessToken=, body key or the app's accessToken header). */
    static final boolean TOKEN = true, OPEN = false;

    /** One endpoint's work; the returned object becomes the envelope's data. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A refusal with its envelope code and message. */
    public static class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply sent as it is (a web page, a download) instead of in the envelope. */
    static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    /** One request: path variables, query, JSON body, and for TOKEN routes the signed-in user. */
    public static class Req {
        public final String method, path;
        public final Map<String, String> vars, query;
        public final JsonObject body;
        public User user;
        public String token;

        Req(String method, String path, Map<String, String> vars, Map<String, String> query, JsonObject body) {
            this.method = method;
            this.path = path;
            this.vars = vars;
            this.query = query;
            this.body = body;
        }

        /** A parameter by name: body key first, then query, then path variable; null when absent. */
        public String str(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return query.containsKey(key) ? query.get(key) : vars.get(key);
        }

        /** A parameter that must be present and not blank, else a refusal with the given message. */
        public String need(String key, String msg) {
            String v = str(key);
            if (v == null || v.trim().isEmpty()) throw new ApiError(REFUSED, msg);
            return v;
        }

        public int intOr(String key, int def) {
            String v = str(key);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new ApiError(REFUSED, key + " 格式错误");
            }
        }
    }

    /** A registered account. */
    public static class User {
        public long userId;
        public String mobile, nickName, realName, email, avatarImg = "", commonAddress;
        public int userRoleType;
        public String createTime;
        /** Seed users: where they farm or work, their crops, and (farmers) whether every new retailer has them as customers. */
        public double lat, lng;
        public String province, city, area, address, intro;
        public List<String> crops = new ArrayList<>();
        public boolean bound;
    }

    /** A signed-in device: what login sent besides mobile and code. */
    static class Session {
        long userId;
        String deviceId, devicePushToken, deviceType, scope;
    }

    static class Route {
        final String method;
        final String[] segs;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.segs = pattern.split("/");
            this.auth = auth;
            this.handler = handler;
        }

        Map<String, String> match(String[] path) {
            if (path.length != segs.length) return null;
            Map<String, String> vars = new HashMap<>();
            for (int i = 0; i < segs.length; i++) {
                if (segs[i].startsWith("{") && segs[i].endsWith("}")) {
                    if (path[i].isEmpty()) return null;
                    vars.put(segs[i].substring(1, segs[i].length() - 1), decode(path[i].replace("+", "%2B")));
                } else if (!segs[i].equals(path[i])) {
                    return null;
                }
            }
            return vars;
        }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final List<Route> routes = new ArrayList<>();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** Uploaded objects by "bucket/key". */
    final Map<String, byte[]> objects = new HashMap<>();
    /** The seed file (stubs/server/seed.json): the platform's other users and its reference data. */
    final JsonObject seed;
    /** Each retailer's customers: retailer userId to farmer userIds, in binding order. */
    final Map<Long, Set<Long>> customers = new HashMap<>();
    /** When each binding was made: "retailerId/farmerId" to its time. */
    final Map<String, String> boundAt = new HashMap<>();
    private long nextUserId = 10001;

    final UserCenter userCenter;
    final Catalog catalog;
    final SupplyDemand supplyDemand;
    final Identifier identifier;
    final Grange grange;
    final Identification identification;
    final PdLibrary pdLibrary;
    final Quiz quiz;
    final QuizSocket quizSocket;
    final Consult consult;
    final Customers customerBook;
    final Invites invites;
    final Neighbourhood neighbourhood;
    final Notices notices;
    final Dashboard dashboard;
    final Orders orders;
    final Account account;
    final FieldShows fieldShows;
    final AgrStore agrStore;
    final AMapRest amapRest;

    private final HttpServer http;
    private final ExecutorService pool;

    public FarmServer(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "farm-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        seed = loadSeed();
        loadObjects();
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            if (u.createTime == null) u.createTime = now();
            users.put(u.userId, u);
        }
        userCenter = new UserCenter(this);
        catalog = new Catalog(this);
        supplyDemand = new SupplyDemand(this);
        identifier = new Identifier(this);
        grange = new Grange(this);
        identification = new Identification(this);
        pdLibrary = new PdLibrary(this);
        quiz = new Quiz(this);
        quizSocket = new QuizSocket(this);
        consult = new Consult(this);
        customerBook = new Customers(this);
        invites = new Invites(this);
        neighbourhood = new Neighbourhood(this);
        notices = new Notices(this);
        dashboard = new Dashboard(this);
        orders = new Orders(this);
        account = new Account(this);
        fieldShows = new FieldShows(this);
        agrStore = new AgrStore(this);
        amapRest = new AMapRest(this);
        customerBook.postSources.add(quiz::postsOf);
        customerBook.postSources.add(fieldShows::postsOf);
    }

    public FarmServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The SMS code last issued to this mobile and still valid, or null (what the user would read on the phone). */
    public synchronized String smsCode(String mobile) {
        return userCenter.currentCode(mobile);
    }

    /** The account registered under this mobile, or null (what the server stored). */
    public synchronized User user(String mobile) {
        return userByMobile(mobile);
    }

    /** The account a live accessToken belongs to, or null when the server does not know the token. */
    public synchronized User userOfToken(String token) {
        Session s = sessions.get(token);
        return s == null ? null : users.get(s.userId);
    }

    /** Publishes a new app version; findUpVersion answers it from then on. */
    public synchronized void publishVersion(int versionCode, String versionName, String downloadUrl, String md5, String updateContext) {
        catalog.publishVersion(versionCode, versionName, downloadUrl, md5, updateContext);
    }

    /** Publishes a new app version with its apk, which the server serves at the version's downloadUrl. */
    public synchronized void publishApk(int versionCode, String versionName, byte[] apk, String updateContext) {
        catalog.publishApk(versionCode, versionName, apk, updateContext, "http://127.0.0.1:" + port() + "/");
    }

    /** The platform sends a user a system push message (a site message of type and category SYS_PUSH). */
    public synchronized void systemPush(long userId, String title, String content) {
        userCenter.addSiteMsg(userId, "SYS_PUSH", "SYS_PUSH", title, content);
    }

    /** A farmer bound to this retailer asks a question in the farmer app; the retailer's tidings list it from then on. */
    public synchronized void farmerAsked(long retailerId, String farmerNick, String questionNo, String quizDesc) {
        userCenter.farmerAsked(retailerId, farmerNick, questionNo, quizDesc);
    }

    /** A bound farmer identifies a photo in the farmer app; the retailer's tidings tell of it from then on. */
    public synchronized void farmerIdentified(long retailerId, long farmerId, byte[] photo) {
        identification.farmerIdentified(retailerId, farmerId, photo);
    }

    /** The bytes uploaded under bucket/key, or null. */
    public synchronized byte[] object(String bucket, String key) {
        return objects.get(bucket + "/" + key);
    }

    /** Where the app loads an uploaded object from (this server, GET /bucket/key); an empty key or a full address stays as it is. */
    String objectUrl(String bucket, String key) {
        return key == null || key.isEmpty() || key.matches("https?://.*") ? key : "http://127.0.0.1:" + port() + "/" + bucket + "/" + key;
    }

    /** The pest samples this user collected (crop, pdName, images), in the order they came. */
    public synchronized List<Map<String, Object>> samplesOf(long userId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : identification.samples) if (m.get("userId").equals(userId)) list.add(m);
        return list;
    }

    /** Adds an endpoint: method, path pattern ({name} = one path segment), TOKEN or OPEN, handler. */
    void route(String method, String pattern, boolean auth, Handler handler) {
        routes.add(new Route(method, pattern, auth, handler));
    }

    User addUser(String mobile, int userRoleType) {
        User u = new User();
        u.userId = nextUserId++;
        u.mobile = mobile;
        u.userRoleType = userRoleType;
        u.createTime = now();
        users.put(u.userId, u);
        if (userRoleType == UserCenter.RETAILER) {
            for (User f : users.values()) if (f.bound) bind(u.userId, f.userId);
            notices.welcome(u);
        }
        return u;
    }

    /** The farmers bound to this retailer, in binding order. */
    List<User> customersOf(long retailerId) {
        List<User> list = new ArrayList<>();
        for (Long id : customers.getOrDefault(retailerId, new LinkedHashSet<>())) list.add(users.get(id));
        return list;
    }

    /** Binds a farmer to a retailer; false when already bound. */
    boolean bind(long retailerId, long farmerId) {
        boundAt.putIfAbsent(retailerId + "/" + farmerId, now());
        return customers.computeIfAbsent(retailerId, k -> new LinkedHashSet<>()).add(farmerId);
    }

    /** Great-circle distance in km between two positions (degrees). */
    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(a));
    }

    /** The seed file: setting rkkj.seed, else stubs/server/seed.json under the working directory. */
    private static java.nio.file.Path seedPath() {
        return java.nio.file.Paths.get(System.getProperty("rkkj.seed", "stubs/server/seed.json"));
    }

    private JsonObject loadSeed() {
        java.nio.file.Path path = seedPath();
        try {
            return JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("seed file " + path.toAbsolutePath(), e);
        }
    }

    /** The seed's objects (bucket/key to a placeholder file in stubs/server/objects, beside the seed file). */
    private void loadObjects() {
        java.nio.file.Path dir = seedPath().resolveSibling("objects");
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("objects").entrySet()) {
            try {
                objects.put(e.getKey(), java.nio.file.Files.readAllBytes(dir.resolve(e.getValue().getAsString())));
            } catch (IOException ex) {
                throw new UncheckedIOException(ex);
            }
        }
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    String openSession(Session s) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, s);
        return token;
    }

    private void authenticate(Req req) {
        String token = first(req.vars.get("accessToken"), req.vars.get("token"), req.query.get("accessToken"), req.str("accessToken"), req.token);
        Session s = token == null ? null : sessions.get(token);
        User u = s == null ? null : users.get(s.userId);
        if (u == null) throw new ApiError(SESSION_EXPIRED, "登录已过期，请重新登录");
        req.user = u;
        req.token = token;
    }

    private void exchange(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
        // Any PUT whose path has a slash after its first segment and does not start with ndj- is
        // stored here as it arrives. The Authorization and Content-MD5 headers are never read, so
        // a bad signature or a wrong digest is still stored. OBS verifies both when they are sent
        // and refuses the upload on a mismatch.
        if ("PUT".equals(method) && !path.startsWith("ndj-") && path.indexOf('/') > 0) {
            putObject(ex, path);
            return;
        }
        byte[] object;
        synchronized (this) {
            object = "GET".equals(method) ? objects.get(decode(path)) : null;
        }
        if (object != null) {
            System.out.println("[server] GET /" + path + " -> 200, " + object.length + " bytes");
            // The object goes back with no Content-Type header, because the stub never keeps the
            // type sent with the PUT. OBS answers a GET with the Content-Type stored at upload.
            ex.sendResponseHeaders(200, object.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(object);
            }
            return;
        }
        // A GET for a bucket/key that was never uploaded falls through to routing and gets this
        // server's JSON envelope with 404. OBS answers a missing key with its own XML NoSuchKey
        // error body.
        int status = 200;
        Map<String, Object> env;
        Object data = null;
        try {
            String[] segs = path.split("/");
            Route route = null;
            Map<String, String> vars = null;
            boolean pathKnown = false;
            for (Route r : routes) {
                Map<String, String> v = r.match(segs);
                if (v == null) continue;
                pathKnown = true;
                if (r.method.equals(method)) {
                    route = r;
                    vars = v;
                    break;
                }
            }
            if (route == null) {
                status = pathKnown ? 405 : NOT_FOUND;
                env = envelope(status, pathKnown ? "不支持的请求方法 " + method : "接口不存在 /" + path, null);
            } else {
                Req req = new Req(method, path, vars, query(ex.getRequestURI().getRawQuery()), body(ex));
                req.token = ex.getRequestHeaders().getFirst("accessToken");
                synchronized (this) {
                    if (route.auth) authenticate(req);
                    data = route.handler.handle(req);
                    env = envelope(OK, "success", data instanceof Raw ? ((Raw) data).type : data);
                }
            }
        } catch (ApiError e) {
            env = envelope(e.code, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            env = envelope(500, "服务器错误: " + e, null);
        }
        System.out.println("[server] " + method + " /" + path + " -> " + env.get("code"));
        byte[] out = data instanceof Raw ? ((Raw) data).bytes : gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", data instanceof Raw ? ((Raw) data).type : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Object storage: keeps the body under bucket/key and answers with its MD5 as the ETag, as OBS does. */
    private void putObject(HttpExchange ex, String path) throws IOException {
        byte[] data = bytes(ex);
        int slash = path.indexOf('/');
        synchronized (this) {
            objects.put(path.substring(0, slash) + "/" + decode(path.substring(slash + 1)), data);
        }
        String etag;
        try {
            etag = String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(data)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("[server] PUT /" + path + " -> stored " + data.length + " bytes");
        ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
        ex.sendResponseHeaders(200, -1);
        ex.close();
    }

    private static byte[] bytes(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        return buf.toByteArray();
    }

    private JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(bytes(ex), StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
        }
        throw new ApiError(REFUSED, "请求体须为 JSON 对象");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            q.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
        return q;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> envelope(int code, String msg, Object data) {
        return obj("code", code, "msg", msg, "data", data);
    }

    /** A JSON object from key, value pairs, in order. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** A MyBatis-Plus page (records, total, size, current, pages) of a list; current counts from 1. */
    static <T> Map<String, Object> page(List<T> all, int current, int size) {
        // A MyBatis-Plus Page also serializes fields such as orders and searchCount. The map built
        // here carries only records, total, size, current and pages.
        current = Math.max(current, 1);
        // A size of zero or below becomes 10 here, so the list is always cut into pages. In
        // MyBatis-Plus a negative size turns paging off and returns every record.
        size = size > 0 ? size : 10;
        int from = Math.min((current - 1) * size, all.size());
        List<T> records = new ArrayList<>(all.subList(from, Math.min(from + size, all.size())));
        return obj("records", records, "total", all.size(), "size", size, "current", current, "pages", (all.size() + size - 1) / size);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    @SafeVarargs
    static <T> T first(T... values) {
        for (T v : values) if (v != null) return v;
        return null;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        FarmServer server = new FarmServer(port).start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("FarmServer ready on http://127.0.0.1:" + server.port() + "/");
        Thread.currentThread().join();
    }
}
