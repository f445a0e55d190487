/*
 * Holds references to the child views of the item_message_envelope_from row, found once so callers
 * can fill them without repeated lookups. Either inflate overload builds the row from its layout
 * and passes the root to bind. bind looks up thirteen required ids in a fixed order, then casts
 * the root to ConstraintLayout. The first child it cannot find stops the search, and bind throws a
 * NullPointerException naming that id's resource, so a layout edit that drops one of these ids
 * fails when the row is bound, not later when a field is used.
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

public final class ItemMessageEnvelopeFromBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts it to ConstraintLayout, so a root of any other type
   * throws a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaLongClick;

  @NonNull
  public final View bgItem;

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
  public final LinearLayout leftLl;

  @NonNull
  public final TextView statusTvTips;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvTime;

  private ItemMessageEnvelopeFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaLongClick, @NonNull View bgItem,
      @NonNull LinearLayout envelopeBgLayout, @NonNull TextView greetingsTv,
      @NonNull CircleImageView itemMessageTextAvatar, @NonNull TextView itemMessageTextNicknameTv,
      @NonNull TextView itemMessageTextRole, @NonNull TextView itemMessageTextTimeTv,
      @NonNull ImageView ivEnvelope, @NonNull LinearLayout leftLl,
      @NonNull TextView statusTvTips, @NonNull TextView tvRoleName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.areaLongClick = areaLongClick;
    this.bgItem = bgItem;
    this.envelopeBgLayout = envelopeBgLayout;
    this.greetingsTv = greetingsTv;
    this.itemMessageTextAvatar = itemMessageTextAvatar;
    this.itemMessageTextNicknameTv = itemMessageTextNicknameTv;
    this.itemMessageTextRole = itemMessageTextRole;
    this.itemMessageTextTimeTv = itemMessageTextTimeTv;
    this.ivEnvelope = ivEnvelope;
    this.leftLl = leftLl;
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
  public static ItemMessageEnvelopeFromBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout parameters for the root, so the container it
    // is later added to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageEnvelopeFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // the optional addView below attaches once, and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_message_envelope_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageEnvelopeFromBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before searching, so when a search returns null, id names the view that
    // was missing; for example, if bg_item is absent, area_long_click is found, id becomes
    // R.id.bg_item, the break skips every later lookup, and the message names bg_item.
    missingId: {
      id = R.id.area_long_click;
      // The lookup is typed by the variable it is assigned to, so a view with this id but a
      // different class throws a ClassCastException instead of breaking out.
      LinearLayout areaLongClick = ViewBindings.findChildViewById(rootView, id);
      if (areaLongClick == null) {
        break missingId;
      }

      id = R.id.bg_item;
      View bgItem = ViewBindings.findChildViewById(rootView, id);
      if (bgItem == null) {
        break missingId;
      }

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

      id = R.id.left_ll;
      LinearLayout leftLl = ViewBindings.findChildViewById(rootView, id);
      if (leftLl == null) {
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

      // Reached only when all thirteen lookups succeeded; the root cast is the last check that can
      // fail.
      return new ItemMessageEnvelopeFromBinding((ConstraintLayout) rootView, areaLongClick, bgItem,
          envelopeBgLayout, greetingsTv, itemMessageTextAvatar, itemMessageTextNicknameTv,
          itemMessageTextRole, itemMessageTextTimeTv, ivEnvelope, leftLl, statusTvTips, tvRoleName,
          tvTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is not known to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
