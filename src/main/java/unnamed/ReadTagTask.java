/*
 * Runnable that marks one conversation as read and reports the outcome to a callback. For dialog
 * type 99 it only clears unread counts in the local repository and stops. Otherwise, when readTag
 * is 0, it first records the conversation's last message id under its peer uid in a JSON map kept
 * in preferences. It then sends a read-tag POST to the server on the thread running the task.
 * Results reach the callback only through postSuccess and postFailure, which queue them on the
 * AppSession main handler.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.lanmetix.imsdk.R;
import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.SetReadTagApi;
import com.lanmetix.imsdk.http.easyhttp.IMEasyHttp;
import com.lanmetix.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;
import com.lanmetix.imsdk.http.easyhttp.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * 更新会话的已读状态
 */
public class ReadTagTask implements Runnable {

    public ConversationEntity conversation;
    /**
     * Sent to the server unchanged; the value 0 also triggers the local record of the last read
     * message id.
     */
    public int readTag;
    public boolean isGroup;
    public ReadTagCallback callback;

    public ReadTagTask(ConversationEntity conversation, int readTag, boolean isGroup, ReadTagCallback callback) {
        this.conversation = conversation;
        this.readTag = readTag;
        this.isGroup = isGroup;
        this.callback = callback;
    }

    private void reportFailure(int code, String message) {
        this.callback.onFail(code, message);
    }

    private void reportSuccess(ConversationEntity conversation) {
        this.callback.onSuccess(conversation);
    }

    /**
     * Posting to the main handler makes the callback run on that handler's thread rather than on
     * the worker thread, in the order the posts were made.
     */
    public final void postFailure(int code, String message) {
        AppSession.getInstance().getMainHandler().post(() -> reportFailure(code, message));
    }

    public final void postSuccess(ConversationEntity conversation) {
        AppSession.getInstance().getMainHandler().post(() -> reportSuccess(conversation));
    }

    @Override
    public void run() {
        try {
            // 会话类型 99 只在本地清空未读
            if (conversation != null && conversation.getDialogType() == 99) {
                // The unread count is cleared by peer uid in the repository, and the entity is
                // then zeroed and saved as well, so both stores agree; the return skips the server
                // request, so no callback fires for this type.
                ConversationRepository.getInstance().updateUnReadCount(conversation.getPeerUid(), 0);
                conversation.setReadTag(0);
                conversation.setUnReadCount(0);
                ConversationRepository.getInstance().updateEntity(conversation);
                return;
            }
            if (conversation != null && readTag == 0) {
                // A missing or empty stored string leaves the fresh empty map in place.
                String readTagKey = PrefsStore.getInstance().getString("readTag", "");
                Map<String, String> readTagsMap = new HashMap<>();
                if (!TextUtils.isEmpty(readTagKey)) {
                    readTagsMap = JsonCodec.getInstance().fromJson(readTagKey, new TypeToken<Map<String, String>>() {
                    }.getType());
                }
                // An existing entry for the same peer is overwritten; for example, peer "u1" with
                // last message id "m9" yields {"u1":"m9"}, and a null or empty id is stored as "".
                readTagsMap.put(conversation.getPeerUid(), !TextUtils.isEmpty(conversation.getLastMsgId()) ? conversation.getLastMsgId() : "");
                PrefsStore.getInstance().putString("readTag", JsonCodec.getInstance().toJson(readTagsMap));
                // Success is posted before the server request, and the request below still runs
                // afterwards.
                postSuccess(conversation);
            }
        } catch (Exception e) {
            // A failure here is only logged; control falls through to the server request.
            Logger.error("======readTagKey=======" + e);
        }
        try {
            // 会话类型 6 按类型 5 上报
            PostRequest postRequest = IMEasyHttp.post(ApplicationLifecycle.getInstance())
                    .api((new SetReadTagApi()).setUserId(AppSession.getInstance().getUserInfo().getUid())
                            .setPeerUid(conversation.getPeerUid())
                            .setDialogType(conversation.getDialogType() == 6 ? 5 : conversation.getDialogType())
                            .setReadTag(readTag)
                            .setLastMsgId(conversation.getLastMsgId()));
            // The parsed response is returned directly, so this call waits on the thread running
            // the task.
            HttpData<String> data = postRequest.execute(new ResponseClass<HttpData<String>>() {
            });
            if (data != null && data.isSuccess()) {
                Logger.info("会话已读成功 " + readTag);
                if (conversation != null) {
                    postSuccess(conversation);
                }
            } else if (data != null) {
                // A non-success response passes the server's own code and message on to the
                // callback.
                postFailure(data.getCode(), data.getMessage());
            } else {
                // A null response is reported with code 1401 and the localized network error
                // string.
                postFailure(1401, AppSession.getInstance().getString(R.string.error_network));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one thrown while building the request, is reported with
            // code 1402 and its localized message.
            postFailure(1402, e.getLocalizedMessage());
        }
    }

}
