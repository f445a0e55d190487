/*
 * Builds, and creates on demand, the per-user and per-chat folder for a storage type under the
 * configured cache path.
 */
package unnamed;

import com.lanmetix.imsdk.cache.storage.StorageType;

import java.io.File;

/**
 * Folders of the files the SDK keeps: <cache path>/<user>/<chat>/<kind>, made when asked for.
 */
public class StoragePathHelper {

    public static String getPath(String chatId, StorageType type) {
        File dir = new File(AppConfigManager.getConfig().getCachePath(),
                AppConfigManager.getConfig().getUserId() + File.separator + chatId + File.separator + type.getFolder());
        // The mkdirs result is not checked, so the path is returned even if the folder could not
        // be made. An existing folder is left as it is.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
