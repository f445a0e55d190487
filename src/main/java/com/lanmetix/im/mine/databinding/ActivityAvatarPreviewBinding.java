/*
 * Binds the activity_avatar_preview layout to typed references: inflate builds the view tree from
 * the layout resource, then bind looks up the two ImageView children by id and passes them, with
 * the root, to the private constructor. Both entry points end in bind, so a layout that lacks
 * either id fails when the binding is created rather than later, at first use.
 */
package com.lanmetix.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetix.im.mine.R;

/**
 * Holds the views of activity_avatar_preview.
 */
public final class ActivityAvatarPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPreview;

  private ActivityAvatarPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMore,
      @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.ivPreview = ivPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are dropped and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attachment happens on the next line;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_avatar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      return new ActivityAvatarPreviewBinding((LinearLayout) rootView, ivMore, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
