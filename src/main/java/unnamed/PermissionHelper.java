/*
 * A thin adapter over PermissionUtils.request: each answer is forwarded unchanged to this class's
 * own Callback, and requestPermissions is the same request under another name.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The storage permission request under the names the file and avatar screens use; see
 * PermissionUtils.
 */
public final class PermissionHelper {

    private PermissionHelper() {
    }

    public static void request(Callback callback) {
        PermissionUtils.request(new PermissionUtils.Callback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted) {
                callback.onGranted(permissionsGranted);
            }

            @Override
            public void onDenied(@NonNull List<String> denied, @NonNull List<String> permanentlyDenied) {
                callback.onDenied(denied, permanentlyDenied);
            }
        });
    }

    /**
     * PermissionCallback extends Callback, so it passes straight into request().
     */
    public static void requestPermissions(PermissionCallback callback) {
        request(callback);
    }

    /**
     * Both methods do nothing by default, so a caller overrides only the outcome it needs.
     */
    public abstract static class Callback {
        public void onGranted(@NonNull List<String> permissions) {
        }

        public void onDenied(@NonNull List<String> deniedPermissions, @NonNull List<String> permanentlyDeniedPermissions) {
        }
    }

    public abstract static class PermissionCallback extends Callback {
    }
}
