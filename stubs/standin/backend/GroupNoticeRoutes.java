// Stand-in for the app's backend server: whether a group notice that a chat message names is still up.
package standin.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A group notice message in a chat names its notice; before the notice opens, the app asks
 * whether it is still up (/biz/group/checkExists) in one of the user's groups.
 */
public class GroupNoticeRoutes {

    private GroupNoticeRoutes() {
    }

    static void register(Backend b) {
        b.routes.put("/biz/group/checkExists", new Backend.Route(true, false, r -> exists(b, r.userUid, r.need("noticeId"))));
    }

    private static boolean exists(Backend b, String userUid, String noticeId) {
        for (BackendState.Dialog d : b.state.dialogs(userUid)) {
            if (d.dialogType != 1) {
                continue;
            }
            List<Map<String, Object>> notices;
            synchronized (b.state) {
                notices = new ArrayList<>(b.state.groupsArea.extra(d.peerUid).notices);
            }
            for (Map<String, Object> n : notices) {
                if (noticeId.equals(n.get("noticeId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** For tests: the user puts up a notice in the group as the app's notice editor does, not sent as a message; its id. */
    @SuppressWarnings("unchecked")
    public static String putUp(Backend b, String userUid, String groupId, String content) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        body.addProperty("noticeContent", content);
        return (String) ((Map<String, Object>) call(b, userUid, "/biz/group/createGroupNotice", body)).get("noticeId");
    }

    /** For tests: the user takes the group's notice down, as the notice detail's delete does. */
    public static void takeDown(Backend b, String userUid, String groupId, String noticeId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("groupId", groupId);
        body.addProperty("noticeId", noticeId);
        call(b, userUid, "/biz/group/deleteGroupNotice", body);
    }

    private static Object call(Backend b, String userUid, String path, JsonObject body) throws Backend.Fail {
        Backend.Req r = new Backend.Req(path, body, null);
        r.userUid = userUid;
        return b.routes.get(path).handler.handle(r);
    }
}
