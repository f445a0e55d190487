/*
 * SwitchRequestTask for the group's call permission. request builds a groupNetCall request from
 * the user id, group id and the enable flag, and apply writes the same flag to the group with
 * setNetCall.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Allows or forbids calls in the group.
 */
public class OptionToggleTask extends SwitchRequestTask {

    public OptionToggleTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        return new SdkRequest(SdkApiPath.groupNetCall).with("userId", userId()).with("groupId", groupId).with("netCall", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        group.setNetCall(enable);
    }
}
