/*
 * Posts the invitation for the given members. When the server accepts it, it runs
 * GroupMemberSyncTask for the same group on the current thread and leaves the member callback to
 * that task. Errors go to onFail on the main thread.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;
import com.lanmetix.imsdk.http.api.GroupInvitePersonApi;

import java.util.ArrayList;

/**
 * Invites users into a group (inviteDesc: the reason shown to admins when joining needs
 * approval); the callback gets the group's members, synced from the server.
 */
public class GroupInviteTask extends SdkTask {

    private final String groupId;
    private final ArrayList<GroupInvitePersonApi.Request> members;
    private final String inviteDesc;
    private final GroupMemberCallback callback;

    public GroupInviteTask(String groupId, ArrayList<GroupInvitePersonApi.Request> members, String inviteDesc, GroupMemberCallback callback) {
        this.groupId = groupId;
        this.members = members;
        this.inviteDesc = inviteDesc;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpData<Object> data = post(new GroupInvitePersonApi().setGroupId(groupId).setGroupMemberParams(members)
                    .setInviteDesc(inviteDesc).setUserUid(userId()), Object.class);
            // Unlike group creation, success needs no data; the reply is parsed as Object and not
            // read.
            if (data != null && data.isSuccess()) {
                new GroupMemberSyncTask(groupId, callback).run();
                return;
            }
            // 1401 with the network error text means no reply; any other code is the server's own,
            // and 1402 below means an exception.
            int code = data == null ? 1401 : data.getCode();
            String message = data == null ? networkError() : data.getMessage();
            onMain(() -> callback.onFail(code, message));
        } catch (Exception e) {
            onMain(() -> callback.onFail(1402, e.getLocalizedMessage()));
        }
    }
}
