/*
 * Turns the activity_group_info layout into an object that holds its root LinearLayout and four
 * required child views. Both inflate overloads inflate the layout and pass the result to bind.
 * bind looks up each child by id and throws at the first one it cannot find; otherwise it calls
 * the private constructor, so every field is non-null. getRoot returns the same root view that
 * bind received.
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
 * Typed references to the avatar and name rows of the group info screen.
 */
public final class ActivityGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupInfoAvatar;

  @NonNull
  public final LinearLayout groupInfoAvatarLayout;

  @NonNull
  public final LinearLayout groupInfoNameLayout;

  @NonNull
  public final TextView groupName;

  private ActivityGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView groupInfoAvatar, @NonNull LinearLayout groupInfoAvatarLayout, @NonNull LinearLayout groupInfoNameLayout, @NonNull TextView groupName) {
    this.rootView = rootView;
    this.groupInfoAvatar = groupInfoAvatar;
    this.groupInfoAvatarLayout = groupInfoAvatarLayout;
    this.groupInfoNameLayout = groupInfoNameLayout;
    this.groupName = groupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater builds no layout params for the root and does not
    // attach it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params, and attaching
    // is done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.group_info_avatar;
      ImageView groupInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAvatar == null) {
        break missingId;
      }

      id = R.id.group_info_avatar_layout;
      LinearLayout groupInfoAvatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoAvatarLayout == null) {
        break missingId;
      }

      id = R.id.group_info_name_layout;
      LinearLayout groupInfoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoNameLayout == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityGroupInfoBinding((LinearLayout) rootView, groupInfoAvatar, groupInfoAvatarLayout, groupInfoNameLayout, groupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
