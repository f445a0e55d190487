/*
 * Turns a picked file's Uri into a local absolute path through UriUtils.uri2File, and gives null
 * whenever no File comes back.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Files picked for sending.
 */
public class EncryptionPolicy {

    /**
     * The local path of a picked file's Uri (content Uris are copied into the app's cache when
     * they name no file), or null when it cannot be had.
     */
    public static String resolvePath(Context context, Uri uri) {
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }
}
