/*
 * Binds the views of the item_message_video_from layout to typed final fields for callers that
 * fill in a video message row. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each required ID in turn and passes the views to the private constructor. Every
 * listed view is required, and the first one bind cannot find ends the search with a
 * NullPointerException naming that resource. No nested binding is involved: apart from the
 * ConstraintLayout root, every field is a plain view or view subclass.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.CornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Fields are final and set once by the private constructor, so a binding always reflects the view
 * tree it was built from.
 */
public final class ItemMessageVideoFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgItem;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final CircleImageView itemMessageVideoAvatar;

  @NonNull
  public final TextView itemMessageVideoDurationTv;

  /**
   * Typed as CornerImageView, so the lookup's result is cast to that class on assignment; a view
   * of another class under item_message_video_iv would fail there with a ClassCastException.
   */
  @NonNull
  public final CornerImageView itemMessageVideoIv;

  @NonNull
  public final View itemMessageVideoIvMask;

  @NonNull
  public final TextView itemMessageVideoTimeTv;

  @NonNull
  public final LinearLayout leftLl;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageVideoFromBinding(@NonNull ConstraintLayout rootView, @NonNull View bgItem,
      @NonNull TextView itemMessageTextNicknameTv, @NonNull TextView itemMessageTextRole,
      @NonNull CircleImageView itemMessageVideoAvatar,
      @NonNull TextView itemMessageVideoDurationTv, @NonNull CornerImageView itemMessageVideoIv,
      @NonNull View itemMessageVideoIvMask, @NonNull TextView itemMessageVideoTimeTv,
      @NonNull LinearLayout leftLl, @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.bgItem = bgItem;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageVideoAvatar = itemMessageVideoAvatar;
    this.itemMessageVideoDurationTv = itemMessageVideoDurationTv;
    this.itemMessageVideoIv = itemMessageVideoIv;
    this.itemMessageVideoIvMask = itemMessageVideoIvMask;
    this.itemMessageVideoTimeTv = itemMessageVideoTimeTv;
    this.leftLl = leftLl;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into layout params; prefer the
    // three-argument overload when a container is at hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params; attaching is done by hand below so the return
    // value is always the layout's own root.
    View root = inflater.inflate(R.layout.item_message_video_from, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoFromBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a break leaves the block, it still names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.bg_item;
      // Returns null when no view inside rootView carries this ID. Lookups run top to bottom, so
      // if both left_ll and tv_time are missing the error names left_ll.
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.item_message_text_nickname_tv;
      TextView itemMessageTextNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextNicknameTv == null) {
        break missingId;
      }

      id = R.id.item_message_text_role;
      TextView itemMessageTextRole = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextRole == null) {
        break missingId;
      }

      id = R.id.item_message_video_avatar;
      CircleImageView itemMessageVideoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoAvatar == null) {
        break missingId;
      }

      id = R.id.item_message_video_duration_tv;
      TextView itemMessageVideoDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoDurationTv == null) {
        break missingId;
      }

      id = R.id.item_message_video_iv;
      CornerImageView itemMessageVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoIv == null) {
        break missingId;
      }

      id = R.id.item_message_video_iv_mask;
      View itemMessageVideoIvMask = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoIvMask == null) {
        break missingId;
      }

      id = R.id.item_message_video_time_tv;
      TextView itemMessageVideoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoTimeTv == null) {
        break missingId;
      }

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the cast then requires the root to be a
      // ConstraintLayout.
      return new ItemMessageVideoFromBinding((ConstraintLayout) rootView, bgItem,
          itemMessageTextNicknameTv, itemMessageTextRole, itemMessageVideoAvatar,
          itemMessageVideoDurationTv, itemMessageVideoIv, itemMessageVideoIvMask,
          itemMessageVideoTimeTv, leftLl, tvRoleName, tvTime);
    }
    // getResourceName gives the ID's full package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
