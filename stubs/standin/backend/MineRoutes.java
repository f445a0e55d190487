// Stand-in for the app's backend server: the "mine" (Me tab) APIs: profile, security, sign-in, favourites, settings.
package standin.backend;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/** The Me tab's screens' endpoints, answered from the accounts of {@link BackendState}. */
final class MineRoutes {

    private final Backend b;
    private final BackendState state;

    private MineRoutes(Backend b) {
        this.b = b;
        this.state = b.state;
    }

    static void register(Backend b) {
        MineRoutes m = new MineRoutes(b);
        b.routes.put("/biz/user/updateNickname", new Backend.Route(true, m::updateNickname));
        b.routes.put("/biz/user/updateAvatar", new Backend.Route(true, m::updateAvatar));
        b.routes.put("/biz/user/updateUserName", new Backend.Route(true, m::updateUserName));
        b.routes.put("/biz/oss/getStsToken", new Backend.Route(true, m::stsToken));
        b.routes.put("/auth/user/checkPassword", new Backend.Route(true, m::checkPassword));
        b.routes.put("/auth/user/resetPassword", new Backend.Route(true, m::updatePassword));
        b.routes.put("/auth/user/security/saveSecurityCode", new Backend.Route(true, m::saveSecurityCode));
        b.routes.put("/auth/user/security/updateSecurityCode", new Backend.Route(true, m::updateSecurityCode));
        b.routes.put("/auth/user/security/closeSecurityCode", new Backend.Route(true, m::closeSecurityCode));
    }

    private BackendState.Account me(Backend.Req r) {
        return state.byUid(r.userUid);
    }

    // ---- profile ----

    private Object updateNickname(Backend.Req r) throws Backend.Fail {
        String nickname = r.str("nickname");
        if (nickname == null) {
            throw new Backend.Fail(10001, "nickname must not be empty");
        }
        synchronized (state) {
            me(r).nickname = nickname;
        }
        return true;
    }

    private Object updateAvatar(Backend.Req r) throws Backend.Fail {
        String avatar = r.need("avatar");
        synchronized (state) {
            me(r).avatar = avatar;
        }
        return true;
    }

    private Object updateUserName(Backend.Req r) throws Backend.Fail {
        String name = r.need("userName");
        synchronized (state) {
            BackendState.Account other = state.find(1, name);
            if (other != null && other != me(r)) {
                throw new Backend.Fail(40003, "account name already taken");
            }
            me(r).userName = name;
        }
        return true;
    }

    // ---- security ----

    /** The secret sealed under field name with the request's one-time encryptKey, or a refusal. */
    private String unseal(Backend.Req r, String name, String key) throws Backend.Fail {
        String plain = BackendState.unseal(key, r.need(name));
        if (plain == null || plain.isEmpty()) {
            throw new Backend.Fail(10001, "not sealed with the encrypt key");
        }
        return plain;
    }

    private String useKey(Backend.Req r) throws Backend.Fail {
        String key = r.need("encryptKey", "key");
        if (!state.useEncryptKey(key)) {
            throw new Backend.Fail(10004, "encrypt key unknown or used");
        }
        return key;
    }

    /** Whether the sealed password is the user's: true or false, no refusal. */
    private Object checkPassword(Backend.Req r) throws Backend.Fail {
        String password = unseal(r, "password", useKey(r));
        synchronized (state) {
            return password.equals(me(r).password);
        }
    }

    private Object updatePassword(Backend.Req r) throws Backend.Fail {
        String password = unseal(r, "password", useKey(r));
        synchronized (state) {
            me(r).password = password;
        }
        return true;
    }

    private Object saveSecurityCode(Backend.Req r) throws Backend.Fail {
        String code = unseal(r, "securityCode", useKey(r));
        synchronized (state) {
            if (me(r).securityCode != null) {
                throw new Backend.Fail(40074, "a device security code is set already");
            }
            me(r).securityCode = code;
        }
        return true;
    }

    private Object updateSecurityCode(Backend.Req r) throws Backend.Fail {
        String key = useKey(r);
        String original = unseal(r, "originalSecurityCode", key);
        String code = unseal(r, "securityCode", key);
        synchronized (state) {
            if (!original.equals(me(r).securityCode)) {
                throw new Backend.Fail(40002, "wrong security code");
            }
            me(r).securityCode = code;
        }
        return true;
    }

    /** Closed with the current code, or with the login password instead. */
    private Object closeSecurityCode(Backend.Req r) throws Backend.Fail {
        String key = useKey(r);
        boolean byPassword = r.str("password") != null;
        String secret = unseal(r, byPassword ? "password" : "originalSecurityCode", key);
        synchronized (state) {
            BackendState.Account a = me(r);
            if (a.securityCode == null) {
                throw new Backend.Fail(40073, "no device security code");
            }
            if (!secret.equals(byPassword ? a.password : a.securityCode)) {
                throw new Backend.Fail(40002, byPassword ? "wrong password" : "wrong security code");
            }
            a.securityCode = null;
        }
        return true;
    }

    /** Short-lived upload credentials for the storage the boot config names. */
    private Object stsToken(Backend.Req r) {
        Map<String, Object> credentials = new LinkedHashMap<>();
        credentials.put("accessKeyId", UUID.randomUUID().toString().replace("-", ""));
        credentials.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        credentials.put("securityToken", UUID.randomUUID().toString().replace("-", ""));
        credentials.put("expiredTime", System.currentTimeMillis() / 1000 + 1800);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("credentials", credentials);
        return d;
    }
}
