/*
 * Removes several members from one group, built on ResultRequestTask. request() builds the
 * GroupKickOutPersonApi body with the group, the uids to remove, the delete-messages flag and the
 * acting user. applyLocal() drops the same uids from the local group member store.
 */
package unnamed;

import com.lanmetix.imsdk.http.api.GroupKickOutPersonApi;

import java.util.ArrayList;

/**
 * Removes members from a group; deleteMessages also deletes what they wrote there.
 */
public class MemberListTask extends ResultRequestTask {

    private final String groupId;
    private final ArrayList<String> userUids;
    private final boolean deleteMessages;

    public MemberListTask(String groupId, ArrayList<String> userUids, boolean deleteMessages, ResultCallback callback) {
        super(callback);
        this.groupId = groupId;
        this.userUids = userUids;
        this.deleteMessages = deleteMessages;
    }

    @Override
    protected Object request() {
        // userId() is the signed-in user who performs the removal, not one of the removed members;
        // deleteMessages goes out as setDelMemberMsg.
        return new GroupKickOutPersonApi().setGroupId(groupId).setGroupMemberUidList(userUids)
                .setDelMemberMsg(deleteMessages).setUserUid(userId());
    }

    @Override
    protected void applyLocal() {
        // One local delete per listed uid, for the same groupId the server request names.
        for (String uid : userUids) {
            ChatManager.getInstance().deleteGroupMember(groupId, uid);
        }
    }
}
