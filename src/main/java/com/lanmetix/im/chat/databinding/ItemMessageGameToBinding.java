/*
 * Holds references to the views of the item_message_game_to layout. inflate creates the tree, and
 * bind finds its children by id in a fixed order. Most children are required, and a missing one
 * aborts bind with an exception that names it. The nickname, role and name-row views may be absent
 * and are stored as null. The check-box area is wrapped in a nested ItemMessageCheckBoxBinding.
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

public final class ItemMessageGameToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final View bgItem;

  /**
   * A nested binding built in bind from the view under R.id.checkBox; the check-box views are
   * reached through it.
   */
  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

  @NonNull
  public final CircleImageView itemMessageImageAvatar;

  @NonNull
  public final CornerImageView itemMessageImageIv;

  @NonNull
  public final ImageView itemMessageImageStatusIv;

  @NonNull
  public final TextView itemMessageImageTimeTv;

  /**
   * May be null, since bind accepts its absence; callers must check it before use, as they must
   * for itemMessageTextRole and llItemName.
   */
  @Nullable
  public final TextView itemMessageTextNicknameTv;

  @Nullable
  public final TextView itemMessageTextRole;

  @Nullable
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageGameToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull View bgItem,
      @NonNull ItemMessageCheckBoxBinding checkBox,
      @NonNull CircleImageView itemMessageImageAvatar, @NonNull CornerImageView itemMessageImageIv,
      @NonNull ImageView itemMessageImageStatusIv, @NonNull TextView itemMessageImageTimeTv,
      @Nullable TextView itemMessageTextNicknameTv, @Nullable TextView itemMessageTextRole,
      @Nullable LinearLayout llItemName, @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.itemMessageImageAvatar = itemMessageImageAvatar;
    this.itemMessageImageIv = itemMessageImageIv;
    this.itemMessageImageStatusIv = itemMessageImageStatusIv;
    this.itemMessageImageTimeTv = itemMessageImageTimeTv;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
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
  public static ItemMessageGameToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGameToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; when attachToParent is true, the view is attached
    // explicitly, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_message_game_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGameToBinding bind(@NonNull View rootView) {
    // Set before each required lookup so that after a break it identifies the view that was not
    // found.
    int id;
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
      // Only reached when the check-box view exists; its absence breaks out before the nested bind
      // runs.
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

      id = R.id.item_message_image_avatar;
      CircleImageView itemMessageImageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageImageAvatar == null) {
        break missingId;
      }

      id = R.id.item_message_image_iv;
      CornerImageView itemMessageImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageImageIv == null) {
        break missingId;
      }

      id = R.id.item_message_image_status_iv;
      ImageView itemMessageImageStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageImageStatusIv == null) {
        break missingId;
      }

      id = R.id.item_message_image_time_tv;
      TextView itemMessageImageTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageImageTimeTv == null) {
        break missingId;
      }

      // Optional views: absent in some layout variants, so null is allowed
      TextView itemMessageTextNicknameTv = ViewBindings.findChildViewById(rootView,
          R.id.item_message_text_nickname_tv);

      // id is not updated for these optional lookups because their null results never reach the
      // error path, so the thrown message can only name a required view.
      TextView itemMessageTextRole = ViewBindings.findChildViewById(rootView,
          R.id.item_message_text_role);

      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, R.id.ll_item_name);

      // Required lookups resume here; tv_role_name and tv_time still abort bind if absent.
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

      // The three optional views are passed as found, possibly null; the cast to ConstraintLayout
      // throws ClassCastException for a root of another type.
      return new ItemMessageGameToBinding((ConstraintLayout) rootView, areaContent, bgItem,
          binding_checkBox, itemMessageImageAvatar, itemMessageImageIv, itemMessageImageStatusIv,
          itemMessageImageTimeTv, itemMessageTextNicknameTv, itemMessageTextRole, llItemName,
          tvRoleName, tvTime);
    }
    // Example: if area_content is found but bg_item is not, id holds R.id.bg_item and the message
    // carries that resource's full name. Only the first absent required view in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
