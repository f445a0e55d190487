/*
 * Posts one RecommendFriendApi request with the current userId, the recommended uid and every
 * target, and reports a single boolean on the main thread through onMain.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.RecommendFriendApi;

import java.util.ArrayList;

/**
 * Sends the contact card of a user (recommendUid) to the conversations given, through the server.
 */
public class RecommendFriendTask extends SdkTask {

    private final String recommendUid;
    private final ArrayList<RecommendFriendApi.Request> targets;
    private final RecommendFriendCallback callback;

    public RecommendFriendTask(String recommendUid, ArrayList<RecommendFriendApi.Request> targets, RecommendFriendCallback callback) {
        this.recommendUid = recommendUid;
        this.targets = targets;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean success;
        try {
            HttpData<Object> data = post(new RecommendFriendApi().setUserId(userId()).setRecommendUid(recommendUid).setTargets(targets), Object.class);
            // One flag covers every target: a null response, a failure flag or a logged exception
            // all report false, and with no callback the result is dropped.
            success = data != null && data.isSuccess();
        } catch (Exception e) {
            Logger.error("recommend friend failed: " + e);
            success = false;
        }
        boolean result = success;
        if (callback != null) {
            onMain(() -> callback.onResult(result));
        }
    }
}
