/*
 * Group switch task for the private-chat-between-members setting. request() builds the server call
 * with the current user, the group and the new value, and apply() writes the same value into the
 * stored GroupEntity.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Allows or forbids private chats between the group's members.
 */
public class FlagRequestTask extends SwitchRequestTask {

    public FlagRequestTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        // Sends "privateChat" with the requested state: true allows private chats between members,
        // false forbids them.
        return new SdkRequest(SdkApiPath.groupPrivateChat).with("userId", userId()).with("groupId", groupId).with("privateChat", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        // Sets the local entity to the value that request() sent.
        group.setPrivateChat(enable);
    }
}
