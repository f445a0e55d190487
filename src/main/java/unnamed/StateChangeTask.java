/*
 * Sends the group's all-forbid switch through SwitchRequestTask. On success, apply writes the same
 * flag into the stored group's isGroupChat field before the group is saved and broadcast.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Bans (enable) or allows speaking for all members of the group but its managers.
 */
public class StateChangeTask extends SwitchRequestTask {

    public StateChangeTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        return new SdkRequest(SdkApiPath.groupAllForbid).with("userId", userId()).with("groupId", groupId).with("allForbid", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        group.setIsGroupChat(enable);
    }
}
