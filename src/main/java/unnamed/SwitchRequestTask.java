/*
 * Template for group on/off settings. A subclass supplies the request and optional apply and
 * applyLocal hooks. run posts the request, checks the reply, updates the stored group, saves and
 * broadcasts it, runs applyLocal, and then reports to the callback on the main thread. Any
 * exception inside run becomes a failure report instead of escaping the worker.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * A group setting switched on or off on the server; on success the stored group (and, for
 * conversation settings, the conversation) follows and the callback hears onSuccess().
 */
public abstract class SwitchRequestTask extends SdkTask {

    protected final String groupId;
    protected final boolean enable;
    private final ResultCallback callback;

    protected SwitchRequestTask(String groupId, boolean enable, ResultCallback callback) {
        this.groupId = groupId;
        this.enable = enable;
        this.callback = callback;
    }

    /** The request to send. */
    protected abstract SdkRequest request();

    /** Applies the setting to the stored group. */
    protected void apply(GroupEntity group) {
    }

    /** Applies the setting to local state besides the group. */
    protected void applyLocal() {
    }

    @Override
    public void run() {
        try {
            com.lanmetix.imsdk.http.HttpData<Object> data = post(request(), Object.class);
            // A null reply is reported with code 1401 and the network-error text. An unsuccessful
            // reply passes the server's code and message through unchanged.
            if (data == null) {
                fail(1401, networkError());
                return;
            }
            if (!data.isSuccess()) {
                fail(data.getCode(), data.getMessage());
                return;
            }
            GroupEntity group = GroupDbHelper.getInstance().queryGroup(groupId);
            // A group that is missing locally is skipped without error; applyLocal and the success
            // callback still run.
            if (group != null) {
                apply(group);
                // Saved after apply and before notifyGroupChanged, so the broadcast carries the
                // entity as it now stands in the database.
                DaoSessionManager.getInstance().getDaoSession(userId()).getGroupEntityDao().insertOrReplace(group);
                AppSession.getInstance().notifyGroupChanged(group);
            }
            applyLocal();
            if (callback != null) {
                onMain(callback::onSuccess);
            }
        } catch (Exception e) {
            Logger.error("group setting " + getClass().getSimpleName() + " failed: " + e);
            // Exceptions from the request, the database or the hooks all end here with code 1402.
            // The group may already have been saved by then, so a failure does not mean local
            // state is unchanged.
            fail(1402, e.getLocalizedMessage());
        }
    }

    private void fail(int code, String message) {
        if (callback != null) {
            onMain(() -> callback.onFail(code, message));
        }
    }
}
