// Stand-in for XXPermissions (com.hjq.permissions, not served by the registry here): asks for
// runtime permissions (through the activity's result registry, or a headless fragment for a plain
// Activity) and reports the result to an OnPermissionCallback.
package com.hjq.permissions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class XXPermissions {

    private static final AtomicInteger REQUEST_CODES = new AtomicInteger(0x2000);

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(@NonNull Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(@NonNull String... permissions) {
        for (String permission : permissions) {
            if (!this.permissions.contains(permission)) {
                this.permissions.add(permission);
            }
        }
        return this;
    }

    /** Reports at once when everything is granted already, else asks the user first. */
    public void request(@NonNull OnPermissionCallback callback) {
        List<String> asked = new ArrayList<>(permissions);
        List<String> denied = deniedOf(context, asked);
        if (denied.isEmpty()) {
            callback.onGranted(asked, true);
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            report(activity, asked, denied, callback);
            return;
        }
        if (activity instanceof ComponentActivity) {
            requestThroughRegistry((ComponentActivity) activity, asked, denied, callback);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.setRequest(asked, denied, callback);
        FragmentManager manager = activity.getFragmentManager();
        manager.beginTransaction().add(fragment, PermissionFragment.class.getName())
                .commitAllowingStateLoss();
    }

    /** Asks through the activity's result registry, which hands the answer back to this request. */
    private static void requestThroughRegistry(ComponentActivity activity, List<String> asked,
            List<String> toRequest, OnPermissionCallback callback) {
        ActivityResultRegistry registry = activity.getActivityResultRegistry();
        String key = "XXPermissions#" + REQUEST_CODES.getAndIncrement();
        List<ActivityResultLauncher<String[]>> launcher = new ArrayList<>(1);
        launcher.add(registry.register(key, new ActivityResultContracts.RequestMultiplePermissions(),
                result -> {
                    launcher.get(0).unregister();
                    List<String> denied = new ArrayList<>();
                    for (String permission : toRequest) {
                        Boolean granted = result.get(permission);
                        if (granted == null ? !isGranted(activity, permission) : !granted) {
                            denied.add(permission);
                        }
                    }
                    report(activity, asked, denied, callback);
                }));
        launcher.get(0).launch(toRequest.toArray(new String[0]));
    }

    /** Opens the app's page in the system settings, where permissions can be turned on. */
    public static void startPermissionActivity(@NonNull Activity activity, @NonNull List<String> permissions) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    private static List<String> deniedOf(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /**
     * Notifications before Android 13 are the only case handled apart here. XXPermissions also
     * checks and requests special permissions, such as SYSTEM_ALERT_WINDOW or
     * MANAGE_EXTERNAL_STORAGE, through their own settings pages. This stub treats those as
     * ordinary runtime permissions.
     */
    private static boolean isGranted(Context context, String permission) {
        if (Build.VERSION.SDK_INT < 33 && Manifest.permission.POST_NOTIFICATIONS.equals(permission)) {
            // Before Android 13 notifications are a setting, not a runtime permission.
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static void report(Activity activity, List<String> asked, List<String> denied,
            OnPermissionCallback callback) {
        if (denied.isEmpty()) {
            callback.onGranted(asked, true);
            return;
        }
        boolean never = false;
        if (activity != null) {
            for (String permission : denied) {
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                    break;
                }
            }
        }
        callback.onDenied(denied, never);
        List<String> granted = new ArrayList<>(asked);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            callback.onGranted(granted, false);
        }
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Headless fragment that makes one permission request and removes itself with the answer. */
    @SuppressWarnings("deprecation")
    public static final class PermissionFragment extends Fragment {

        private List<String> asked = Collections.emptyList();
        private List<String> toRequest = Collections.emptyList();
        private OnPermissionCallback callback;
        private int requestCode;
        private boolean requested;

        void setRequest(List<String> asked, List<String> toRequest, OnPermissionCallback callback) {
            this.asked = asked;
            this.toRequest = toRequest;
            this.callback = callback;
            this.requestCode = REQUEST_CODES.getAndIncrement() & 0xFFFF;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (requested) {
                return;
            }
            requested = true;
            if (callback == null) {
                // Recreated by the system without its request; nothing to ask.
                detach();
                return;
            }
            requestPermissions(toRequest.toArray(new String[0]), requestCode);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] permissions,
                @NonNull int[] grantResults) {
            if (code != requestCode || callback == null) {
                return;
            }
            Activity activity = getActivity();
            OnPermissionCallback result = callback;
            callback = null;
            List<String> denied = new ArrayList<>();
            List<String> answered = Arrays.asList(permissions);
            for (String permission : toRequest) {
                int index = answered.indexOf(permission);
                boolean granted = index >= 0 && index < grantResults.length
                        ? grantResults[index] == PackageManager.PERMISSION_GRANTED
                        : activity != null && isGranted(activity, permission);
                if (!granted) {
                    denied.add(permission);
                }
            }
            detach();
            report(activity, asked, denied, result);
        }

        private void detach() {
            FragmentManager manager = getFragmentManager();
            if (manager != null) {
                manager.beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
