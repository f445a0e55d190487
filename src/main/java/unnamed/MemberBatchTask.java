/*
 * request() builds one groupSetManager body that carries every uid in the list, so the whole batch
 * goes in a single call with the same isManager value.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Makes members of a group its admins (set) or takes that away.
 */
public class MemberBatchTask extends ResultRequestTask {

    private final String groupId;
    private final ArrayList<String> userUids;
    private final boolean set;

    public MemberBatchTask(String groupId, ArrayList<String> userUids, boolean set, ResultCallback callback) {
        super(callback);
        this.groupId = groupId;
        this.userUids = userUids;
        this.set = set;
    }

    @Override
    protected Object request() {
        return new SdkRequest(SdkApiPath.groupSetManager).with("userId", userId()).with("groupId", groupId)
                .with("userUids", userUids).with("isManager", set);
    }
}
