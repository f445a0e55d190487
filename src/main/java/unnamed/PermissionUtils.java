/*
 * Wraps XXPermissions. request() asks from ActivityUtils' top activity for the permissions
 * storagePermissions() picks for the running Android version, and maps the library's two callbacks
 * onto Callback.onGranted and Callback.onDenied.
 */
package unnamed;

import android.Manifest;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks, from the top activity, for the storage permissions that reading and saving files and
 * pictures needs, and reports the answer to a Callback.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static void request(Callback callback) {
        XXPermissions.with(ActivityUtils.getTopActivity())
                .permission(storagePermissions())
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant is not forwarded, so Callback.onGranted always means
                        // every requested permission was granted; the caller learns about refused
                        // ones only through onDenied.
                        if (all) {
                            callback.onGranted(permissions);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        // When never is true, every refused permission is also reported as
                        // permanently denied; otherwise the second list is empty, not null.
                        callback.onDenied(permissions, never ? permissions : new ArrayList<>());
                    }
                });
    }

    /** The media permissions from Android 13 on, the external storage ones before. */
    static String[] storagePermissions() {
        // TIRAMISU is API level 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Told once all permissions are granted, or which were refused (the second list holds those
     * the user will not be asked for again).
     */
    public abstract static class Callback {
        public void onGranted(@NonNull List<String> permissionsGranted) {
        }

        public void onDenied(@NonNull List<String> denied, @NonNull List<String> permanentlyDenied) {
        }
    }
}
