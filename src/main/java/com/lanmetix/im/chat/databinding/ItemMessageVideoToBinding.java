/*
 * Binds the views of the item_message_video_to layout to typed final fields, including a nested
 * ItemMessageCheckBoxBinding for the check box. Either inflate overload passes the inflated root
 * to bind, which looks up each ID in order and hands the results to the private constructor. Most
 * views are required, and the first missing one raises a NullPointerException naming it. The
 * nickname text, role text and name row, however, are looked up without a check and may be stored
 * as null. Callers must null-check those three fields before use.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.CornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageVideoToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final View bgItem;

  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

  /**
   * May be null when the layout holds no view with this ID, since bind stores whatever the lookup
   * returns; the same holds for itemMessageTextRole and llItemName.
   */
  @Nullable
  public final TextView itemMessageTextNicknameTv;

  @Nullable
  public final TextView itemMessageTextRole;

  @NonNull
  public final CircleImageView itemMessageVideoAvatar;

  @NonNull
  public final TextView itemMessageVideoDurationTv;

  @NonNull
  public final CornerImageView itemMessageVideoIv;

  @NonNull
  public final View itemMessageVideoIvMask;

  @NonNull
  public final ImageView itemMessageVideoStatusIv;

  @NonNull
  public final TextView itemMessageVideoTimeTv;

  @Nullable
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageVideoToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull View bgItem,
      @NonNull ItemMessageCheckBoxBinding checkBox, @Nullable TextView itemMessageTextNicknameTv,
      @Nullable TextView itemMessageTextRole, @NonNull CircleImageView itemMessageVideoAvatar,
      @NonNull TextView itemMessageVideoDurationTv, @NonNull CornerImageView itemMessageVideoIv,
      @NonNull View itemMessageVideoIvMask, @NonNull ImageView itemMessageVideoStatusIv,
      @NonNull TextView itemMessageVideoTimeTv, @Nullable LinearLayout llItemName,
      @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageVideoAvatar = itemMessageVideoAvatar;
    this.itemMessageVideoDurationTv = itemMessageVideoDurationTv;
    this.itemMessageVideoIv = itemMessageVideoIv;
    this.itemMessageVideoIvMask = itemMessageVideoIvMask;
    this.itemMessageVideoStatusIv = itemMessageVideoStatusIv;
    this.itemMessageVideoTimeTv = itemMessageVideoTimeTv;
    this.llItemName = llItemName;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageVideoToBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout params; pass the container
    // through the three-argument form when there is one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageVideoToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root returned is this layout's own view; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_message_video_to, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageVideoToBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the return and reaches the throw, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.area_content;
      LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // The check box view is wrapped by its own binding here, before the later lookups run.
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

      id = R.id.item_message_text_nickname_tv;
      // No null check: a missing nickname view is not an error, and the field stays null. id still
      // moves to this ID, but the next required lookup overwrites it, so the error message never
      // names an optional view. For example, if both the nickname view and
      // item_message_video_avatar are missing, the message names the avatar.
      TextView itemMessageTextNicknameTv = ViewBindings.findChildViewById(rootView, id);

      id = R.id.item_message_text_role;
      TextView itemMessageTextRole = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.item_message_video_status_iv;
      ImageView itemMessageVideoStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoStatusIv == null) {
        break missingId;
      }

      id = R.id.item_message_video_time_tv;
      TextView itemMessageVideoTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageVideoTimeTv == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
      // Optional like the nickname and role views; a missing name row leaves llItemName null
      // without stopping the binding.
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);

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

      // Runs only after all required lookups succeed; the cast then requires a ConstraintLayout
      // root, or a ClassCastException follows.
      return new ItemMessageVideoToBinding((ConstraintLayout) rootView, areaContent, bgItem,
          binding_checkBox, itemMessageTextNicknameTv, itemMessageTextRole, itemMessageVideoAvatar,
          itemMessageVideoDurationTv, itemMessageVideoIv, itemMessageVideoIvMask,
          itemMessageVideoStatusIv, itemMessageVideoTimeTv, llItemName, tvRoleName, tvTime);
    }
    // Converts the failing ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
