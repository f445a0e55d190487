package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Shows or hides the group's QR code to its members.
 */
public class ToggleTask extends SwitchRequestTask {

    public ToggleTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        return new SdkRequest(SdkApiPath.groupShowQrCode).with("userId", userId()).with("groupId", groupId).with("showQrCode", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        group.setShowQrCode(enable);
    }
}
