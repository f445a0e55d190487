/*
 * Its request is a message-delete call for the current user and the peer chatId, and applyLocal
 * marks the same ids as deleted in MessageStore.
 */
package unnamed;

/**
 * Deletes messages of a conversation on the server; idList holds their server ids separated by
 * commas. They are deleted here too.
 */
public class IdListTask extends ResultRequestTask {

    private final String chatId;
    private final String idList;

    public IdListTask(String chatId, String idList, ResultCallback callback) {
        super(callback);
        this.chatId = chatId;
        this.idList = idList;
    }

    @Override
    protected Object request() {
        // The comma-separated text becomes a list, so "a,b" is sent as two ids, "a" and "b".
        return new SdkRequest(SdkApiPath.messageDelete).with("userId", userId()).with("peerUid", chatId)
                .with("sMsgIds", java.util.Arrays.asList(idList.split(",")));
    }

    @Override
    protected void applyLocal() {
        for (String id : idList.split(",")) {
            // Each id is trimmed first, so "a, b" still marks stored id "b".
            MessageStore.getInstance().markDeleted(chatId, id.trim(), null, -1);
        }
    }
}
