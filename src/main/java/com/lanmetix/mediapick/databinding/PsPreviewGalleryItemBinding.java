/*
 * Holds typed references to the four views of one gallery preview item, whose root is a
 * SquareRelativeLayout. The inflate overloads create the tree and delegate to bind. bind finds
 * each child by id and builds the instance only when all four exist; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.lanmetix.mediapick.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.lanmetix.mediapick.R;

public final class PsPreviewGalleryItemBinding implements ViewBinding {
    @NonNull
    private final SquareRelativeLayout rootView;

    @NonNull
    public final ImageView ivEditor;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final View viewBorder;

    /**
     * Reachable only through bind, so every field is non-null once an instance exists.
     */
    private PsPreviewGalleryItemBinding(@NonNull SquareRelativeLayout rootView,
            @NonNull ImageView ivEditor, @NonNull ImageView ivImage, @NonNull ImageView ivPlay,
            @NonNull View viewBorder) {
        this.rootView = rootView;
        this.ivEditor = ivEditor;
        this.ivImage = ivImage;
        this.ivPlay = ivPlay;
        this.viewBorder = viewBorder;
    }

    @Override
    @NonNull
    public SquareRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PsPreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PsPreviewGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater; the parent, when present,
        // still supplies layout params for the root.
        View root = inflater.inflate(R.layout.ps_preview_gallery_item, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PsPreviewGalleryItemBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error below can name the missing view.
        int id;
        // Lookup order decides which id the error names: with ivImage and viewBorder both absent,
        // the message names ivImage, since it is checked second and viewBorder fourth.
        missingId: {
            id = R.id.ivEditor;
            ImageView ivEditor = ViewBindings.findChildViewById(rootView, id);
            if (ivEditor == null) {
                break missingId;
            }

            id = R.id.ivImage;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.viewBorder;
            View viewBorder = ViewBindings.findChildViewById(rootView, id);
            if (viewBorder == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a SquareRelativeLayout.
            return new PsPreviewGalleryItemBinding((SquareRelativeLayout) rootView, ivEditor,
                    ivImage, ivPlay, viewBorder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
