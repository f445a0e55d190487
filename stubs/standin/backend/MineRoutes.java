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
