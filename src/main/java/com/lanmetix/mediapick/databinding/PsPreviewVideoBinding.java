/*
 * Holds typed references to the eight views of the video preview layout, below a FrameLayout root.
 * Callers get an instance from either inflate overload, which inflates the layout and routes its
 * root through bind. bind resolves each child id in turn and calls the private constructor only if
 * none is missing. Otherwise it throws a NullPointerException naming the first absent view. The
 * public fields are final, so they stay fixed for the life of the binding.
 */
package com.lanmetix.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.GifLargeImageView;
import com.lanmetix.mediapick.R;

public final class PsPreviewVideoBinding implements ViewBinding {
    /**
     * Exposed through getRoot typed as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout areaProgress;

    @NonNull
    public final ImageView btPlay;

    @NonNull
    public final ImageView ivPlayVideo;

    @NonNull
    public final GifLargeImageView previewImage;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTotalDuration;

    /**
     * Private, so every instance has passed bind's checks.
     */
    private PsPreviewVideoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout areaProgress,
            @NonNull ImageView btPlay, @NonNull ImageView ivPlayVideo,
            @NonNull GifLargeImageView previewImage, @NonNull ProgressBar progress,
            @NonNull SeekBar seekBar, @NonNull TextView tvCurrentTime,
            @NonNull TextView tvTotalDuration) {
        this.rootView = rootView;
        this.areaProgress = areaProgress;
        this.btPlay = btPlay;
        this.ivPlayVideo = ivPlayVideo;
        this.previewImage = previewImage;
        this.progress = progress;
        this.seekBar = seekBar;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalDuration = tvTotalDuration;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsPreviewVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, returning a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsPreviewVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The attachToParent flag is honoured by the explicit
        // addView below, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.ps_preview_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsPreviewVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // A miss breaks to the throw after the block, skipping the return. Order decides the
        // message: with seek_bar and bt_play both absent, bt_play is reported, because it is
        // checked second and seek_bar sixth.
        missingId: {
            id = R.id.area_progress;
            LinearLayout areaProgress = ViewBindings.findChildViewById(rootView, id);
            if (areaProgress == null) {
                break missingId;
            }

            id = R.id.bt_play;
            ImageView btPlay = ViewBindings.findChildViewById(rootView, id);
            if (btPlay == null) {
                break missingId;
            }

            id = R.id.iv_play_video;
            ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }

            id = R.id.preview_image;
            GifLargeImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tv_current_time;
            TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrentTime == null) {
                break missingId;
            }

            id = R.id.tv_total_duration;
            TextView tvTotalDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDuration == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a FrameLayout.
            return new PsPreviewVideoBinding((FrameLayout) rootView, areaProgress, btPlay, ivPlayVideo,
                    previewImage, progress, seekBar, tvCurrentTime, tvTotalDuration);
        }
        // Resolves the numeric id to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
