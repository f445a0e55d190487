/*
 * Inflates or binds the action_bar layout and keeps typed references to its back button, title,
 * sub title and right icon. Both inflate overloads end in bind, which looks up each required child
 * by id in a fixed order and either builds the binding or throws naming the first id it cannot
 * find. The activity bindings further on call bind on their included fl_action_bar view to nest
 * this binding.
 */
package com.lanmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.R;

/**
 * Holds the views of the shared title bar: back button, centre title, right sub title and right
 * icon. The root FrameLayout is exposed both as the root and as flRoot.
 */
public final class ActionBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView, taken from the cast at the start of bind.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvRightSubTitle;

  private ActionBarBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivLeftBack, @NonNull ImageView ivRightIcon,
      @NonNull TextView tvCenterTitle, @NonNull TextView tvRightSubTitle) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivLeftBack = ivLeftBack;
    this.ivRightIcon = ivRightIcon;
    this.tvCenterTitle = tvCenterTitle;
    this.tvRightSubTitle = tvRightSubTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout params on the root of the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also used on an included bar, whose root id is then the include's id, so the root is taken
   * as flRoot without a lookup.
   */
  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // rather than the missing-view exception.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.iv_left_back;
      // findChildViewById searches only the root's children, so an id on the root itself is not
      // found.
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      id = R.id.tv_right_sub_title;
      TextView tvRightSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSubTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast above fails.
      return new ActionBarBinding((FrameLayout) rootView, flRoot, ivLeftBack, ivRightIcon,
          tvCenterTitle, tvRightSubTitle);
    }
    // Only reached through a break, when id holds the first lookup that failed; e.g. with
    // iv_right_icon absent, the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
