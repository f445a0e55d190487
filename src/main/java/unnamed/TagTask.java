/*
 * Sends the group's server-notice switch through SwitchRequestTask. On success it writes the same
 * flag into the stored group's messageInform field before the group is saved and broadcast.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Whether the group's members are told of the server's notices in the group.
 */
public class TagTask extends SwitchRequestTask {

    public TagTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        return new SdkRequest(SdkApiPath.groupServerMsgNotify).with("userId", userId()).with("groupId", groupId).with("serverMsgNotify", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        group.setMessageInform(enable);
    }
}
