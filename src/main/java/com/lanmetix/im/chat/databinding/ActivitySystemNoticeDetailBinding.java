/*
 * Inflates activity_system_notice_detail and binds its root LinearLayout to one TextView and one
 * ImageView. inflate hands the tree to bind, which checks content_tv and then detail_iv. bind
 * throws a NullPointerException naming the first missing id, and otherwise builds the instance.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the text and picture of a system notice.
 */
public final class ActivitySystemNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView detailIv;

  private ActivitySystemNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv, @NonNull ImageView detailIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.detailIv = detailIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_system_notice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content_tv is checked first, so if both views are absent the error names content_tv.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.detail_iv;
      ImageView detailIv = ViewBindings.findChildViewById(rootView, id);
      if (detailIv == null) {
        break missingId;
      }

      // Both lookups succeeded here; the root must still be a LinearLayout or the cast throws
      // ClassCastException.
      return new ActivitySystemNoticeDetailBinding((LinearLayout) rootView, contentTv, detailIv);
    }
    // id holds whichever of the two ids was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
