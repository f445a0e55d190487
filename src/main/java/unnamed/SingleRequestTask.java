/*
 * Gives ResultRequestTask a read-all request for one peer, plus an applyLocal step that clears
 * that peer's unread count in ConversationRepository.
 */
package unnamed;

/**
 * Marks every message of a conversation read on the server.
 */
public class SingleRequestTask extends ResultRequestTask {

    private final String peerUid;

    public SingleRequestTask(String peerUid, ResultCallback callback) {
        super(callback);
        this.peerUid = peerUid;
    }

    @Override
    protected Object request() {
        return new SdkRequest("/biz/message/readAllMessage").with("userId", userId()).with("peerUid", peerUid);
    }

    @Override
    protected void applyLocal() {
        ConversationRepository.getInstance().clearUnReadCount(peerUid);
    }
}
