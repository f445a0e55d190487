/*
 * Sends the conversation do-not-disturb switch with the group id as both groupId and peerUid and
 * with dialogType 1. On success it stores the flag in the group's msgNoPromt field and updates the
 * conversation's do-not-disturb state through ConversationRepository.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Do not disturb for the group's conversation: its messages come without notifications or unread badge.
 */
public class SwitchTask extends SwitchRequestTask {

    public SwitchTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        return new SdkRequest(SdkApiPath.dialogDisturb).with("userId", userId()).with("groupId", groupId).with("peerUid", groupId).with("dialogType", 1).with("disturb", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        group.setMsgNoPromt(enable);
    }

    @Override
    protected void applyLocal() {
        ConversationRepository.getInstance().updateDnd(groupId, enable);
    }
}
