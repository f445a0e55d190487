/*
 * Prefers the device id from the app config and asks DeviceIdUtil for one only when that is null
 * or empty, so a configured id always wins.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * The device id the SDK sends: the one given at login, else this device's own.
 */
public class DeviceIdHelper {

    public static String getDeviceUuid(Context context) {
        String deviceId = AppConfigManager.getConfig().getDeviceId();
        return TextUtils.isEmpty(deviceId) ? DeviceIdUtil.getUniqueId(context) : deviceId;
    }
}
