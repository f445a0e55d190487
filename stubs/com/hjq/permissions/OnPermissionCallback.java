// Stand-in for XXPermissions (com.hjq.permissions, not served by the registry here): the result of
// an XXPermissions request.
package com.hjq.permissions;

import androidx.annotation.NonNull;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions were granted; all tells whether that is every permission asked for. */
    void onGranted(@NonNull List<String> permissions, boolean all);

    /** permissions were refused; never tells whether the user chose not to be asked again. */
    default void onDenied(@NonNull List<String> permissions, boolean never) {
    }
}
