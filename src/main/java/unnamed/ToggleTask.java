/*
 * request and apply are the two steps SwitchRequestTask calls. enable means the code is hidden, so
 * the server gets hideQrCode=enable and the local group stores the opposite.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;

/**
 * Hides (enable) or shows the group's QR code to its members: the manage screen's switch is on
 * while the code is hidden, and sends its state as it shows it.
 */
public class ToggleTask extends SwitchRequestTask {

    public ToggleTask(String groupId, boolean enable, ResultCallback callback) {
        super(groupId, enable, callback);
    }

    @Override
    protected SdkRequest request() {
        return new SdkRequest(SdkApiPath.groupShowQrCode).with("userId", userId()).with("groupId", groupId).with("hideQrCode", enable);
    }

    @Override
    protected void apply(GroupEntity group) {
        // This is inverted because showQrCode is the reverse of the hideQrCode flag sent in
        // request.
        group.setShowQrCode(!enable);
    }
}
