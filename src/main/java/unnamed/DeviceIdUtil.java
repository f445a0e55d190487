/*
 * Produces a device identifier and keeps it in three places: an in-memory cache, a text file in
 * the app's external Documents directory, and shared preferences under a primary and a backup key.
 * getUniqueId checks these stores in that order, and on a hit it fills in the stores that come
 * earlier in the lookup. Only when every store is empty does it generate an ID. The ID is a UUID
 * whose high half comes from a hash of build properties and whose low half comes from a hash of a
 * serial-like value. saveDeviceId persists the new ID, and only then is it cached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class DeviceIdUtil {

    private static final String TAG = "DeviceIdUtil";
    /**
     * Primary preferences key; it is also rewritten when the ID is recovered from the backup key.
     */
    private static final String DEVICE_ID_KEY = "device_unique_id";
    private static final String DEVICE_ID_BACKUP_KEY = "device_id_backup";
    private static final String DEVICE_ID_FILENAME = "device_id.txt";
    private static final String FALLBACK_HARDWARE_INFO = "fallback_hardware_info";
    /**
     * Used wherever no serial can be read, so all such devices share the same UUID low half.
     */
    private static final String UNKNOWN_SERIAL = "unknown_serial";

    //缓存设备ID，避免重复IO操作
    public static final AtomicReference<String> cachedId = new AtomicReference<>();

    public static String getUniqueId(Context context) {

        //优先从内存缓存获取
        String ret = cachedId.get();
        // A non-null cache returns at once, so nothing below runs after the first successful
        // lookup in this process.
        if (ret != null) {

            return ret;
        }

        // The file wins over preferences; an ID found there is only cached, not copied into
        // preferences.
        String deviceId = readIdFile(context);
        if (!TextUtils.isEmpty(deviceId)) {
            cachedId.set(deviceId);

            return deviceId;
        }

        // A hit on the primary key rewrites the file so the next start finds it there; the write
        // result is ignored.
        deviceId = SPUtils.getInstance().getString(DEVICE_ID_KEY);
        if (!TextUtils.isEmpty(deviceId)) {
            cachedId.set(deviceId);
            writeIdFile(context, deviceId);

            return deviceId;
        }

        // saveDeviceId writes the backup key only when the file write failed; recovering from it
        // restores both the file and the primary key.
        deviceId = SPUtils.getInstance().getString(DEVICE_ID_BACKUP_KEY);
        if (!TextUtils.isEmpty(deviceId)) {
            cachedId.set(deviceId);
            writeIdFile(context, deviceId);
            SPUtils.getInstance().put(DEVICE_ID_KEY, deviceId);

            return deviceId;
        }

        // Reached only when every store is empty; the new ID is persisted before it is cached.
        deviceId = generateDeviceId(context);
        saveDeviceId(context, deviceId);
        cachedId.set(deviceId);

        return deviceId;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String generateDeviceId(Context context) {

        // The ID depends only on these two strings, so equal inputs always give the same UUID.
        String hardwareInfo = buildHardwareInfo();
        String serialNumber = getSerial(context);

        return buildUuid(hardwareInfo, serialNumber);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerial(Context context) {
        String serial;
        try {
            // From API 28 the android_id setting is used; an empty value becomes UNKNOWN_SERIAL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                serial = Settings.Secure.getString(context.getContentResolver(), "android_id");

                if (TextUtils.isEmpty(serial)) {
                    serial = UNKNOWN_SERIAL;
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serial = Build.getSerial();
            } else {
                // 小于 O 的版本，使用 Build.SERIAL
                serial = Build.SERIAL;

                if (TextUtils.isEmpty(serial)) {
                    serial = UNKNOWN_SERIAL;
                }
            }
        } catch (SecurityException e) {
            NetLog.log(TAG, "Missing permission for serial access, e= " + e);
            serial = UNKNOWN_SERIAL;
        } catch (Exception e) {
            NetLog.log(TAG, "Error getting device serial, e= " + e);
            serial = UNKNOWN_SERIAL;
        }

        return serial;
    }
    /**
     * The primary key is always written; the backup key is written only when writeIdFile returned
     * false.
     */
    public static void saveDeviceId(Context context, String deviceId) {
        // 尝试写入文件
        boolean fileWritten = writeIdFile(context, deviceId);

        // 同时保存到共享偏好作为备份
        SPUtils.getInstance().put(DEVICE_ID_KEY, deviceId);

        // 如果文件写入失败，额外备份到共享偏好
        if (!fileWritten) {
            SPUtils.getInstance().put(DEVICE_ID_BACKUP_KEY, deviceId);
        }
    }

    public static File getIdFile(Context context) {
        try {
            // Any exception while resolving the path yields null, which both readIdFile and
            // writeIdFile treat as no file.
            File documentsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            return new File(documentsDir, DEVICE_ID_FILENAME);
        } catch (Exception e) {
            NetLog.log(TAG, "Error accessing external storage, e= " +e);

            return null;
        }
    }

    public static String readIdFile(Context context) {
        File idFile = getIdFile(context);
        // A missing or zero-length file counts as no ID, letting getUniqueId move on to
        // preferences.
        if (idFile == null || !idFile.exists() || idFile.length() == 0) {

            return null;
        }

        try (BufferedReader reader = new BufferedReader(new FileReader(idFile))) {

            String line = reader.readLine();

            // Only the first line is read and trimmed; a line of spaces trims to an empty string,
            // which getUniqueId's isEmpty check still rejects.
            return TextUtils.isEmpty(line) ? null : line.trim();
        } catch (IOException e) {
            NetLog.log(TAG, "Error reading device ID file, e= " +e);

            return null;
        }
    }

    public static boolean writeIdFile(Context context, String deviceId) {
        File idFile = getIdFile(context);
        if (idFile == null) {

            return false;
        }

        File dir = idFile.getParentFile();
        // If the directory cannot be created, false is returned, so saveDeviceId also writes the
        // backup key.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            NetLog.log(TAG, "Failed to create directory: " +dir);

            return false;
        }

        // FileWriter truncates the file, so it holds only the ID with no newline, which suits
        // readIdFile's single readLine.
        try (FileWriter writer = new FileWriter(idFile)) {
            writer.write(deviceId);
            return true;
        } catch (IOException e) {
            NetLog.log(TAG, "Error writing device ID file, e= " +e);
            return false;
        }
    }

    // 将 32 位哈希同时放入 long 的高低两半
    public static long hashToLong(String value) {
        // A null string hashes as 0, and a 0 hash is replaced with a fixed nonzero constant, so
        // neither UUID half is zero.
        int hash = (value != null) ? value.hashCode() : 0;
        long longValue = (hash == 0) ? 0xDEADBEEF : hash;
        // The widened int is sign-extended, so the mask keeps only its 32 bits for the low half,
        // and the shift pushes the extension bits out and repeats those 32 bits in the high half;
        // for example, hash 1 gives 0x0000000100000001.
        return (longValue & 0xFFFFFFFFL) | (longValue << 32);
    }


    /**
     * The hardware hash fills the most significant 64 bits and the serial hash the least
     * significant; on any exception a random UUID is returned instead.
     */
    public static String buildUuid(String hardwareInfo, String serial) {
        try {
            long mostSigBits = hashToLong(hardwareInfo);
            long leastSigBits = hashToLong(serial);
            return new UUID(mostSigBits, leastSigBits).toString();
        } catch (Exception e) {
            NetLog.log(TAG, "Error generating UUID, e= " +e);

            return UUID.randomUUID().toString();
        }
    }

    public static String buildHardwareInfo() {

        try {
            // Fields are joined after the prefix in this fixed order, with no separators, and
            // empty ones are skipped; changing the order, the prefix or the field set changes
            // every generated ID.
            StringBuilder ret = new StringBuilder("35");

            appendIfNotEmpty(ret, Build.BOARD);
            appendIfNotEmpty(ret, Build.BRAND);
            appendIfNotEmpty(ret, Build.DEVICE);
            appendIfNotEmpty(ret, Build.DISPLAY);
            appendIfNotEmpty(ret, Build.HOST);
            appendIfNotEmpty(ret, Build.ID);
            appendIfNotEmpty(ret, Build.MANUFACTURER);
            appendIfNotEmpty(ret, Build.MODEL);
            appendIfNotEmpty(ret, Build.PRODUCT);
            appendIfNotEmpty(ret, Build.TAGS);
            appendIfNotEmpty(ret, Build.TYPE);
            appendIfNotEmpty(ret, Build.USER);

            String[] supportedABIS = Build.SUPPORTED_ABIS;
            for (String supportedABI : supportedABIS) {
                appendIfNotEmpty(ret, supportedABI);
            }

            return ret.toString();
        } catch (Exception e) {
            NetLog.log(TAG, "Error building hardware info, e= " +e);

            // Every device that fails here hashes this same string for the UUID high half.
            return FALLBACK_HARDWARE_INFO;
        }

    }

    public static void appendIfNotEmpty(StringBuilder builder, String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        builder.append(value);
    }

}
