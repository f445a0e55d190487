/*
 * Keeps at most one overlay view in static fields. show replaces any earlier window, dismiss
 * removes it, and the update methods rewrite its duration line from the last text and a
 * video-muted flag. showFloat is the entry from a call screen: the window is added only after the
 * permission check succeeds, and only then is the screen finished. A tap removes the window and
 * asks CallManager to open the call screen again.
 */
package com.lanmetix.call.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.call.CallManager;
import com.lanmetix.call.R;
import com.lanmetix.call.entity.CallMemberExEntity;

import kotlin.Unit;
import unnamed.ToastUtils2;

/**
 * The small call window that floats over other apps (it needs the float-window permission) while
 * the call screen is left: it shows who is called and the call's duration, and a tap on it opens
 * the call screen again.
 */
public final class FloatPopHelperEx {

    /**
     * Null whenever no window shows; the updates check it, so calls made before show only store
     * the text.
     */
    private static View floatView;
    /**
     * Last duration text, kept so a mute change can redraw the line without waiting for a new
     * tick.
     */
    private static String during = "";
    /**
     * While true the duration line shows the camera-off notice instead of the time.
     */
    private static boolean videoMuted;

    private FloatPopHelperEx() {
    }

    /** Leaves the call screen for the small window, once the permission is granted. */
    public static void showFloat(BaseActivity<?> activity, String during, CallMemberExEntity showMember) {
        PermissionUtils.INSTANCE.checkFloatPermission(activity, () -> {
            show(during, showMember);
            // The screen is finished only after the window exists; when the permission is refused
            // it stays open and a toast says why.
            activity.finish();
            return Unit.INSTANCE;
        }, () -> {
            ToastUtils2.show(StringUtils.getString(R.string.call_float_permission_denied));
            return Unit.INSTANCE;
        });
    }

    private static void show(String text, CallMemberExEntity member) {
        // Any earlier window is removed first, so two never pile up.
        dismiss();
        Context context = Utils.getApp();
        floatView = LayoutInflater.from(context).inflate(R.layout.pop_float_call, null);
        ((TextView) floatView.findViewById(R.id.tv_float_name)).setText(member == null ? "" : member.getName());
        // Reset so a mute state left from an earlier window is not shown on the new one.
        videoMuted = false;
        updateFloatPopDuring(text);
        floatView.setOnClickListener(v -> {
            dismiss();
            CallManager.INSTANCE.startCallPage();
        });
        // TYPE_APPLICATION_OVERLAY draws over other apps and needs the permission checked in
        // showFloat; FLAG_NOT_FOCUSABLE leaves key input to whatever is beneath.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(floatView, params);
    }

    /** The duration text, every second while the call runs. */
    public static void updateFloatPopDuring(String text) {
        during = text;
        if (floatView != null) {
            ((TextView) floatView.findViewById(R.id.tv_float_during)).setText(
                    videoMuted ? StringUtils.getString(R.string.call_tips_camera_off) : during);
        }
    }

    /** A one-to-one video call got through: the window shows its duration from now on. */
    public static void updateSingleVideoCallStart() {
        videoMuted = false;
        updateFloatPopDuring(during);
    }

    /** The other side of a one-to-one video call turned the camera off or on. */
    public static void updateFloatPopVideoMuted(CallMemberExEntity member, boolean isMute) {
        // Redraws at once from the stored text, so the change shows before the next tick.
        videoMuted = isMute;
        updateFloatPopDuring(during);
    }

    /** Removes the window, if it shows. */
    public static void dismiss() {
        if (floatView != null) {
            ((WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE)).removeView(floatView);
            // Cleared so later updates skip the removed view and a second dismiss does nothing.
            floatView = null;
        }
    }
}
