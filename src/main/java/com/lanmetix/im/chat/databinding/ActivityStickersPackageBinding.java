/*
 * Inflates activity_stickers_package and binds its root LinearLayout to five required views: three
 * TextViews, an ImageView and a RecyclerView. inflate delegates to bind, which checks bt_add,
 * iv_package, rv, tv_package_desc and tv_package_name in that order. It throws a
 * NullPointerException with the resource name of the first missing one. The private constructor
 * only stores what bind found, so every public field is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the cover, name, description, add button and sticker grid of a sticker package.
 */
public final class ActivityStickersPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btAdd;

  @NonNull
  public final ImageView ivPackage;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvPackageDesc;

  @NonNull
  public final TextView tvPackageName;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private ActivityStickersPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView btAdd, @NonNull ImageView ivPackage, @NonNull RecyclerView rv, @NonNull TextView tvPackageDesc, @NonNull TextView tvPackageName) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.ivPackage = ivPackage;
    this.rv = rv;
    this.tvPackageDesc = tvPackageDesc;
    this.tvPackageName = tvPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickersPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the inflater builds no layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickersPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stickers_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickersPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bt_add;
      TextView btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.iv_package;
      ImageView ivPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivPackage == null) {
        break missingId;
      }

      // The same R.id.rv is also looked up by ActivityGroupSendListBinding. Lookups stay within
      // each binding's own root, so the two never conflict.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_package_desc;
      TextView tvPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageDesc == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      // The cast needs the top view of activity_stickers_package to be a LinearLayout.
      return new ActivityStickersPackageBinding((LinearLayout) rootView, btAdd, ivPackage, rv, tvPackageDesc, tvPackageName);
    }
    // For example, if only iv_package is missing, bt_add was found and id equals R.id.iv_package;
    // rv and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
