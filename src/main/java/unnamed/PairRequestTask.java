/*
 * Builds the messageRevoke request for one message: the current user's id, conversationId sent as
 * peerUid, and the server message id, with the callback handed to ResultRequestTask.
 */
package unnamed;

/**
 * Recalls a sent message (server id sMsgId) of a conversation for everyone.
 */
public class PairRequestTask extends ResultRequestTask {

    private final String conversationId;
    private final String sMsgId;

    public PairRequestTask(String conversationId, String sMsgId, ResultCallback callback) {
        super(callback);
        this.conversationId = conversationId;
        this.sMsgId = sMsgId;
    }

    @Override
    protected Object request() {
        return new SdkRequest(SdkApiPath.messageRevoke).with("userId", userId()).with("peerUid", conversationId).with("sMsgId", sMsgId);
    }
}
