/*
 * Posts the group's show-history switch through SwitchRequestTask, which sends request() and, on
 * success, calls apply to copy the same flag into the stored group before saving it.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Lets new members of the group see the history from before they joined.
 */
public class SessionFlagTask extends SwitchRequestTask {

    public SessionFlagTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        return new SdkRequest("/biz/group/isShowHistory").with("userId", userId()).with("groupId", groupId).with("userUid", userId()).with("isShowHistory", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        group.setIsShowHistory(enable);
    }
}
