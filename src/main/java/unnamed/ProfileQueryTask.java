/*
 * Posts a userProfile request carrying the current userId, both uids and the three flags, and
 * hands the result to the callback on the main thread through onMain. Each run calls exactly one
 * of onSuccess or onFail. The callback is used without a null check, so one must be given.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.lanmetix.imsdk.http.HttpData;

/**
 * Fetches a user's profile (userUid) as seen in a conversation (peerUid); the flags ask for the
 * friendship, the remark and the online state too.
 */
public class ProfileQueryTask extends SdkTask {

    private final String userUid;
    private final String peerUid;
    private final boolean withFriend;
    private final boolean withRemark;
    private final boolean withOnline;
    private final ProfileQueryCallback callback;

    public ProfileQueryTask(String userUid, String peerUid, boolean withFriend, boolean withRemark, boolean withOnline, ProfileQueryCallback callback) {
        this.userUid = userUid;
        this.peerUid = peerUid;
        this.withFriend = withFriend;
        this.withRemark = withRemark;
        this.withOnline = withOnline;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<JsonObject> data = post(new SdkRequest(SdkApiPath.userProfile).with("userId", userId()).with("userUid", userUid)
                    .with("peerUid", peerUid).with("withFriend", withFriend).with("withRemark", withRemark)
                    .with("withOnline", withOnline), JsonObject.class);
            // Success needs a response, its success flag and a non-null data object; a successful
            // reply with no data still goes to onFail with the server's code.
            if (data != null && data.isSuccess() && data.getData() != null) {
                onMain(() -> callback.onSuccess(data.getData()));
            } else {
                // A null response reports 1401 with networkError()'s text, while an exception from
                // the request or parsing reports 1402 with the exception's text.
                int code = data == null ? 1401 : data.getCode();
                String message = data == null ? networkError() : data.getMessage();
                onMain(() -> callback.onFail(code, message));
            }
        } catch (Exception e) {
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
