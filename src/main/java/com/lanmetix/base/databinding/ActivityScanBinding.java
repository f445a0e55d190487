/*
 * Binds the views of activity_scan to typed fields: the ZXingView camera scanner, the top bar with
 * its close button, and the flashlight and album containers. inflate creates the layout detached
 * and passes the root to bind. bind looks up each id in order and either builds the binding or
 * throws naming the first id missing. Unlike the other screens here it has its own top bar,
 * llActionBar, and nests no ActionBarBinding.
 */
package com.lanmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import com.lanmetix.base.R;

/**
 * Holds the views of the QR scanner: the camera view, the top bar with its close button, and the flashlight and album entries.
 */
public final class ActivityScanBinding implements ViewBinding {
  /**
   * A FrameLayout root, so its children can be stacked over one another.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout albumLl;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout flashlightLl;

  @NonNull
  public final LinearLayout llActionBar;

  /**
   * The scanner view from the cn.bingoogolapple library, typed so callers use its API without a
   * cast.
   */
  @NonNull
  public final ZXingView zxing;

  private ActivityScanBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout albumLl,
      @NonNull ImageView close, @NonNull LinearLayout flashlightLl,
      @NonNull LinearLayout llActionBar, @NonNull ZXingView zxing) {
    this.rootView = rootView;
    this.albumLl = albumLl;
    this.close = close;
    this.flashlightLl = flashlightLl;
    this.llActionBar = llActionBar;
    this.zxing = zxing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the returned root is not in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id on the first view not found.
      id = R.id.album_ll;
      LinearLayout albumLl = ViewBindings.findChildViewById(rootView, id);
      if (albumLl == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.flashlight_ll;
      LinearLayout flashlightLl = ViewBindings.findChildViewById(rootView, id);
      if (flashlightLl == null) {
        break missingId;
      }

      id = R.id.ll_action_bar;
      LinearLayout llActionBar = ViewBindings.findChildViewById(rootView, id);
      if (llActionBar == null) {
        break missingId;
      }

      id = R.id.zxing;
      // Assigned as ZXingView, so another view type under this id fails with ClassCastException
      // here.
      ZXingView zxing = ViewBindings.findChildViewById(rootView, id);
      if (zxing == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast fails.
      return new ActivityScanBinding((FrameLayout) rootView, albumLl, close, flashlightLl,
          llActionBar, zxing);
    }
    // Only reached through a break; e.g. with flashlight_ll absent, the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
