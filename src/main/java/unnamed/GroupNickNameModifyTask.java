/*
 * Changes the current user's nickname in one group on the server and reports the outcome on the
 * main thread. run() checks groupId and then nickname, sends the request, and updates the local
 * conversation's group nickname only when the server returns success with data true. Failures use
 * code 1401 for missing input or a null response, 1402 for a thrown exception, and otherwise the
 * server's own code and message.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.R;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.GroupNickNameModifyApi;
import com.lanmetix.imsdk.http.easyhttp.IMEasyHttp;
import com.lanmetix.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;
import com.lanmetix.imsdk.http.easyhttp.request.PostRequest;

public class GroupNickNameModifyTask implements Runnable {

    public String groupId;
    public String nickname;
    public NicknameCallback callback;

    public GroupNickNameModifyTask(String groupId, String nickname, NicknameCallback callback) {
        this.groupId = groupId;
        this.nickname = nickname;
        this.callback = callback;
    }

    /**
     * callback is used without a null check, so it must be non-null, or the runnable posted to the
     * main handler throws there.
     */
    private void notifyFail(int code, String reason) {
        this.callback.onFail(code, reason);
    }

    private void notifySuccess() {
        this.callback.onSuccess();
    }

    public final void postFailure(int code, String reason) {
        AppConfigManager.getInstance().getMainHandler().post(() -> notifyFail(code, reason));
    }

    public final void postSuccess() {
        AppConfigManager.getInstance().getMainHandler().post(() -> notifySuccess());
    }

    @Override
    public void run() {
        if (null != groupId && !TextUtils.isEmpty(groupId)) {
            if (null != nickname && !TextUtils.isEmpty(nickname)) {
                PostRequest postRequest;
                GroupNickNameModifyApi groupNickNameModifyApi;
                try {
                    groupNickNameModifyApi = new GroupNickNameModifyApi()
                            .setUserUid(AppConfigManager.getInstance().getCurrentUser().getUid())
                            .setGroupId(groupId)
                            .setGroupNickname(nickname);
                    postRequest = (PostRequest) IMEasyHttp.post(ApplicationLifecycle.getInstance())
                            .api(groupNickNameModifyApi);
                    HttpData<Boolean> httpData = postRequest.execute(new ResponseClass<HttpData<Boolean>>() {
                    });
                    if (null != httpData) {
                        // A null Boolean in data fails unboxing here; that exception is caught
                        // below and reported as 1402.
                        if (httpData.isSuccess() && httpData.getData()) {
                            Logger.info("修改群内用户昵称成功");
                            // Local state changes only after the server confirms the change, and
                            // before success is posted.
                            ConversationManager.getInstance()
                                    .updateGroupNickname(groupId, nickname);
                            postSuccess();
                        } else {
                            postFailure(httpData.getCode(), httpData.getMessage());
                        }
                    } else {
                        postFailure(1401, AppConfigManager.getInstance().getString(R.string.error_network));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    postFailure(1402, e.getLocalizedMessage());
                }
            } else {
                Logger.error("群内用户昵称异常");
                postFailure(1401, AppConfigManager.getInstance().getString(R.string.error_group_no_group_nick_name));
            }
        } else {
            Logger.error("获取群聊信息异常");
            postFailure(1401, AppConfigManager.getInstance().getString(R.string.error_group_no_group_id));
        }
    }

}
