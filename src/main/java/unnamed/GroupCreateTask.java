/*
 * Posts the create-group request. On success it runs GroupMemberSyncTask on the same thread with
 * the new group's id, and that task answers the callback. Failures go to onFail on the main
 * thread: 1401 with the network error text for no reply, the server's code for a refusal, 1402 for
 * an exception.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.GroupCreateApi;

import java.util.ArrayList;

/**
 * Creates a group (named groupName) with the members given; the callback gets the new group's
 * members, synced from the server.
 */
public class GroupCreateTask extends SdkTask {

    private final String groupName;
    private final ArrayList<GroupCreateApi.Request> members;
    private final GroupMemberCallback callback;

    public GroupCreateTask(String groupName, ArrayList<GroupCreateApi.Request> members, GroupMemberCallback callback) {
        this.groupName = groupName;
        this.members = members;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<String> data = post(new GroupCreateApi().setUserUid(userId()).setGroupName(groupName).setGroupMemberParams(members), String.class);
            // A success that carries no group id counts as a failure and reports the server's
            // code.
            if (data != null && data.isSuccess() && data.getData() != null) {
                new GroupMemberSyncTask(data.getData(), callback).run();
                return;
            }
            int code = data == null ? 1401 : data.getCode();
            String message = data == null ? networkError() : data.getMessage();
            onMain(() -> callback.onFail(code, message));
        } catch (Exception e) {
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
