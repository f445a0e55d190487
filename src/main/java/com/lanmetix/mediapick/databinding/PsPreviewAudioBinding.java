/*
 * Holds typed references to the nine views of the audio preview layout, under a RelativeLayout
 * root. Both inflate overloads build the view tree and hand its root to bind. bind looks each view
 * up by id and calls the private constructor only when every view is found. A missing view ends in
 * a NullPointerException that names its resource. Callers read the public final fields after
 * creation and use getRoot to place or show the tree.
 */
package com.lanmetix.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.GifLargeImageView;
import com.lanmetix.mediapick.R;

public final class PsPreviewAudioBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
     * rather than plain View.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivPlayBack;

    @NonNull
    public final ImageView ivPlayFast;

    @NonNull
    public final ImageView ivPlayVideo;

    @NonNull
    public final LinearLayout llPlayMenu;

    @NonNull
    public final SeekBar musicSeekBar;

    @NonNull
    public final GifLargeImageView previewImage;

    @NonNull
    public final TextView tvAudioName;

    @NonNull
    public final TextView tvCurrentTime;

    @NonNull
    public final TextView tvTotalDuration;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private PsPreviewAudioBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPlayBack, @NonNull ImageView ivPlayFast,
            @NonNull ImageView ivPlayVideo, @NonNull LinearLayout llPlayMenu,
            @NonNull SeekBar musicSeekBar, @NonNull GifLargeImageView previewImage,
            @NonNull TextView tvAudioName, @NonNull TextView tvCurrentTime,
            @NonNull TextView tvTotalDuration) {
        this.rootView = rootView;
        this.ivPlayBack = ivPlayBack;
        this.ivPlayFast = ivPlayFast;
        this.ivPlayVideo = ivPlayVideo;
        this.llPlayMenu = llPlayMenu;
        this.musicSeekBar = musicSeekBar;
        this.previewImage = previewImage;
        this.tvAudioName = tvAudioName;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalDuration = tvTotalDuration;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsPreviewAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the root gets no layout params from a
        // parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsPreviewAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the check below, so a null parent works as long as attachToParent
        // is false.
        View root = inflater.inflate(R.layout.ps_preview_audio, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsPreviewAudioBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Any failed lookup breaks out of the labeled block to the throw below. The successful
        // path returns from inside the block, so the code after it runs only on a miss. Lookups
        // stop at the first miss: if both iv_play_fast and tv_audio_name are absent, only
        // iv_play_fast is named.
        missingId: {
            id = R.id.iv_play_back;
            ImageView ivPlayBack = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayBack == null) {
                break missingId;
            }

            id = R.id.iv_play_fast;
            ImageView ivPlayFast = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayFast == null) {
                break missingId;
            }

            id = R.id.iv_play_video;
            ImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayVideo == null) {
                break missingId;
            }

            id = R.id.ll_play_menu;
            LinearLayout llPlayMenu = ViewBindings.findChildViewById(rootView, id);
            if (llPlayMenu == null) {
                break missingId;
            }

            id = R.id.music_seek_bar;
            SeekBar musicSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (musicSeekBar == null) {
                break missingId;
            }

            id = R.id.preview_image;
            GifLargeImageView previewImage = ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = R.id.tv_audio_name;
            TextView tvAudioName = ViewBindings.findChildViewById(rootView, id);
            if (tvAudioName == null) {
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

            // The cast assumes the bound root is a RelativeLayout; any other root type throws
            // ClassCastException here even when all children were found.
            return new PsPreviewAudioBinding((RelativeLayout) rootView, ivPlayBack, ivPlayFast,
                    ivPlayVideo, llPlayMenu, musicSeekBar, previewImage, tvAudioName, tvCurrentTime,
                    tvTotalDuration);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
