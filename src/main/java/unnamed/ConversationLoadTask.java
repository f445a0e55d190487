/*
 * Runs synchronously on the calling thread, in four steps: an optional full sync, a read of all
 * stored conversations for userId, a sort, then one post to the listener through onMain.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Loads the signed-in user's stored conversations, newest first; refresh first runs the full
 * sync with the server.
 */
public class ConversationLoadTask extends SdkTask {

    private final boolean refresh;
    private final ConversationLoadListener listener;

    public ConversationLoadTask(boolean refresh, ConversationLoadListener listener) {
        this.refresh = refresh;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (refresh) {
            // The sync runs inline, so the read below already sees whatever it stored.
            new ConversationSyncTask(true).run();
        }
        List<ConversationEntity> list = new ArrayList<>();
        // A failed read is only logged; the listener still gets a list, which is empty or partial.
        try {
            List<ConversationEntity> stored = ConversationRepository.getInstance().getAllConversations(userId());
            if (stored != null) {
                list.addAll(stored);
            }
        } catch (Exception e) {
            Logger.error("conversation load failed: " + e);
        }
        // Newest first by dialogTime: times 100, 300, 200 come back as 300, 200, 100.
        Collections.sort(list, (a, b) -> Long.compare(b.getDialogTime(), a.getDialogTime()));
        if (listener != null) {
            onMain(() -> listener.onLoaded(list));
        }
    }
}
