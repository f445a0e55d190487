// Stand-in for the app's backend server: the file helper account (100002), the chat a user keeps texts and files in.
package standin.backend;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The file helper is a server account under the id the app keeps for it. A user who has it finds
 * it among the friends as a system user (userType 1) and in the conversation list as a one-to-one
 * dialog; what the user sends it is kept like any chat message, so it is in the user's history,
 * and the helper answers nothing. A user has it once their dialog with it is made (open).
 */
public class FileHelperRoutes {

    public static final String FILE_HELPER_UID = "100002";

    private FileHelperRoutes() {
    }

    static void register(Backend b) {
        b.state.addServiceAccount(FILE_HELPER_UID, "File Transfer");
        b.state.services.put(FILE_HELPER_UID, m -> {
            // kept in the sender's history by the relay; the helper answers nothing
        });
        Backend.Route friends = b.routes.get("/biz/friend/syncFriendList");
        b.routes.put("/biz/friend/syncFriendList", new Backend.Route(true, r -> withFileHelper(b, r, friends.handler.handle(r))));
    }

    /**
     * For tests, as the server does for an account it gives the file helper: the user's dialog
     * with it is listed from now. Only the accounts a test names get it, so the lists of the other
     * tests stay as they are written.
     */
    public static void open(Backend b, String userUid) {
        b.state.listDialog(userUid, FILE_HELPER_UID, 0);
    }

    /** The friend list with the file helper in the first subset, for a user who has it. */
    @SuppressWarnings("unchecked")
    private static Object withFileHelper(Backend b, Backend.Req r, Object subsets) {
        List<Map<String, Object>> list = (List<Map<String, Object>>) subsets;
        if (b.state.dialog(r.userUid, FILE_HELPER_UID) == null || list.isEmpty()) {
            return subsets;
        }
        BackendState.Account a = b.state.byUid(FILE_HELPER_UID);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("friendUserUID", FILE_HELPER_UID);
        c.put("nickname", a.nickname);
        c.put("remarks", "");
        c.put("userName", a.userName);
        c.put("avatar", a.avatar);
        c.put("ugUuid", list.get(0).get("ugUuid"));
        c.put("disableStatus", 0);
        c.put("userType", 1);
        c.put("onlineStatus", 0);
        ((List<Object>) list.get(0).get("contactList")).add(c);
        return subsets;
    }
}
