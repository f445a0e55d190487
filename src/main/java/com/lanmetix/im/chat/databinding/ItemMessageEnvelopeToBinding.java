/*
 * Holds references to the child views of the item_message_envelope_to row, including a nested
 * ItemMessageCheckBoxBinding for its checkBox child. Either inflate overload creates the row from
 * its layout and passes the root to bind, which searches for each required id in turn and stops at
 * the first one it cannot find. For checkBox, the found view is handed to
 * ItemMessageCheckBoxBinding.bind, so that child must itself be a CheckBox. Once every lookup
 * succeeds, the root is cast to ConstraintLayout and all references go into final fields through
 * the private constructor; a missing id instead ends in a NullPointerException naming that id's
 * resource.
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

public final class ItemMessageEnvelopeToBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaContent;

  @NonNull
  public final LinearLayout areaLongClick;

  @NonNull
  public final View bgItem;

  /**
   * A nested binding rather than a raw view; its getRoot and checkBox are the same CheckBox found
   * under the checkBox id.
   */
  @NonNull
  public final ItemMessageCheckBoxBinding checkBox;

  @NonNull
  public final LinearLayout envelopeBgLayout;

  @NonNull
  public final TextView greetingsTv;

  @NonNull
  public final CircleImageView itemMessageTextAvatar;

  @NonNull
  public final TextView itemMessageTextNicknameTv;

  @NonNull
  public final TextView itemMessageTextRole;

  @NonNull
  public final TextView itemMessageTextTimeTv;

  @NonNull
  public final ImageView ivEnvelope;

  @NonNull
  public final TextView statusTvTips;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageEnvelopeToBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaContent, @NonNull LinearLayout areaLongClick,
      @NonNull View bgItem, @NonNull ItemMessageCheckBoxBinding checkBox,
      @NonNull LinearLayout envelopeBgLayout, @NonNull TextView greetingsTv,
      @NonNull CircleImageView itemMessageTextAvatar, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull TextView itemMessageTextTimeTv,
      @NonNull ImageView ivEnvelope, @NonNull TextView statusTvTips, @NonNull TextView tvRoleName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaContent = areaContent;
    this.areaLongClick = areaLongClick;
    this.bgItem = bgItem;
    this.checkBox = checkBox;
    this.envelopeBgLayout = envelopeBgLayout;
    this.greetingsTv = greetingsTv;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.ivEnvelope = ivEnvelope;
    this.statusTvTips = statusTvTips;
    this.tvRoleName = tvRoleName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageEnvelopeToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageEnvelopeToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false; attaching is left to the addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_message_envelope_to, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageEnvelopeToBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Because id is reassigned right before each search, it holds the failing view's id when a
    // break leaves this block; for example, with area_content present and area_long_click absent,
    // id ends as R.id.area_long_click, bg_item and later ids are never searched, and the message
    // names area_long_click.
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
      // Found as a plain View because its type is checked by the nested bind, not here.
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind's own null test never fires here; a
      // view under this id that is not a CheckBox throws a ClassCastException inside that bind.
      ItemMessageCheckBoxBinding binding_checkBox = ItemMessageCheckBoxBinding.bind(checkBox);

      id = R.id.envelope_bg_layout;
      LinearLayout envelopeBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (envelopeBgLayout == null) {
        break missingId;
      }

      id = R.id.greetings_tv;
      TextView greetingsTv = ViewBindings.findChildViewById(rootView, id);
      if (greetingsTv == null) {
        break missingId;
      }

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

      id = R.id.item_message_text_time_tv;
      TextView itemMessageTextTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMessageTextTimeTv == null) {
        break missingId;
      }

      id = R.id.iv_envelope;
      ImageView ivEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (ivEnvelope == null) {
        break missingId;
      }

      id = R.id.status_tv_tips;
      TextView statusTvTips = ViewBindings.findChildViewById(rootView, id);
      if (statusTvTips == null) {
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

      // Reached only when all fourteen lookups succeeded; the nested binding is passed where a
      // view would otherwise go, and the root cast to ConstraintLayout is the last check that can
      // fail.
      return new ItemMessageEnvelopeToBinding((ConstraintLayout) rootView, areaContent,
          areaLongClick, bgItem, binding_checkBox, envelopeBgLayout, greetingsTv,
          itemMessageTextAvatar, itemMessageTextNicknameTv, itemMessageTextRole,
          itemMessageTextTimeTv, ivEnvelope, statusTvTips, tvRoleName, tvTime);
    }
    // The message is built from the full resource name of the id left by the failed step; an id
    // unknown to these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
