/*
 * Runs one conversation change against the server and then locally. run posts the subclass's
 * request, and only on a success response calls apply to update storage, tells AppSession's
 * listeners, and hands the result to the callback on the main thread. Any failure (no response, an
 * unsuccessful response or an exception) goes to fail, which reports a code and message on the
 * main thread, and nothing is applied locally.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.http.HttpData;

/**
 * A conversation change sent to the server; on success it is applied to the stored conversation,
 * the session's listeners hear of it and the callback gets the stored conversation.
 */
public abstract class ConversationTask extends SdkTask {

    /**
     * The conversation the change is about; subclasses also write the new state into it, and it
     * becomes the result when apply finds nothing stored.
     */
    protected final ConversationEntity entity;
    /**
     * May be null; then outcomes reach only the listeners and the log.
     */
    private final ConversationCallback callback;

    protected ConversationTask(ConversationEntity entity, ConversationCallback callback) {
        this.entity = entity;
        this.callback = callback;
    }

    protected abstract SdkRequest request();

    /** Applies the change here; returns the stored conversation (or entity when none is stored). */
    protected abstract ConversationEntity apply();

    /** What the session's conversation listeners are told: isRead, isClear. */
    protected boolean isRead() {
        return false;
    }

    protected boolean isClear() {
        return false;
    }

    /**
     * Adds the user, the peer and the dialog type that every conversation request carries; a
     * dialog type of 6 is sent as 5, any other as it is.
     */
    protected SdkRequest base(String path) {
        return new SdkRequest(path).with("userId", userId()).with("peerUid", entity.getPeerUid())
                .with("dialogType", entity.getDialogType() == 6 ? 5 : entity.getDialogType());
    }

    @Override
    public void run() {
        try {
            // A null result counts as no response and gets code 1401; a response that arrived but
            // failed forwards the server's own code and message.
            HttpData<Object> data = post(request(), Object.class);
            if (data == null) {
                fail(1401, networkError());
                return;
            }
            if (!data.isSuccess()) {
                fail(data.getCode(), data.getMessage());
                return;
            }
            // apply runs only after the server accepted the change, so a rejected request leaves
            // local storage untouched.
            ConversationEntity stored = apply();
            ConversationEntity result = stored != null ? stored : entity;
            AppSession.getInstance().notifyConversationChanged(result, false, isRead(), isClear());
            // A read change gets the extra read-state notice unless it also clears: isRead and
            // isClear both true send only the conversation notice.
            if (isRead() && !isClear()) {
                AppSession.getInstance().notifyReadStateChanged(result);
            }
            if (callback != null) {
                onMain(() -> callback.onSuccess(result));
            }
        } catch (Exception e) {
            // Any exception from the request, apply or the notifications ends here with code 1402,
            // even if apply had already written locally.
            Logger.error(getClass().getSimpleName() + " failed: " + e);
            fail(1402, e.getLocalizedMessage());
        }
    }

    private void fail(int code, String message) {
        if (callback != null) {
            onMain(() -> callback.onFail(code, message));
        }
    }
}
