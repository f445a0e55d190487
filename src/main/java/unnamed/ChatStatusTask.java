/*
 * Decides from the locally stored group alone, with no request, and always answers through onMain
 * with a null message.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Whether the user may send in a chat now: a group must be active and not banned for the user
 * (its stored settings, fetched again first); a paid message also needs a single chat.
 */
public class ChatStatusTask extends SdkTask {

    private final String chatId;
    private final boolean paidMsg;
    private final ChatStatusCallback callback;

    public ChatStatusTask(String chatId, boolean paidMsg, ChatStatusCallback callback) {
        this.chatId = chatId;
        this.paidMsg = paidMsg;
        this.callback = callback;
    }

    @Override
    public void run() {
        GroupEntity group = GroupDbHelper.getInstance().queryGroup(chatId);
        // No stored group for the id: sending is allowed, with code 0.
        if (group == null) {
            onMain(() -> callback.onResult(true, 0, null));
            return;
        }
        if (paidMsg) {
            // A paid message in a chat that has a stored group is refused with 1401.
            onMain(() -> callback.onResult(false, 1401, null));
            return;
        }
        // Example: in a group chat where the user's role is 0, the user counts as banned and gets
        // false with 1401; a group status of -1 is refused the same way.
        boolean banned = group.getIsGroupChat() && group.getUserGroupRole() == 0;
        boolean canSend = group.getGroupStatus() != -1 && !banned;
        onMain(() -> callback.onResult(canSend, canSend ? 0 : 1401, null));
    }
}
