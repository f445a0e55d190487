/*
 * Fetches one group notice with a blocking HTTP post and reports the outcome to a callback on the
 * main thread. run checks both ids, executes the request, and ends every path in a single
 * postSuccess or postFailure call, each posting to the main handler. Failures carry 1401 for
 * missing ids or no response, 1402 for exceptions, or the server's own code and message.
 */
package unnamed;

import android.text.TextUtils;

import com.lanmetix.imsdk.R;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.GroupNoticeGetInfoApi;
import com.lanmetix.imsdk.http.easyhttp.IMEasyHttp;
import com.lanmetix.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.lanmetix.imsdk.http.easyhttp.model.ResponseClass;

public class GroupNoticeFetchTask implements Runnable {
    public String groupId;
    public String noticeId;
    public GroupNoticeCallback callback;
    public GroupNoticeFetchTask(String groupId, String noticeId, GroupNoticeCallback callback) {
        this.groupId = groupId;
        this.noticeId = noticeId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Both ids are checked before any network work; a missing or empty one gives code 1401
        // with a localized message.
        if (this.groupId == null || TextUtils.isEmpty(this.groupId)) {
            Logger.error("获取群聊信息异常");
            this.postFailure(1401, AppConfigManager.getInstance()
                    .getString(R.string.error_group_no_group_id));
            return;
        }
        if (this.noticeId == null || TextUtils.isEmpty(this.noticeId)) {
            Logger.error("公告ID异常");
            this.postFailure(1401, AppConfigManager.getInstance()
                    .getString(R.string.error_group_no_notice_id));
            return;
        }
        // execute returns the response directly, so run blocks the thread that runs it until the
        // request finishes.
        try {
            HttpData<GroupEntity.GroupNoticeDTO> response = IMEasyHttp.post(ApplicationLifecycle
                    .getInstance()).api(new GroupNoticeGetInfoApi().setUserId(AppConfigManager.getInstance().getUserInfo().getUserId())
                    .setGroupId(groupId).setNoticeId(noticeId))
                    .execute(new ResponseClass<HttpData<GroupEntity.GroupNoticeDTO>>() {
                    });
            // Success needs both the success flag and non-null data; a successful response with
            // null data falls through to a failure carrying the server's code and message.
            if (response != null && response.isRequestSuccess()) {
                if (response.getData() != null) {
                    Logger.info("获取群公告信息成功");
                    this.postSuccess(response.getData());
                    return;
                }
            }
            if (response != null) {
                this.postFailure(response.getCode(), response.getMessage());
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            // The localized message may be null, and the callback receives it as is.
            this.postFailure(1402, e.getLocalizedMessage());
            return;
        }
        // Reached only when execute returned null.
        this.postFailure(1401, AppConfigManager.getInstance()
                .getString(R.string.error_network));
    }

    /**
     * Posting to the main handler makes onFail and onSuccess run on the main thread, whatever
     * thread ran the task.
     */
    public final void postFailure(int errorCode, String errMsg) {
        AppConfigManager.getInstance().getMainHandler().post(() -> {
            this.notifyFailure(errorCode, errMsg);
        });
    }

    public final void postSuccess(GroupEntity.GroupNoticeDTO entity) {
        AppConfigManager.getInstance().getMainHandler().post(() -> {
            this.notifySuccess(entity);
        });
    }

    private void notifyFailure(int errorCode, String errMsg) {
        this.callback.onFail(errorCode, errMsg);
    }

    private void notifySuccess(GroupEntity.GroupNoticeDTO entity) {
        this.callback.onSuccess(entity);
    }
}
