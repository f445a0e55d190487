/*
 * Fetches one group member from the server and saves it locally. The callback is then told through
 * onMain: onSuccess after a save, onFail otherwise. A missing callback still lets the save happen.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.GroupGetMemberInfoApi;
import com.lanmetix.imsdk.netty.model.GroupMember;

/**
 * Fetches one member of a group (memberUid) and stores it; the callback hears onSuccess() when
 * the member is there.
 */
public class MemberQueryTask extends SdkTask {

    private final String groupId;
    private final String memberUid;
    private final ResultCallback callback;

    public MemberQueryTask(String groupId, String memberUid, ResultCallback callback) {
        this.groupId = groupId;
        this.memberUid = memberUid;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<GroupMember> data = post(new GroupGetMemberInfoApi().setGroupId(groupId).setUserUid(memberUid), GroupMember.class);
            // A null response, a refused request and an empty payload all count as failure, and
            // only a member actually returned is saved.
            if (data != null && data.isSuccess() && data.getData() != null) {
                ChatManager.getInstance().saveGroupMember(groupId, data.getData());
                if (callback != null) {
                    onMain(callback::onSuccess);
                }
            } else if (callback != null) {
                // A null response is reported as code 1401 with the network-error text; otherwise
                // the server's own code and message pass through unchanged.
                int code = data == null ? 1401 : data.getCode();
                String message = data == null ? networkError() : data.getMessage();
                onMain(() -> callback.onFail(code, message));
            }
        } catch (Exception e) {
            // Any exception becomes code 1402 with its localized message, including one thrown by
            // saveGroupMember after a good response.
            if (callback != null) {
                onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
            }
        }
    }
}
