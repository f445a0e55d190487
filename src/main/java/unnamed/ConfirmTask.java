/*
 * Switch task for a group's activity flag. request builds the groupActiveSet call with the user,
 * the group and the wanted state. apply writes the same state onto the stored group entity.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Turns the group's activity points on or off.
 */
public class ConfirmTask extends SwitchRequestTask {

    public ConfirmTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        return new SdkRequest(SdkApiPath.groupActiveSet).with("userId", userId()).with("groupId", groupId).with("enable", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        group.setActiveEnabled(enable);
    }
}
