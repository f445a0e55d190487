/*
 * Looks up every view of activity_call_parent once by id, right after inflating, so the call
 * screens use fields instead of repeated lookups. The layout's root must be a FrameLayout, because
 * inflate casts it to one. Since nothing is attached at inflation, the screen has to set getRoot()
 * as its content itself.
 */
package com.lanmetix.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanmetix.call.R;

/**
 * Binding for activity_call_parent, the layout of every call screen.
 */
public final class ActivityCallParentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flVideo;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final ImageView ivFloat;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final LinearLayout llMembers;
    @NonNull
    public final TextView tvAccept;
    @NonNull
    public final TextView tvRefuse;
    @NonNull
    public final TextView tvHangup;
    @NonNull
    public final TextView tvMic;
    @NonNull
    public final TextView tvCamera;

    /**
     * findViewById searches the whole tree under the root, so views nested inside inner layouts
     * are found as well.
     */
    private ActivityCallParentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        flVideo = rootView.findViewById(R.id.fl_video);
        ivAvatar = rootView.findViewById(R.id.iv_avatar);
        ivFloat = rootView.findViewById(R.id.iv_float);
        tvName = rootView.findViewById(R.id.tv_name);
        tvState = rootView.findViewById(R.id.tv_state);
        tvDuration = rootView.findViewById(R.id.tv_duration);
        llMembers = rootView.findViewById(R.id.ll_members);
        tvAccept = rootView.findViewById(R.id.tv_accept);
        tvRefuse = rootView.findViewById(R.id.tv_refuse);
        tvHangup = rootView.findViewById(R.id.tv_hangup);
        tvMic = rootView.findViewById(R.id.tv_mic);
        tvCamera = rootView.findViewById(R.id.tv_camera);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCallParentBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root detached, and no parent applies
        // its layout params here.
        View root = inflater.inflate(R.layout.activity_call_parent, null, false);
        return new ActivityCallParentBinding((FrameLayout) root);
    }
}
