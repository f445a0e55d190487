/*
 * Wraps the image preview layout, a FrameLayout root holding a single GifLargeImageView. The
 * inflate overloads build the tree and call bind, which either returns the binding or throws a
 * NullPointerException naming the absent view.
 */
package com.lanmetix.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.GifLargeImageView;
import com.lanmetix.mediapick.R;

public final class PsPreviewImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GifLargeImageView previewImage;

    /**
     * Private; bind is the only path that creates an instance.
     */
    private PsPreviewImageBinding(@NonNull FrameLayout rootView,
            @NonNull GifLargeImageView previewImage) {
        this.rootView = rootView;
        this.previewImage = previewImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.ps_preview_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsPreviewImageBinding bind(@NonNull View rootView) {
        // With a single required child no labeled block is needed, so the check and the throw sit
        // inline.
        int id = R.id.preview_image;
        GifLargeImageView previewImage = ViewBindings.findChildViewById(rootView, id);
        if (previewImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException.
        return new PsPreviewImageBinding((FrameLayout) rootView, previewImage);
    }
}
