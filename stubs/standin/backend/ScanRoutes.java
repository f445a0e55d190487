// Stand-in for the app's backend server: reading scanned QR codes, and PC logins confirmed by scanning.
package standin.backend;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a scanned text names: a PC login code the server issued, a user's or a group's card code
 * ("lanmetix://user?uid=...", "lanmetix://group?gid=..."), a web address, or plain text. The
 * answer is {code, data} with data the payload's JSON as a string: code 1 user, 2 group, 3 PC
 * login, 100 text, 101 web.
 */
final class ScanRoutes {
    private static final String USER_CODE = "lanmetix://user?uid=";
    private static final String GROUP_CODE = "lanmetix://group?gid=";

    private final Backend backend;
    private final Gson gson = new Gson();

    private ScanRoutes(Backend backend) {
        this.backend = backend;
    }

    static void register(Backend b) {
        ScanRoutes scan = new ScanRoutes(b);
        b.routes.put("/biz/scan/readScanContent", new Backend.Route(true, scan::readScanContent));
        b.routes.put("/auth/account/scanLoginAuth", new Backend.Route(true, scan::scanLoginAuth));
    }

    private Object readScanContent(Backend.Req r) throws Backend.Fail {
        String content = r.need("content");
        BackendState.PcLogin pc = backend.state.pcLogin(content);
        if (pc != null) {
            if (pc.expired()) {
                throw new Backend.Fail(50005, "QR code expired");
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("ewmKey", pc.key);
            d.put("deviceUuid", pc.deviceUuid);
            return result(3, gson.toJson(d));
        }
        if (content.startsWith(USER_CODE)) {
            BackendState.Account a = backend.state.byUid(content.substring(USER_CODE.length()));
            if (a == null) {
                throw new Backend.Fail(40001, "account not found");
            }
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("uid", a.userUid);
            user.put("userName", a.userName);
            user.put("nickName", a.nickname);
            user.put("avatar", a.avatar);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("userInfo", user);
            d.put("isFriend", false);
            return result(1, gson.toJson(d));
        }
        if (content.startsWith(GROUP_CODE)) {
            BackendState.Group g = backend.state.group(content.substring(GROUP_CODE.length()));
            if (g == null) {
                throw new Backend.Fail(60001, "group not found");
            }
            Map<String, Object> group = new LinkedHashMap<>();
            group.put("gid", g.groupId);
            group.put("gName", g.name);
            group.put("avatar", "");
            group.put("groupMemberCount", g.members.size());
            // 1: the group is in use (neither dissolved nor banned)
            group.put("groupStatus", 1);
            group.put("isNeedVerify", backend.state.groupsArea.extra(g.groupId).isNeedVerify);
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("groupInfo", group);
            d.put("isOnGroup", g.members.contains(r.userUid));
            d.put("shareUserUid", r.str("userUid"));
            return result(2, gson.toJson(d));
        }
        if (content.startsWith("http://") || content.startsWith("https://")) {
            return result(101, content);
        }
        return result(100, content);
    }

    /** type 1 confirms and 2 refuses the PC login; true when the code was the device's and still waiting. */
    private Object scanLoginAuth(Backend.Req r) throws Backend.Fail {
        int type = r.num(0, "type");
        if (type != 1 && type != 2) {
            throw new Backend.Fail(10001, "type must be 1 or 2");
        }
        return backend.state.answerPcLogin(r.need("key"), r.need("deviceId"), r.userUid, type == 1);
    }

    private static Map<String, Object> result(int code, String data) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("code", code);
        d.put("data", data);
        return d;
    }
}
