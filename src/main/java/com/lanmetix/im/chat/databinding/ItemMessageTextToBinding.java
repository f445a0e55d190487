/*
 * Binds the views of the item_message_text_to layout to typed final fields, so a caller looks each
 * one up once instead of searching by ID at every use. Either inflate overload inflates the layout
 * and passes its root to bind. bind searches the tree for each required ID in a fixed order and
 * hands the results to the private constructor. Every child reference is required: the first ID
 * that bind cannot find stops the search and raises a NullPointerException naming that ID's
 * resource. The check box is held as a nested ItemMessageCheckBoxBinding rather than as a bare
 * view, and the root must be a ConstraintLayout.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances cannot change once built; each field keeps the view found at bind time for as long as
 * the binding lives.
 */
public final class ItemMessageTextToBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is how the class meets the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final LinearLayout areaLongClick;

  @NonNull
  public final View bgItem;

  @NonNull
  public final LinearLayout btTranslateFailed;

  @NonNull
  public final ImageView btTranslateMenu;

  @NonNull
  public final LinearLayout btTranslateReload;

  /**
   * Holds a nested binding built from the view with ID checkBox, so that view's own children are
   * reached through this field instead of through a plain View.
   */
  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

  @NonNull
  public final View dividerTranslate;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  @NonNull
  public final TextView itemMessageTextContentTv;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final ImageView itemMessageTextStatusIv;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final ImageView ivTranslateLoading;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTranslate;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found before the constructor runs.
   */
  private ItemMessageTextToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull LinearLayout areaLongClick, @NonNull View bgItem,
      @NonNull LinearLayout btTranslateFailed, @NonNull ImageView btTranslateMenu,
      @NonNull LinearLayout btTranslateReload, @NonNull ItemMessageCheckBoxBinding checkBox,
      @NonNull View dividerTranslate, @NonNull CircleImageView itemMessageTextAvatar,
      @NonNull TextView itemMessageTextContentTv, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull ImageView itemMessageTextStatusIv,
      @NonNull TextView itemMessageTextTimeTv, @NonNull ImageView ivTranslateLoading,
      @NonNull LinearLayout llItemName, @NonNull TextView tvRoleName, @NonNull TextView tvTime,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.areaLongClick = areaLongClick;
    this.bgItem = bgItem;
    this.btTranslateFailed = btTranslateFailed;
    this.btTranslateMenu = btTranslateMenu;
    this.btTranslateReload = btTranslateReload;
    this.checkBox = checkBox;
    this.dividerTranslate = dividerTranslate;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextContentTv = itemMessageTextContentTv;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextStatusIv = itemMessageTextStatusIv;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.ivTranslateLoading = ivTranslateLoading;
    this.llItemName = llItemName;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater cannot turn the root's layout_ attributes into layout
    // params; use the three-argument form when the view will go into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageTextToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned View is the layout's own root
    // rather than the parent; parent is used only to produce matching layout params.
    View root = inflater.inflate(R.layout.item_message_text_to, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageTextToBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it holds the ID that was not found.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw after it.
    missingId: {
      id = R.id.area_content;
      // findChildViewById searches the views inside rootView and returns null when the ID is
      // absent. The order of these lookups decides which ID is reported: if both bg_item and
      // tv_time are missing, the message names bg_item because it is checked first.
      LinearLayout areaContent = ViewBindings.findChildViewById(rootView, id);
      if (areaContent == null) {
        break missingId;
      }

      id = R.id.area_long_click;
      LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
      if (areaLongClick == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

      id = R.id.bt_translate_failed;
      LinearLayout btTranslateFailed = ViewBindings.findChildViewById(rootView, id);
      if (btTranslateFailed == null) {
        break missingId;
      }

      id = R.id.bt_translate_menu;
      ImageView btTranslateMenu = ViewBindings.findChildViewById(rootView, id);
      if (btTranslateMenu == null) {
        break missingId;
      }

      id = R.id.bt_translate_reload;
      LinearLayout btTranslateReload = ViewBindings.findChildViewById(rootView, id);
      if (btTranslateReload == null) {
        break missingId;
      }

      id = R.id.checkBox;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // The found view is wrapped by the nested binding's bind before the remaining lookups
      // continue; the constructor receives this binding, not the raw view.
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

      id = R.id.divider_translate;
      View dividerTranslate = ViewBindings.findChildViewById(rootView, id);
      if (dividerTranslate == null) {
        break missingId;
      }

      id = R.id.item_message_text_avatar;
      CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextAvatar == null) {
        break missingId;
      }

      id = R.id.item_message_text_content_tv;
      TextView itemMessageTextContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextContentTv == null) {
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

      id = R.id.item_message_text_status_iv;
      ImageView itemMessageTextStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextStatusIv == null) {
        break missingId;
      }

      id = R.id.item_message_text_time_tv;
      TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_translate_loading;
      ImageView ivTranslateLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivTranslateLoading == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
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

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that has all the IDs but is
      // not a ConstraintLayout therefore fails here with a ClassCastException rather than the
      // NullPointerException below.
      return new ItemMessageTextToBinding((ConstraintLayout) rootView, areaContent, areaLongClick,
          bgItem, btTranslateFailed, btTranslateMenu, btTranslateReload, binding_checkBox,
          dividerTranslate, itemMessageTextAvatar, itemMessageTextContentTv,
          itemMessageTextNicknameTv, itemMessageTextRole, itemMessageTextStatusIv,
          itemMessageTextTimeTv, ivTranslateLoading, llItemName, tvRoleName, tvTime, tvTranslate);
    }
    // Turns the numeric ID into its full resource name, in the form package:type/entry, so the
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
