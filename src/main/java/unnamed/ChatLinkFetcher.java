/*
 * Requests the chat link list for one conversation and reports the outcome to a callback. run
 * sends a blocking POST built from the current user's id, the conversation id and a chat type, so
 * it must run off the main thread. Each path through run posts exactly one result through
 * postSuccess or postFail, and both hand the callback call to the main handler.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.R;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.ChatLinkGetListApi;
import com.lanmetix.imsdk.http.easyhttp.IMEasyHttp;
import com.lanmetix.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;

import java.util.List;

public class ChatLinkFetcher implements Runnable {

    public String conversationId;
    public boolean isGroup;
    public ChatLinkCallback callback;

    public ChatLinkFetcher(String conversationId, boolean isGroup, ChatLinkCallback callback) {
        this.conversationId = conversationId;
        this.isGroup = isGroup;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A null or empty id fails with code 1401 before any request is built.
        if (TextUtils.isEmpty(conversationId)) {
            Logger.e("获取聊天链接列表异常");
            postFail(1401, AppConfigManager.getInstance().getString(R.string.error_conversation_no_id));
            return;
        }
        try {
            // execute blocks until the response arrives; chat type is 2 for a group and 1
            // otherwise.
            HttpData<ChatLinkGetListApi.Response> response =
                    IMEasyHttp.post(ApplicationLifecycle.getInstance())
                            .api(new ChatLinkGetListApi()
                            .setUserId(AppConfigManager.getInstance().getUserInfo().getUserId())
                                    .setConversationId(conversationId)
                                    .setChatType(isGroup ? 2 : 1)
                           )
                            .execute(new ResponseClass<HttpData<ChatLinkGetListApi.Response>>() {
                            });

            // Success needs all of these: a non-null response flagged successful, with non-null
            // data and a non-null list. An empty list still counts as success.
            if (response != null && response.isRequestSuccess() && response.getData() != null && response.getData().getList() != null) {
                Logger.i("获取聊天链接列表成功");
                postSuccess(response.getData().getList(), response.getData().isShowVisitorCount());
            }else {
                // A non-null failed response passes the server's own code and message on. A null
                // response is reported as a network error with code 1401, the same code used for a
                // missing id.
                if (response != null) {
                    postFail(response.getCode(), response.getMessage());
                }else {
                    postFail(1401, AppConfigManager.getInstance().getString(R.string.error_network));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from building or running the request becomes code 1402 with its
            // localized message, which may be null.
            postFail(1402, e.getLocalizedMessage());
        }
    }

    /**
     * Posting instead of calling directly moves the callback from the worker thread to the main
     * handler's thread.
     */
    public final void postSuccess(List<ChatLinkGetListApi.ChatLinkDTO> chatLinkList, boolean showVisitorCount) {
        AppConfigManager.getInstance().getMainHandler().post(() -> notifySuccess(chatLinkList, showVisitorCount));
    }

    private void notifySuccess(List<ChatLinkGetListApi.ChatLinkDTO> chatLinkList, boolean showVisitorCount) {
        callback.onSuccess(chatLinkList, showVisitorCount);
    }

    public final void postFail(int errorCode, String reason) {
        AppConfigManager.getInstance().getMainHandler().post(() -> notifyFail(errorCode, reason));
    }

    private void notifyFail(int errorCode, String reason) {
        callback.onFail(errorCode, reason);
    }
}
