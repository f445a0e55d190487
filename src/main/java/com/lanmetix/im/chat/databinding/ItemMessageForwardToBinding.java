/*
 * Holds direct references to the views of the item_message_forward_to layout so callers can fill
 * them without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id in a fixed order and creates the
 * object only when every one is present; otherwise it throws. The nested check-box area is wrapped
 * in its own ItemMessageCheckBoxBinding instead of a plain view. All fields are final, so a
 * binding never changes after bind returns it.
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

public final class ItemMessageForwardToBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot; it is the same View that bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final LinearLayout areaLongClick;

  @NonNull
  public final View bgItem;

  /**
   * A nested binding rather than a View: bind builds it from the view found under R.id.checkBox,
   * and the check-box views are reached through this object.
   */
  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final ImageView itemMessageTextStatusIv;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final TextView ivForwardLine;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final TextView tvForwardContent1;

  @NonNull
  public final TextView tvForwardContent2;

  @NonNull
  public final TextView tvForwardContent3;

  @NonNull
  public final TextView tvForwardContent4;

  @NonNull
  public final TextView tvForwardTitle;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageForwardToBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent,
      @NonNull LinearLayout areaLongClick,
      @NonNull View bgItem,
      @NonNull ItemMessageCheckBoxBinding checkBox,
      @NonNull CircleImageView itemMessageTextAvatar,
      @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole,
      @NonNull ImageView itemMessageTextStatusIv,
      @NonNull TextView itemMessageTextTimeTv,
      @NonNull TextView ivForwardLine,
      @NonNull LinearLayout llItemName,
      @NonNull TextView tvForwardContent1,
      @NonNull TextView tvForwardContent2,
      @NonNull TextView tvForwardContent3,
      @NonNull TextView tvForwardContent4,
      @NonNull TextView tvForwardTitle,
      @NonNull TextView tvRoleName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.areaLongClick = areaLongClick;
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextStatusIv = itemMessageTextStatusIv;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.ivForwardLine = ivForwardLine;
    this.llItemName = llItemName;
    this.tvForwardContent1 = tvForwardContent1;
    this.tvForwardContent2 = tvForwardContent2;
    this.tvForwardContent3 = tvForwardContent3;
    this.tvForwardContent4 = tvForwardContent4;
    this.tvForwardTitle = tvForwardTitle;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the caller places the view in a container.
   */
  @NonNull
  public static ItemMessageForwardToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageForwardToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create LayoutParams that suit parent without
    // adding the view, and bind always gets the layout's own root and never parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_message_forward_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws; there is no partly filled result.
   */
  @NonNull
  public static ItemMessageForwardToBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break out of the block below leaves it holding the id of
    // the view that was not found.
    int id;
    // The labeled block is the single failure exit: any break skips the remaining lookups and the
    // constructor and falls through to the exception code after the block.
    missingId: {
      id = R.id.area_content;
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

      id = R.id.checkBox;
      // The included layout is found as a plain View first; if it is absent, the break happens
      // before ItemMessageCheckBoxBinding.bind runs.
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

      id = R.id.item_message_text_avatar;
      CircleImageView itemMessageTextAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextAvatar == null) {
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

      id = R.id.iv_forward_line;
      TextView ivForwardLine = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardLine == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
        break missingId;
      }

      id = R.id.tv_forward_content_1;
      TextView tvForwardContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardContent1 == null) {
        break missingId;
      }

      id = R.id.tv_forward_content_2;
      TextView tvForwardContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardContent2 == null) {
        break missingId;
      }

      id = R.id.tv_forward_content_3;
      TextView tvForwardContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardContent3 == null) {
        break missingId;
      }

      id = R.id.tv_forward_content_4;
      TextView tvForwardContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardContent4 == null) {
        break missingId;
      }

      id = R.id.tv_forward_title;
      TextView tvForwardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardTitle == null) {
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

      // The cast runs only after every lookup succeeded; a root of another type fails here with
      // ClassCastException instead of the missing-view error.
      return new ItemMessageForwardToBinding((ConstraintLayout) rootView, areaContent,
          areaLongClick, bgItem, binding_checkBox, itemMessageTextAvatar,
          itemMessageTextNicknameTv, itemMessageTextRole, itemMessageTextStatusIv,
          itemMessageTextTimeTv, ivForwardLine, llItemName, tvForwardContent1, tvForwardContent2,
          tvForwardContent3, tvForwardContent4, tvForwardTitle, tvRoleName, tvTime);
    }
    // Example: if area_content and area_long_click are found but bg_item is not, id still holds
    // R.id.bg_item, and getResourceName turns it into the full resource name for the message. Only
    // the first absent view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name above, so a layout without a required view fails
    // at bind time and names that view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
