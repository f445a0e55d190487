/*
 * run keeps the draft in two places, ErrorReporterHolder and ConversationRepository. It notifies
 * conversation listeners only when saveDraft returned something other than null, and then calls
 * back on the main thread.
 */
package unnamed;

/**
 * Keeps the unsent text of a conversation as its draft.
 */
public class ValueSubmitTask extends SdkTask {

    private final String draft;
    private final String conversationId;
    private final ResultCallback callback;

    public ValueSubmitTask(String draft, String conversationId, ResultCallback callback) {
        this.draft = draft;
        this.conversationId = conversationId;
        this.callback = callback;
    }

    @Override
    public void run() {
        ErrorReporterHolder.getInstance().putMsgStr(conversationId, draft);
        if (ConversationRepository.getInstance().saveDraft(conversationId, draft) != null) {
            ConversationNotifier.notifyChanged(ConversationRepository.getInstance().getConversationByPeer(conversationId));
        }
        if (callback != null) {
            // The callback gets onSuccess even when saveDraft returned null and no change was
            // notified.
            onMain(callback::onSuccess);
        }
    }
}
