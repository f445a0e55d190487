// Stand-in for the app's backend server: a small HTTP server on loopback with the app's JSON APIs.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend server, in memory. Every answer is the app's envelope
 * {code, message, data, traceId}; code 10000 is success. See /work/tools/backend_notes.md.
 */
public class Backend {

    static final int OK = 10000;

    /** A refused request: the business code and message go back in the envelope. */
    static class Fail extends Exception {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A request as the handlers see it: JSON body merged with query/form fields. */
    static class Req {
        final String path;
        final JsonObject body;
        final String token;
        String userUid;

        Req(String path, JsonObject body, String token) {
            this.path = path;
            this.body = body;
            this.token = token;
        }

        String str(String... names) {
            for (String n : names) {
                JsonElement e = body.get(n);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) {
                    return e.getAsString().trim();
                }
            }
            return null;
        }

        int num(int def, String... names) {
            String s = str(names);
            try {
                return s == null ? def : Integer.parseInt(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String need(String... names) throws Fail {
            String s = str(names);
            if (s == null) {
                throw new Fail(10001, "missing " + names[0]);
            }
            return s;
        }
    }

    interface Handler {
        Object handle(Req r) throws Fail;
    }

    private static class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final BackendState state = new BackendState();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    /** The IM socket; the system config names it. */
    private ServerSocket imServer;

    public static Backend start() throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        b.executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        b.server.setExecutor(b.executor);
        b.server.createContext("/", b::serve);
        b.routes();
        b.server.start();
        b.imServer = new ServerSocket();
        b.imServer.bind(new InetSocketAddress("127.0.0.1", 0));
        b.executor.execute(b::acceptIm);
        return b;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", the address the app is pointed at. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Takes the app's IM connections; the IM messages they carry are not served yet. */
    private void acceptIm() {
        try {
            while (!imServer.isClosed()) {
                Socket socket = imServer.accept();
                executor.execute(() -> drain(socket));
            }
        } catch (IOException e) {
            // closed by stop()
        }
    }

    private static void drain(Socket socket) {
        try (Socket s = socket) {
            while (s.getInputStream().read() >= 0) {
                // reads until the app closes the connection
            }
        } catch (IOException e) {
            // connection dropped
        }
    }

    public void stop() {
        try {
            imServer.close();
        } catch (IOException e) {
            // already closed
        }
        server.stop(0);
        executor.shutdownNow();
    }

    public BackendState state() {
        return state;
    }

    public BackendState.Account account(String loginInfo) {
        return state.account(loginInfo);
    }

    public String lastCode(String loginInfo) {
        return state.lastCode(loginInfo);
    }

    /** For tests: an account that exists before the app starts (loginType 1 name, 2 mail, 3 phone). */
    public BackendState.Account addAccount(int loginType, String loginInfo, String password) {
        return state.create(loginType, loginInfo, null, null, password);
    }

    private void routes() {
        routes.put("/biz/system/v2/getSystemConfig", new Route(false, this::systemConfig));
        routes.put("/auth/account/getEncryptKey", new Route(false, r -> state.newEncryptKey()));
        routes.put("/auth/account/checkPasswordExist", new Route(false, this::userPswExist));
        routes.put("/auth/account/v2/checkUserExist", new Route(false, this::userExist));
        routes.put("/auth/account/v2/sendVerificationCode", new Route(false, this::sendCode));
        routes.put("/auth/account/v3/sendVerificationCode", new Route(false, this::sendCode));
        routes.put("/auth/account/v2/verificationCode", new Route(false, this::checkCode));
        routes.put("/auth/account/v4/login", new Route(false, this::login));
        routes.put("/auth/account/v5/login", new Route(false, this::login));
        routes.put("/auth/account/securityCodeLogin", new Route(false, this::securityCodeLogin));
        routes.put("/auth/account/registerUserName", new Route(false, this::registerUserName));
        routes.put("/auth/account/v2/register", new Route(false, this::register));
        routes.put("/auth/account/resetPassword", new Route(false, this::resetPassword));
        routes.put("/auth/verification/createTextVerCode", new Route(false, this::textCaptcha));
        routes.put("/auth/verification/v2/createCode", new Route(false, this::textCaptcha));
        routes.put("/auth/verification/v2/checkVerification", new Route(false, this::checkCaptcha));
        routes.put("/auth/account/applyForceOffline", new Route(false, this::applyForceOffline));
        routes.put("/auth/account/refreshToken", new Route(false, this::refreshToken));
        routes.put("/auth/account/outLogin", new Route(true, this::logout));
        routes.put("/biz/user/getUserInfo", new Route(true, this::userInfo));
    }

    // ---- transport ----

    private void serve(HttpExchange ex) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        try {
            Route route = routes.get(ex.getRequestURI().getPath());
            if (route == null) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            Req r = new Req(ex.getRequestURI().getPath(), readBody(ex), ex.getRequestHeaders().getFirst("token"));
            int code = OK;
            String message = "success";
            Object data = null;
            try {
                checkSignature(ex);
                if (route.needsLogin) {
                    if (r.token == null || r.token.isEmpty()) {
                        throw new Fail(10008, "not logged in");
                    }
                    r.userUid = state.userOf(r.token);
                    if (r.userUid == null) {
                        throw new Fail(40035, "token expired");
                    }
                }
                data = route.handler.handle(r);
            } catch (Fail f) {
                code = f.code;
                message = f.getMessage();
            }
            env.put("code", code);
            env.put("message", message);
            env.put("data", data);
            env.put("traceId", UUID.randomUUID().toString().replace("-", ""));
        } catch (RuntimeException e) {
            env.put("code", 20000);
            env.put("message", String.valueOf(e));
            env.put("data", null);
            env.put("traceId", UUID.randomUUID().toString().replace("-", ""));
        }
        byte[] out = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject readBody(HttpExchange ex) throws IOException {
        JsonObject body = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.contains("x-www-form-urlencoded")) {
            query = query == null ? text : query + "&" + text;
        } else if (text.startsWith("{")) {
            try {
                body = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException ignored) {
                // an unparsable body leaves the fields empty: the handler refuses with 10001
            }
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    body.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return body;
    }

    /**
     * The signing key is hidden in the app (SignatureHelper / LatM.isv), so only the presence of
     * the headers and a numeric timestamp are checked.
     */
    private void checkSignature(HttpExchange ex) throws Fail {
        String timestamp = ex.getRequestHeaders().getFirst("timestamp");
        String signature = ex.getRequestHeaders().getFirst("signature");
        if (timestamp == null || signature == null || signature.isEmpty()) {
            throw new Fail(10003, "missing signature");
        }
        try {
            Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            throw new Fail(10003, "bad timestamp");
        }
    }

    // ---- boot config ----

    private Object systemConfig(Req r) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("url", url());
        c.put("tcpAddress", "127.0.0.1:" + imServer.getLocalPort());
        c.put("projectName", "Stand-in IM");
        c.put("tenantCode", "standin");
        c.put("loginMethod", 7);
        c.put("registerMethod", 7);
        c.put("captchaChannel", "2");
        c.put("captchaVersion", "1");
        c.put("groupMessageInterval", 0);
        c.put("verifyAppVersion", false);
        c.put("enableAudioAndVideoCalls", 1);
        c.put("onlyAllowAdminViewGroupPersonCount", 0);
        c.put("groupMangerMessageRecallTime", 0);
        c.put("video_source_config", "0");
        c.put("video_source_config_zg_appId", "0");
        c.put("oss_config_type", "0");
        c.put("sysUploadlogDomain", url());
        return c;
    }

    // ---- login module ----

    private static int loginType(Req r) {
        int t = r.num(1, "loginType");
        return t == 2 || t == 3 ? t : 1;
    }

    private static Fail notFound(int loginType) {
        return new Fail(loginType == 2 ? 50000 : loginType == 3 ? 50001 : 40001, "account not found");
    }

    private Object userPswExist(Req r) throws Fail {
        int t = r.num(1, "loginType", "type");
        BackendState.Account a = state.find(t == 2 || t == 3 ? t : 1, r.need("account", "loginInfo", "userName"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("exist", a != null);
        d.put("passwordSet", a != null);
        d.put("passExit", a != null && a.password != null && !a.password.isEmpty());
        return d;
    }

    private Object userExist(Req r) throws Fail {
        return state.find(loginType(r), r.need("loginInfo", "account")) != null;
    }

    /** type (or scene): 1 register, 2 login, 3 reset password. */
    private Object sendCode(Req r) throws Fail {
        int lt = loginType(r);
        String info = r.need("loginInfo", "account");
        int type = r.num(2, "type", "scene");
        if (lt == 1) {
            throw new Fail(10001, "codes go to a mail or phone only");
        }
        BackendState.Account a = state.find(lt, info);
        if (type == 1 && a != null) {
            throw new Fail(40003, "account already registered");
        }
        if (type != 1 && a == null) {
            throw notFound(lt);
        }
        if (a != null && a.banned) {
            throw new Fail(40015, info);
        }
        // code: the text of the picture captcha made for this account (CaptchaDialog), when sent
        String captcha = r.str("code");
        if (captcha != null && !state.checkCaptcha(info, captcha)) {
            throw new Fail(50002, "captcha wrong");
        }
        state.sendCode(lt, info, type);
        return null;
    }

    private Object checkCode(Req r) throws Fail {
        int err = state.checkCode(loginType(r), r.need("loginInfo", "account"), r.num(1, "type", "scene"),
                r.need("code", "verifyCode"), false);
        if (err != 0) {
            throw new Fail(err, "verification code wrong or expired");
        }
        return null;
    }

    private Object login(Req r) throws Fail {
        int lt = loginType(r);
        String info = r.need("loginInfo", "account");
        BackendState.Account a = state.find(lt, info);
        if (a == null) {
            throw notFound(lt);
        }
        String sealed = r.str("userPw", "password");
        if (sealed == null || r.num(1, "loginMode") == 2) {
            int err = state.checkCode(lt, info, r.num(2, "type", "scene"), r.need("verifyCode", "code"), true);
            if (err != 0) {
                throw new Fail(err, "verification code wrong or expired");
            }
        } else {
            String key = r.need("encryptKey");
            if (!state.useEncryptKey(key)) {
                throw new Fail(10004, "encrypt key unknown or used");
            }
            synchronized (state) {
                if (a.failCount >= BackendState.FAILS_BEFORE_CAPTCHA) {
                    String captcha = r.str("loginFailVerifyCode", "captchaCode");
                    if (captcha == null) {
                        throw new Fail(40064, "captcha required");
                    }
                    if (!state.checkCaptcha(info, captcha)) {
                        throw new Fail(50002, "captcha wrong");
                    }
                }
                if (!checkPassword(a, key, sealed)) {
                    a.failCount++;
                    throw new Fail(40002, "wrong password");
                }
                a.failCount = 0;
            }
        }
        return loggedIn(a);
    }

    /** Banned accounts and accounts with a device security code do not get a token here. */
    private Object loggedIn(BackendState.Account a) throws Fail {
        if (a.banned) {
            throw new Fail(40015, a.userName);
        }
        if (a.securityCode != null) {
            throw new Fail(10009, state.newScKey(a.userUid));
        }
        return loginModel(a);
    }

    /** The one place a sent password is compared; see BackendState.unseal for the assumption. */
    private static boolean checkPassword(BackendState.Account a, String key, String sealed) {
        String plain = BackendState.unseal(key, sealed);
        return plain != null && plain.equals(a.password);
    }

    private String unsealOrFail(Req r, String... names) throws Fail {
        String key = r.need("encryptKey");
        String sealed = r.need(names);
        if (!state.useEncryptKey(key)) {
            throw new Fail(10004, "encrypt key unknown or used");
        }
        String plain = BackendState.unseal(key, sealed);
        if (plain == null || plain.isEmpty()) {
            throw new Fail(10001, "not sealed with the encrypt key");
        }
        return plain;
    }

    private Object securityCodeLogin(Req r) throws Fail {
        String key = r.need("encryptKey");
        String sealed = r.need("securityCode");
        String uid = state.useScKey(r.need("scKey"));
        if (uid == null) {
            throw new Fail(40072, "security code key expired");
        }
        BackendState.Account a = state.byUid(uid);
        if (a.securityCode == null) {
            throw new Fail(40073, "no device security code");
        }
        if (!state.useEncryptKey(key)) {
            throw new Fail(10004, "encrypt key unknown or used");
        }
        if (!a.securityCode.equals(BackendState.unseal(key, sealed))) {
            throw new Fail(40002, "wrong security code");
        }
        return loginModel(a);
    }

    private Object registerUserName(Req r) throws Fail {
        String name = r.need("userName");
        String pw = unsealOrFail(r, "userPw");
        synchronized (state) {
            if (state.account(name) != null) {
                throw new Fail(40003, "account already registered");
            }
            return loginModel(state.create(1, name, null, r.str("nickName"), pw));
        }
    }

    private Object register(Req r) throws Fail {
        int lt = loginType(r);
        String info = r.need("loginInfo", "account");
        if (state.find(lt, info) != null) {
            throw new Fail(40003, "account already registered");
        }
        if (lt != 1) {
            int err = state.checkCode(lt, info, 1, r.need("code"), true);
            if (err != 0) {
                throw new Fail(err, "verification code wrong or expired");
            }
        }
        String pw = unsealOrFail(r, "userPw", "password");
        synchronized (state) {
            if (state.find(lt, info) != null) {
                throw new Fail(40003, "account already registered");
            }
            return loginModel(state.create(lt, info, r.str("areaCode", "countryCode"), r.str("nickName"), pw));
        }
    }

    private Object resetPassword(Req r) throws Fail {
        int lt = loginType(r);
        String info = r.need("loginInfo", "account");
        BackendState.Account a = state.find(lt, info);
        if (a == null) {
            throw notFound(lt);
        }
        int err = state.checkCode(lt, info, 3, r.need("code"), true);
        if (err != 0) {
            throw new Fail(err, "verification code wrong or expired");
        }
        String pw = unsealOrFail(r, "userPw", "password");
        synchronized (state) {
            a.password = pw;
            a.failCount = 0;
        }
        return null;
    }

    /** The captcha is kept for the account (or device id) it was made for. */
    private Object textCaptcha(Req r) throws Fail {
        return state.newCaptcha(r.need("account", "loginInfo", "deviceId"));
    }

    private Object checkCaptcha(Req r) throws Fail {
        if (!state.checkCaptcha(r.need("deviceId", "account", "loginInfo"), r.need("code"))) {
            throw new Fail(50002, "captcha wrong");
        }
        return null;
    }

    /** An appeal against a ban or a forced logout; kept for the admins (and tests) to read. */
    private Object applyForceOffline(Req r) throws Fail {
        Map<String, String> app = new LinkedHashMap<>();
        for (String k : r.body.keySet()) {
            app.put(k, r.str(k));
        }
        if (app.values().stream().allMatch(v -> v == null)) {
            throw new Fail(10001, "empty application");
        }
        state.addOfflineApplication(app);
        return null;
    }

    private Object refreshToken(Req r) throws Fail {
        String token = state.refresh(r.need("token"), r.str("userUid"));
        if (token == null) {
            throw new Fail(40035, "token cannot be refreshed");
        }
        return token;
    }

    private Object logout(Req r) {
        state.revoke(r.token);
        String other = r.str("tokenLogin");
        if (other != null && r.userUid.equals(state.userOf(other))) {
            state.revoke(other);
        }
        return null;
    }

    private Object userInfo(Req r) throws Fail {
        String uid = r.str("userUid");
        BackendState.Account a = state.byUid(uid == null ? r.userUid : uid);
        if (a == null) {
            throw new Fail(40001, "account not found");
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userUid", a.userUid);
        d.put("userName", a.userName);
        d.put("nickname", a.nickname);
        d.put("avatar", a.avatar);
        d.put("userMail", a.mail);
        d.put("userPhone", a.phone);
        d.put("userRegion", a.areaCode);
        d.put("roleId", 0);
        d.put("roleName", "");
        d.put("roleNameEn", "");
        d.put("hasSecurityCode", a.securityCode != null);
        d.put("showOfflineStatus", 1);
        return d;
    }

    private Map<String, Object> loginModel(BackendState.Account a) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("token", state.issueToken(a.userUid));
        d.put("userUID", a.userUid);
        d.put("userUid", a.userUid);
        d.put("userName", a.userName);
        d.put("nickname", a.nickname);
        d.put("avatar", a.avatar);
        d.put("roleId", 0);
        d.put("roleName", "");
        d.put("roleNameEn", "");
        d.put("headWearUrl", "");
        return d;
    }
}
