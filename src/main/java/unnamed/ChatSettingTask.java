/*
 * SwitchRequestTask for the pin switch: request builds the server call, apply sets the flag on the
 * stored group, and applyLocal sets the conversation's pinned time.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Pins (enable) or unpins the group's conversation.
 */
public class ChatSettingTask extends SwitchRequestTask {

    public ChatSettingTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        // The group id goes out both as groupId and as peerUid, with dialogType 1.
        return new SdkRequest(SdkApiPath.dialogTop).with("userId", userId()).with("groupId", groupId).with("peerUid", groupId).with("dialogType", 1).with("top", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        group.setMsgTop(enable);
    }

    @Override
    protected void applyLocal() {
        // Pinning stores the server-clock time, so the most recently pinned conversation holds the
        // largest value; 0 clears it.
        ConversationRepository.getInstance().updatePinnedTime(groupId, enable ? ServerClock.now() : 0L);
    }
}
