/*
 * Stands in for the app's backend at HttpConstants.URL_API: it answers the paths of the MainServer
 * and SplashServer interfaces on 127.0.0.1 (a free port), from state kept in memory and seeded at
 * start from stubs/server/seed.json. This file holds the envelope, the access token, the account
 * paths and the OSS uploads; EventPaths, AnimePaths and ShopPaths register the other areas.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.function.IntPredicate;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    public interface Route {
        Object handle(Call call) throws Exception;
    }

    /**
     * Thrown by a route: the answer becomes {"code":code,"msg":msg,"data":data}.
     */
    public static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        public Fail(int code, String msg) {
            this(code, msg, null);
        }

        public Fail(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    public static final class User {
        public int id;
        public String mobile, nickname, avatar, birthday, bio, real_name, id2_number;
        public int gender, auth_status;
    }

    public final JsonObject seed;
    public final Gson gson = new Gson();
    // The shop area sets it; /v5/user/off and is_order_end read it.
    public IntPredicate hasUnfinishedOrders = id -> false;
    // Uploaded files by OSS key, served back at cdnurl + "/" + key.
    public final Map<String, byte[]> files = new HashMap<>();
    // Reports stored by /v5/addcomplaint (EventPaths).
    public final List<JsonObject> complaints = new ArrayList<>();
    // The comment threads of the areas, read together by /v5/event/interact.
    final List<EventPaths.Comments> threads = new ArrayList<>();

    private final HttpServer http;
    private final Map<String, Route> gets = new HashMap<>(), posts = new HashMap<>();
    private final Set<String> accessTokens = new HashSet<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> userTokens = new HashMap<>();
    // mobile + "/" + event -> code
    private final Map<String, String> smsCodes = new HashMap<>();
    // platform + ":" + identity -> user id
    private final Map<String, Integer> bound = new HashMap<>();
    // oauth_id -> platform + ":" + identity, waiting for a phone
    private final Map<String, String> oauthIds = new HashMap<>();
    private final Random random = new Random();
    private int nextUserId = 1, nextOauthId = 1, nextUpload = 1;

    public static BackendServer start() throws IOException {
        BackendServer s = new BackendServer();
        EventPaths.register(s);
        AnimePaths.register(s);
        ShopPaths.register(s);
        s.http.start();
        return s;
    }

    private BackendServer() throws IOException {
        try (Reader r = Files.newBufferedReader(Paths.get("stubs/server/seed.json"))) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        for (User u : gson.fromJson(seed.get("users"), User[].class)) {
            users.put(u.id, u);
            nextUserId = Math.max(nextUserId, u.id + 1);
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        registerAccount();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void get(String path, Route route) {
        gets.put(path, route);
    }

    public void post(String path, Route route) {
        posts.put(path, route);
    }

    public long now() {
        return System.currentTimeMillis() / 1000;
    }

    // For tests: the code "sent" to that phone (null once used).
    public synchronized String lastSmsCode(String mobile, String event) {
        return smsCodes.get(mobile + "/" + event);
    }

    // For tests: a user token of that user, as if they logged in on their own phone.
    public synchronized String tokenFor(int userId) {
        return login(users.get(userId)).get("token").toString();
    }

    public synchronized User userById(int id) {
        return users.get(id);
    }

    // Seed image paths are relative to this server.
    public String url(String path) {
        return path == null || path.startsWith("http") ? path : baseUrl() + path;
    }

    // The page (page, page_size) of a list.
    public <T> List<T> page(List<T> list, Call c) {
        int size = c.intParam("page_size", 10), from = (c.intParam("page", 1) - 1) * size;
        return new ArrayList<>(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    public final class Call {
        private final Map<String, String> params;

        Call(Map<String, String> params) {
            this.params = params;
        }

        public String param(String name) {
            return params.get(name);
        }

        public String need(String name) {
            String v = param(name);
            if (v == null || v.isEmpty()) throw new Fail(1, name + " is required");
            return v;
        }

        public int intParam(String name, int def) {
            String v = param(name);
            return v == null || v.isEmpty() ? def : Integer.parseInt(v);
        }

        public User user() {
            User u = userOrNull();
            if (u == null) throw new Fail(403, "请先登录");
            return u;
        }

        public User userOrNull() {
            Integer id = userTokens.get(param("token"));
            return id == null ? null : users.get(id);
        }
    }

    private synchronized void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String method = ex.getRequestMethod();
        if (method.equals("PUT")) {
            putFile(ex, path);
            return;
        }
        if (method.equals("GET") && files.containsKey(path)) {
            send(ex, 200, files.get(path), URLConnection.guessContentTypeFromName(path));
            return;
        }
        // The seed's pictures have no art of their own: each is the one plain placeholder.
        if (method.equals("GET") && path.startsWith("img/")) {
            send(ex, 200, Files.readAllBytes(Paths.get("stubs/server/seed-image.png")), "image/png");
            return;
        }
        Route route = (method.equals("POST") ? posts : gets).get(path);
        if (route == null) {
            send(ex, 404, ("no such path: " + method + " /" + path).getBytes(UTF_8), "text/plain");
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        if (method.equals("POST")) parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), params);
        JsonObject out = new JsonObject();
        try {
            if (!path.equals("accessToken") && !accessTokens.contains(params.get("access_token")))
                throw new Fail(401, "access_token invalid");
            JsonElement data = gson.toJsonTree(route.handle(new Call(params)));
            out.addProperty("code", 0);
            out.addProperty("msg", "ok");
            out.add("data", data);
            if (path.equals("accessToken")) out.add("access_token", data);
        } catch (Fail f) {
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            out.add("data", gson.toJsonTree(f.data));
        } catch (Exception e) {
            e.printStackTrace();
            out.addProperty("code", 500);
            out.addProperty("msg", String.valueOf(e));
        }
        send(ex, 200, gson.toJson(out).getBytes(UTF_8), "application/json;charset=utf-8");
    }

    // The OSS SDK puts /bucket/key for an IP endpoint and /key for a domain of its own.
    private void putFile(HttpExchange ex, String path) throws IOException {
        String key = files.containsKey(path) ? path : path.substring(path.indexOf('/') + 1);
        byte[] body = ex.getRequestBody().readAllBytes();
        // No OSS signature, authorization header or STS credential is checked: any PUT on any path
        // stores its body, while OSS refuses a request whose signature does not match.
        files.put(key, body);
        ex.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
        send(ex, 200, new byte[0], null);
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            into.putIfAbsent(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * The mobile arrives as LoginActivity builds it: AESUtils.encrypt with the key
     * md5("Yt" + yyyyMMdd + access_token), AES/ECB with PKCS#7-style padding, in Base64.
     */
    private static String decryptMobile(String mobile, String accessToken) {
        try {
            String key = md5(("Yt" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + accessToken).getBytes(UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.getDecoder().decode(mobile)), UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new Fail(1, "手机号无法识别");
        }
    }

    private void checkCode(String mobile, String event, String code) {
        if (code == null || !code.equals(smsCodes.get(mobile + "/" + event))) throw new Fail(1, "验证码错误");
        smsCodes.remove(mobile + "/" + event);
    }

    private User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (mobile.equals(u.mobile)) return u;
        }
        User u = new User();
        u.id = nextUserId++;
        u.mobile = mobile;
        u.nickname = "用户" + mobile.substring(mobile.length() - 4);
        users.put(u.id, u);
        return u;
    }

    private Map<String, Object> login(User u) {
        String token = newToken();
        userTokens.put(token, u.id);
        return Map.of("token", token, "id", u.id);
    }

    private void registerAccount() {
        get("accessToken", c -> {
            c.need("client_id");
            c.need("secret");
            String token = newToken();
            accessTokens.add(token);
            return token;
        });
        post("sms/send", c -> {
            String mobile = c.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) throw new Fail(1, "请输入正确的手机号");
            String event = c.need("event");
            String code = String.valueOf(1000 + random.nextInt(9000));
            smsCodes.put(mobile + "/" + event, code);
            // No text message goes out; the code is only printed and kept under mobile + "/" +
            // event, where lastSmsCode reads it for tests.
            System.out.println("[sms] " + mobile + " (" + event + "): " + code);
            return null;
        });
        post("v5/user/login/mobile", c -> {
            String mobile = decryptMobile(c.need("mobile"), c.param("access_token"));
            checkCode(mobile, "login", c.param("captcha"));
            return login(userByMobile(mobile));
        });
        post("v5/user/third", c -> {
            String platform = c.need("platform");
            if (platform.equals("bind")) {
                String identity = oauthIds.get(c.need("oauth_id"));
                if (identity == null) throw new Fail(1, "授权已失效，请重新登录");
                String mobile = c.need("mobile");
                checkCode(mobile, "login", c.param("captcha"));
                User u = userByMobile(mobile);
                oauthIds.remove(c.param("oauth_id"));
                bound.put(identity, u.id);
                return login(u);
            }
            // The wechat code and the qq openid are taken as the identity without asking either
            // platform; a WeChat login code is single-use and is exchanged for a stable openid, so
            // here each new code counts as a new identity.
            String field = platform.equals("wechat") ? "code" : platform.equals("qq") ? "openid" : "mobile_access_token";
            String identity = platform + ":" + c.need(field);
            Integer id = bound.get(identity);
            if (id != null) return login(users.get(id));
            String oauthId = String.valueOf(nextOauthId++);
            oauthIds.put(oauthId, identity);
            throw new Fail(4022, "请绑定手机号", Map.of("oauth_id", oauthId));
        });
        get("v5/user/info", c -> {
            User u = c.user();
            JsonObject o = gson.toJsonTree(u).getAsJsonObject();
            o.addProperty("user_id", u.id);
            o.addProperty("avatar", url(u.avatar));
            o.addProperty("user_auth_id2", u.auth_status == 0 ? 0 : 1);
            o.addProperty("is_order_end", hasUnfinishedOrders.test(u.id) ? 0 : 1);
            return o;
        });
        post("v5/user/info/update", c -> {
            User u = c.user();
            if (c.param("nickname") != null) u.nickname = c.param("nickname");
            if (c.param("gender") != null) u.gender = c.intParam("gender", u.gender);
            if (c.param("birthday") != null) u.birthday = c.param("birthday");
            if (c.param("bio") != null) u.bio = c.param("bio");
            if (c.param("avatar") != null) u.avatar = c.param("avatar");
            return null;
        });
        post("v5/identifynum", c -> {
            User u = c.user();
            String name = c.need("user_name"), number = c.need("identify_num");
            if (number.length() != 18) throw new Fail(1, "请输入18位身份证号码");
            u.real_name = name;
            u.id2_number = number;
            u.auth_status = 3;
            return null;
        });
        post("v5/user/off", c -> {
            User u = c.user();
            if (hasUnfinishedOrders.test(u.id)) throw new Fail(1, "您有订单未完全终止，暂时无法注销");
            checkCode(u.mobile, "useroff", c.param("captcha"));
            users.remove(u.id);
            userTokens.values().removeIf(id -> id == u.id);
            bound.values().removeIf(id -> id == u.id);
            return null;
        });
        get("v5/oss/upload/file/param", c -> {
            User u = c.user();
            String key = c.need("file_type") + "/" + u.id + "/" + (nextUpload++) + "." + c.need("file_suffix");
            files.put(key, new byte[0]);
            // These credentials are random and are never checked or expired, whereas STS
            // credentials from OSS expire and must sign the upload.
            Map<String, String> sts = Map.of("AccessKeyId", "STS." + newToken(), "AccessKeySecret", newToken(), "SecurityToken", newToken());
            return Map.of("sts_info", sts, "key", key, "cdnurl", baseUrl().substring(0, baseUrl().length() - 1));
        });
    }
}
