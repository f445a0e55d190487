// Stand-in for the app's backend server: a small HTTP server on loopback with the app's JSON APIs.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanmetix.imsdk.proto.message.AtInfo;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's backend server, in memory. Every answer is the app's envelope
 * {code, message, data, traceId}; code 10000 is success. Handlers of one area of the app may
 * stand in a class of their own beside this one, which puts its paths in {@link #routes}.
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
        /** The body as sent (a file upload's bytes). */
        byte[] raw;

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

    static class Route {
        final boolean needsLogin;
        /** False for the IM SDK's own requests: IMEasyHttp sends no timestamp/signature headers. */
        final boolean signed;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this(needsLogin, true, handler);
        }

        Route(boolean needsLogin, boolean signed, Handler handler) {
            this.needsLogin = needsLogin;
            this.signed = signed;
            this.handler = handler;
        }
    }

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    final BackendState state = new BackendState();
    final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;
    /** The IM socket; the system config names it. */
    private ServerSocket imServer;
    ImServer im;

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
        b.im = new ImServer(b.state);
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

    /** Takes the app's IM connections, one reader each (ImServer). */
    private void acceptIm() {
        try {
            while (!imServer.isClosed()) {
                Socket socket = imServer.accept();
                executor.execute(() -> im.serve(socket));
            }
        } catch (IOException e) {
            // closed by stop()
        }
    }

    public void stop() {
        try {
            // answers already on their way reach the app while the test that asked for them runs
            Thread.sleep(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        try {
            imServer.close();
        } catch (IOException e) {
            // already closed
        }
        im.closeAll();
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

    /** The IM socket's port (tcpAddress of the system config). */
    public int imPort() {
        return imServer.getLocalPort();
    }

    /**
     * For tests: an IM socket logged in as the user with a fresh token (as a login gives), the
     * way the app connects. It receives what the user's devices receive, the queue too.
     */
    public ImClient imClient(String userUid) throws IOException {
        BackendState.Account a = state.byUid(userUid);
        return ImClient.connect("127.0.0.1", imPort(), userUid, state.issueToken(userUid))
                .as(a == null ? "" : a.nickname, a == null ? "" : a.avatar);
    }

    /**
     * For tests: user fromUid sends a text to user toUid through the socket, as the app would
     * (connect, auth, IMChatMessage frame). Returns the server's echo (from, s_msg_id,
     * send_time set), or null when none came.
     */
    public IMChatMessage sendText(String fromUid, String toUid, String text) throws IOException {
        try (ImClient c = imClient(fromUid)) {
            return c.sendText(toUid, text);
        }
    }

    /** The user's conversation list as the server keeps it, newest first. */
    public List<BackendState.Dialog> dialogs(String userUid) {
        return state.dialogs(userUid);
    }

    /** One of the user's dialogs (deleted ones too), or null. */
    public BackendState.Dialog dialog(String userUid, String peerUid) {
        return state.dialog(userUid, peerUid);
    }

    /** A page the discovery tab lists, as the server's administrators would set it up. */
    public void addDiscovery(String name, String url) {
        state.addDiscovery(name, url);
    }

    /** Whether the user has an authenticated IM socket open. */
    public boolean isOnline(String userUid) {
        return im.isOnline(userUid);
    }

    /** Chat frames waiting for the user's next IM login. */
    public int queuedCount(String userUid) {
        return im.queuedCount(userUid);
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
        // home screen (MainActivity, its fragments); nothing of these is kept yet: empty answers
        routes.put("/biz/system/getSystemSetByuId", new Route(true, this::systemSettings));
        routes.put("/biz/role/getRoleConfigList", new Route(true, r -> new ArrayList<>()));
        // no role restrictions: a flag left out counts as allowed
        // what the user may do: upload files up to the size limit (MB) of the stand-in's state
        routes.put("/biz/role/getUserRoleAuthority", new Route(true, r -> {
            Map<String, Object> upFile = new LinkedHashMap<>();
            upFile.put("enabled", "true");
            upFile.put("maxSize", state.maxUploadSize);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("upFile", upFile);
            return d;
        }));
        routes.put("/biz/userTranslate/all", new Route(true, r -> new ArrayList<>()));
        routes.put("/biz/groupActive/getConfig", new Route(true, r -> state.groupActiveConfig));
        routes.put("/biz/discovery/findList", new Route(true, r -> state.discoveries()));
        routes.put("/biz/appVersion/checkUpdate", new Route(true, r -> null));
        routes.put("/biz/sensitive/findList", new Route(true, this::sensitiveWords));
        // the IM SDK's conversation calls
        routes.put("/biz/dialog/findList", new Route(true, false, this::dialogList));
        routes.put("/biz/dialog/top", new Route(true, false, this::dialogTop));
        routes.put("/biz/dialog/disturb", new Route(true, false, this::dialogDisturb));
        routes.put("/biz/dialog/readTag", new Route(true, false, this::dialogReadTag));
        routes.put("/biz/dialog/delete", new Route(true, false, this::dialogDelete));
        WalletRoutes.register(this);
        ScanRoutes.register(this);
        CallRoutes.register(this);
        ContactRoutes.register(this);
        MineRoutes.register(this);
        chat = ChatRoutes.register(this);
        NoticeRoutes.register(this);
        TeamRoutes.register(this);
        GroupRoutes.register(this);
        GroupSettingRoutes.register(this);
        GroupMemberRoutes.register(this);
        FileHelperRoutes.register(this);
        GroupNoticeRoutes.register(this);
        CardRoutes.register(this);
        StickerRoutes.register(this);
        StorageRoutes.register(this);
        GroupMoreRoutes.register(this);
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
            byte[] raw = ex.getRequestBody().readAllBytes();
            Req r = new Req(ex.getRequestURI().getPath(), readBody(ex, raw), ex.getRequestHeaders().getFirst("token"));
            r.raw = raw;
            int code = OK;
            String message = "success";
            Object data = null;
            try {
                if (route.signed) {
                    checkSignature(ex);
                }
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

    private JsonObject readBody(HttpExchange ex, byte[] raw) {
        JsonObject body = new JsonObject();
        String query = ex.getRequestURI().getRawQuery();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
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
        c.put("captchaVersion", "2");
        c.put("groupMessageInterval", 0);
        c.put("verifyAppVersion", false);
        c.put("enableAudioAndVideoCalls", 1);
        c.put("onlyAllowAdminViewGroupPersonCount", 0);
        c.put("groupMangerMessageRecallTime", 0);
        c.put("video_source_config", "0");
        c.put("video_source_config_zg_appId", "0");
        c.put("oss_config_type", state.storage);
        c.put("oss_config_bucket_name", "standin");
        c.put("oss_config_region_id", "standin");
        c.put("sysUploadlogDomain", url() + "/logan/upload");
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
            BackendState.Account a = state.create(lt, info, r.str("areaCode", "countryCode"), r.str("nickName"), pw);
            state.invited(r.str("inviteCode"), a.userUid);
            return loginModel(a);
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
        d.put("showOfflineStatus", a.showOfflineStatus);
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

    // ---- home screen ----

    private Object systemSettings(Req r) {
        BackendState.Account a = state.byUid(r.userUid);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("isNewMsgNotify", a.newMsgNotify);
        d.put("isVoiceNotice", a.voiceNotice);
        d.put("isShakeNotice", a.shakeNotice);
        return d;
    }

    /** No sensitive words are kept: an empty page. */
    private Object sensitiveWords(Req r) {
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("current", r.num(1, "pageNumber"));
        page.put("pages", 0);
        page.put("size", r.num(0, "pageSize"));
        page.put("total", 0);
        page.put("records", new ArrayList<>());
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("updateTime", null);
        d.put("page", page);
        return d;
    }

    // ---- conversations (dialogs), built from the messages the IM socket relayed ----

    /** With lastSyncTime: the dialogs changed since then, deleted ones with delFlag 1. */
    private Object dialogList(Req r) {
        String since = r.str("lastSyncTime");
        List<BackendState.Dialog> all = state.dialogsSince(r.userUid, since == null ? null : Long.valueOf(since));
        int size = Math.max(1, r.num(100, "pageSize"));
        int offset = Math.max(0, r.num((Math.max(1, r.num(1, "page")) - 1) * size, "offset"));
        List<Object> list = new ArrayList<>();
        int removed = 0;
        for (int i = 0; i < all.size(); i++) {
            if (i >= offset && i < offset + size) {
                list.add(conversation(all.get(i)));
            }
            removed += all.get(i).deleted ? 1 : 0;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("list", list);
        d.put("totalPage", (all.size() + size - 1) / size);
        d.put("totalCount", all.size());
        d.put("removedCount", removed);
        return d;
    }

    private Object dialogTop(Req r) throws Fail {
        state.pin(r.userUid, r.need("peerUid"), r.num(0, "dialogType"), Boolean.parseBoolean(r.need("top")));
        return null;
    }

    private Object dialogDisturb(Req r) throws Fail {
        state.disturb(r.userUid, r.need("peerUid"), r.num(0, "dialogType"), Boolean.parseBoolean(r.need("disturb")));
        return null;
    }

    private Object dialogReadTag(Req r) throws Fail {
        state.readTag(r.userUid, r.need("peerUid"), r.num(0, "dialogType"), r.num(0, "readTag"),
                r.str("unReadCount") == null ? null : r.num(0, "unReadCount"));
        return null;
    }

    private Object dialogDelete(Req r) throws Fail {
        state.deleteDialog(r.userUid, r.need("peerUid"), r.num(0, "dialogType"));
        return null;
    }

    /** A ConversationEntity as the app reads it. */
    private Map<String, Object> conversation(BackendState.Dialog d) {
        BackendState.Account peer = d.dialogType != 1 ? state.byUid(d.peerUid) : null;
        BackendState.Group group = d.dialogType == 1 ? state.group(d.peerUid) : null;
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("myId", d.myId);
        c.put("peerUid", d.peerUid);
        c.put("dialogType", d.dialogType);
        c.put("userName", peer != null ? peer.nickname : group != null ? group.name : "");
        c.put("avatar", peer != null ? peer.avatar : "");
        c.put("dialogTime", d.dialogTime());
        c.put("lastMsgId", d.last == null ? null : d.last.getSMsgId());
        c.put("unReadCount", d.unReadCount);
        c.put("readTag", d.readTag);
        c.put("pinnedTime", d.pinnedTime);
        c.put("dnd", d.dnd);
        c.put("draft", null);
        c.put("roleName", "");
        c.put("roleNameEn", "");
        c.put("headWearUrl", "");
        c.put("delFlag", d.deleted ? 1 : 0);
        c.put("messageDialogHistory", d.last == null ? null : historyRow(d));
        return c;
    }

    /** A message as the history APIs give it (FindSingleMessageApi.Response.RowsBean). */
    private Map<String, Object> historyRow(BackendState.Dialog d) {
        return historyRow(d.last, state.isRead(d));
    }

    /** A message as the history APIs give it; read: whether its recipient has read it. */
    Map<String, Object> historyRow(IMChatMessage m, boolean read) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("msgId", m.getMsgId());
        r.put("sMsgId", m.getSMsgId());
        r.put("from", m.getFrom());
        r.put("nick", m.getNick());
        r.put("icon", m.getIcon());
        r.put("to", m.getTo());
        r.put("cType", m.getCTypeValue());
        r.put("mType", m.getMTypeValue());
        r.put("isAck", m.getIsAck() ? 1 : 0);
        r.put("isEncry", m.getIsEncry() ? 1 : 0);
        r.put("snapchat", m.getSnapchat());
        r.put("sendTime", m.getSendTime());
        r.put("referenceMsgId", m.getReferenceMsgId());
        r.put("body", gson.toJson(body(m)));
        // "0" and "2" mark withdrawn / deleted messages; none are kept yet
        r.put("status", "1");
        r.put("isRead", read);
        r.put("readCount", 0);
        r.put("totalCount", 0);
        r.put("roleName", "");
        r.put("roleNameEn", "");
        r.put("headWearUrl", "");
        return r;
    }

    /** The message's content as the JSON HistoryMessageUtil.fillMessageContent reads. */
    private static Map<String, Object> body(IMChatMessage m) {
        Map<String, Object> b = new LinkedHashMap<>();
        switch (m.getMType()) {
            case TextMessage:
                b.put("content", m.getTextMessage().getContent());
                b.put("translate", m.getTextMessage().getTranslate());
                b.put("ext", m.getTextMessage().getExt());
                break;
            case AtMessage:
                b.put("content", m.getAtMessage().getContent());
                b.put("translate", m.getAtMessage().getTranslate());
                List<Map<String, Object>> at = new ArrayList<>();
                for (AtInfo i : m.getAtMessage().getAtInfoList()) {
                    at.add(Map.of("uId", i.getUId(), "uNick", i.getUNick()));
                }
                b.put("atInfo", at);
                break;
            case ImageMessage:
                b.put("width", m.getImageMessage().getWidth());
                b.put("height", m.getImageMessage().getHeight());
                b.put("size", m.getImageMessage().getSize());
                b.put("name", m.getImageMessage().getName());
                b.put("iImg", m.getImageMessage().getIImg());
                break;
            case VideoMessage:
                b.put("length", m.getVideoMessage().getLength());
                b.put("name", m.getVideoMessage().getName());
                b.put("cImg", m.getVideoMessage().getCImg());
                b.put("cHeight", m.getVideoMessage().getCHeight());
                b.put("cWidth", m.getVideoMessage().getCWidth());
                break;
            case VoiceMessage:
                b.put("length", m.getVoiceMessage().getLength());
                b.put("name", m.getVoiceMessage().getName());
                break;
            case FileMessage:
                b.put("path", m.getFileMessage().getPath());
                b.put("size", m.getFileMessage().getSize());
                b.put("name", m.getFileMessage().getName());
                b.put("ext", m.getFileMessage().getExt());
                b.put("type", m.getFileMessage().getType());
                break;
            case GEOMessage:
                b.put("lng", m.getGeoMessage().getLng());
                b.put("lat", m.getGeoMessage().getLat());
                b.put("name", m.getGeoMessage().getName());
                b.put("cImg", m.getGeoMessage().getCImg());
                b.put("cHeight", m.getGeoMessage().getCHeight());
                b.put("cWidth", m.getGeoMessage().getCWidth());
                b.put("ext", m.getGeoMessage().getExt());
                b.put("details", m.getGeoMessage().getDetails());
                break;
            case CardMessage:
                b.put("url", m.getCardMessage().getUrl());
                b.put("name", m.getCardMessage().getName());
                b.put("userId", m.getCardMessage().getUserId());
                b.put("headPicUrl", m.getCardMessage().getHeadPicUrl());
                b.put("nickName", m.getCardMessage().getNickName());
                b.put("userName", m.getCardMessage().getUserName());
                b.put("ext", m.getCardMessage().getExt());
                break;
            case GroupNotice:
                b.put("content", m.getGroupNotice().getContent());
                b.put("transContent", m.getGroupNotice().getTransContent());
                b.put("noticeId", m.getGroupNotice().getNoticeId());
                b.put("ext", m.getGroupNotice().getExt());
                break;
            case ForwardMessage:
                // the forwarded messages as a JSON string of rows with "_" keys (HistoryMessageUtil.parseRowsBeans)
                List<Map<String, Object>> rows = new ArrayList<>();
                for (IMChatMessage inner : m.getForwardMessage().getMessageListList()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("msgId_", inner.getMsgId());
                    row.put("from_", inner.getFrom());
                    row.put("nick_", inner.getNick());
                    row.put("icon_", inner.getIcon());
                    row.put("to_", inner.getTo());
                    row.put("isAck_", inner.getIsAck());
                    row.put("isEncry_", inner.getIsEncry());
                    row.put("body_", new Gson().toJson(body(inner)));
                    row.put("snapchat_", inner.getSnapchat());
                    row.put("sendTime_", inner.getSendTime());
                    row.put("referenceMsgId_", inner.getReferenceMsgId());
                    row.put("sMsgId_", inner.getSMsgId());
                    row.put("cType_", inner.getCTypeValue());
                    row.put("mType_", inner.getMTypeValue());
                    rows.add(row);
                }
                b.put("type", m.getForwardMessage().getType());
                b.put("title", m.getForwardMessage().getTitle());
                b.put("messageList", new Gson().toJson(rows));
                break;
            case SystemMessage:
                b.put("title", m.getSystemMessage().getTitle());
                b.put("notice", m.getSystemMessage().getNotice());
                b.put("images", m.getSystemMessage().getImages());
                break;
            case CustomMessage:
                b.put("content", m.getCustomMessage().getContent());
                b.put("type", m.getCustomMessage().getType());
                b.put("ext", m.getCustomMessage().getExt());
                break;
            case RedPacketMessage:
                b.put("type", m.getRedPacketMessage().getType());
                b.put("exclusiveUserId", m.getRedPacketMessage().getExclusiveUserId());
                b.put("exclusiveUserName", m.getRedPacketMessage().getExclusiveUserName());
                b.put("redPacketId", m.getRedPacketMessage().getRedPacketId());
                b.put("redPacketRemark", m.getRedPacketMessage().getRedPacketRemark());
                b.put("sendUserId", m.getRedPacketMessage().getSendUserId());
                b.put("sendUserName", m.getRedPacketMessage().getSendUserName());
                break;
            default:
                // other kinds keep no body here
        }
        return b;
    }

    // ---- contacts (ContactRoutes) ----

    /** For tests: the two users are friends of each other, as if a request had been accepted. */
    public void makeFriends(String uidA, String uidB) {
        state.contacts.makeFriends(uidA, uidB);
    }

    public boolean areFriends(String uidA, String uidB) {
        return state.contacts.friend(uidA, uidB) != null;
    }

    /** For tests: user fromUid asks toUid to be friends, as the app does; returns the request's hash key. */
    public String requestFriend(String fromUid, String toUid, String reason) {
        return new ContactRoutes(this).invite(fromUid, toUid, reason);
    }

    /** For tests: the user the request hashKey was sent to accepts it (or refuses it), as the app does. */
    public void answerFriendRequest(String userUid, String hashKey, boolean accept) {
        try {
            new ContactRoutes(this).answer(userUid, hashKey, accept ? 1 : 2);
        } catch (Fail f) {
            throw new IllegalStateException(f.getMessage());
        }
    }

    /** The remark the user gave the friend, or null when they are not friends. */
    public String remark(String userUid, String friendUid) {
        ContactRoutes.Friend f = state.contacts.friend(userUid, friendUid);
        return f == null ? null : f.remarks;
    }

    /** Whether owner blacklisted the other user. */
    public boolean blocks(String ownerUid, String otherUid) {
        return state.contacts.blocks(ownerUid, otherUid);
    }

    /** The complaints received so far, each as the fields it was sent with (and "from"). */
    public List<Map<String, String>> complaints() {
        return state.contacts.complaints();
    }

    // ---- chat (ChatRoutes) ----

    ChatRoutes chat;

    /** For tests: user readerUid reads the single chat with senderUid up to that message, as the app reports it. */
    public void readMessage(String readerUid, String senderUid, String sMsgId) {
        chat.read(readerUid, senderUid, 0, senderUid, sMsgId);
    }

    /** The system notice account (NoticeRoutes). */
    NoticeRoutes notices;
    /** The teams (TeamRoutes). */
    TeamRoutes teams;

    /** The texts of userUid's history of the single chat with peerUid (what the history API pages), newest first. */
    public List<String> chatHistory(String userUid, String peerUid) {
        List<String> texts = new ArrayList<>();
        for (IMChatMessage m : chat.history(userUid, peerUid)) {
            texts.add(m.getTextMessage().getContent());
        }
        return texts;
    }

    // ---- groups (GroupRoutes) ----

    /** For tests: the owner makes a group of friends, as the app does; returns the group's id. */
    public String makeGroup(String ownerUid, String name, String... memberUids) throws Exception {
        return new GroupRoutes(this).create(ownerUid, name, List.of(memberUids));
    }

    /** For tests: owner blacklists the other user, as the app's blacklist switch does. */
    /** For tests: the user asks to join the group, as the group's QR code screen does. */
    public void askToJoin(String userUid, String groupId, String reason) throws Exception {
        new GroupMemberRoutes(this).applyJoin(userUid, groupId, reason);
    }

    /** For tests: owner puts the other user on the blacklist. */
    public void blacklist(String ownerUid, String otherUid) {
        state.contacts.black(ownerUid, otherUid, true);
    }

    /** For tests: the app's network is lost (its IM sockets drop, new ones are refused) or back. */
    public void setNetworkDown(boolean down) {
        im.setUnreachable(down);
    }

    /** For tests: an administrator ends the user's logins; the user's devices are told the reason. */
    public void forceOffline(String userUid, String reason) throws IOException {
        state.revokeAll(userUid);
        im.forceOffline(userUid, reason);
    }

    /** The sticker packages (StickerRoutes). */
    StickerRoutes stickers;
}
