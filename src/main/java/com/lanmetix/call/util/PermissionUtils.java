/*
 * Combines the platform's overlay check with XXPermissions' request flow for SYSTEM_ALERT_WINDOW,
 * behind one shared instance. Callers pass Kotlin functions and may skip either callback by
 * passing null.
 */
package com.lanmetix.call.util;

import android.Manifest;
import android.app.Activity;
import android.provider.Settings;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The float-window (draw over other apps) permission the call screens need for their small window.
 */
public final class PermissionUtils {

    public static final PermissionUtils INSTANCE = new PermissionUtils();

    private PermissionUtils() {
    }

    /** Whether the permission is already granted, without asking for it. */
    public boolean checkFloatPermissionNoRequest(Activity activity) {
        // canDrawOverlays exists from API 23 on; it only reads the current setting and shows
        // nothing to the user.
        return Settings.canDrawOverlays(activity);
    }

    /**
     * Runs granted at once when the permission is held; otherwise asks for it and runs granted or
     * denied (which may be null) with the answer.
     */
    public void checkFloatPermission(Activity activity, Function0<Unit> granted, Function0<Unit> denied) {
        if (checkFloatPermissionNoRequest(activity)) {
            if (granted != null) {
                granted.invoke();
            }
            return;
        }
        // The answer comes later through the callback, so this method returns before either
        // function runs.
        XXPermissions.with(activity)
                .permission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (granted != null) {
                            granted.invoke();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (denied != null) {
                            denied.invoke();
                        }
                    }
                });
    }
}
