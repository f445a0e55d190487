/*
 * Reads both totals for the current userId from ConversationRepository on the thread that runs the
 * task, then hands them to the callback through onMain. With a null callback, nothing is posted.
 */
package unnamed;

/**
 * Counts the stored conversations and their unread messages.
 */
public class ConversationCountTask extends SdkTask {

    private final ConversationCountCallback callback;

    public ConversationCountTask(ConversationCountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        long count = ConversationRepository.getInstance().countConversations(userId());
        int unread = ConversationRepository.getInstance().getTotalUnreadCount(userId());
        if (callback != null) {
            onMain(() -> callback.onCount(count, unread));
        }
    }
}
