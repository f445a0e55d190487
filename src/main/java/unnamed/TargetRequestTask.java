/*
 * Gives ResultRequestTask an owner-transfer request carrying the current user, the group and the
 * new owner's uid. Unlike the read-all task, it adds no applyLocal step.
 */
package unnamed;

/**
 * Hands the group (groupId) over to another member (newOwnerUid).
 */
public class TargetRequestTask extends ResultRequestTask {

    private final String groupId;
    private final String newOwnerUid;

    public TargetRequestTask(String groupId, String newOwnerUid, ResultCallback callback) {
        super(callback);
        this.groupId = groupId;
        this.newOwnerUid = newOwnerUid;
    }

    @Override
    protected Object request() {
        return new SdkRequest(SdkApiPath.groupTransferOwner).with("userId", userId()).with("groupId", groupId).with("newOwnerUid", newOwnerUid);
    }
}
