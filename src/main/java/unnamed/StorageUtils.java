/*
 * Reports the available bytes on the app's external downloads folder, or on the internal files
 * folder when no external folder is returned, and compares that with a required size.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Free space on the storage the app downloads to.
 */
public class StorageUtils {

    public static long getFreeSpace() {
        File dir = Utils.getApp().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = Utils.getApp().getFilesDir();
        }
        StatFs stat = new StatFs(dir.getAbsolutePath());
        return stat.getAvailableBytes();
    }

    public static boolean hasFreeSpace(long bytes) {
        // A request for exactly the free amount passes, because the comparison is >=.
        return getFreeSpace() >= bytes;
    }
}
