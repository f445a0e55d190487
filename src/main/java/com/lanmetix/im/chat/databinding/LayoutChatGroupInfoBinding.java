/*
 * Resolves the group settings header's seven child views, from the member count label to the name
 * text, and holds them for the screen that inflates it. inflate and the one-argument overload both
 * end in bind, which checks each id in declaration order and stops at the first absent one with a
 * NullPointerException, so a layout that lacks a view fails at binding time instead of when the
 * field is first used.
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
 * Typed references to the name row, member count, member strip and member row of the group settings header.
 */
public final class LayoutChatGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatGroupCount;

  /**
   * A RecyclerView reference only; no layout manager or adapter is set here.
   */
  @NonNull
  public final RecyclerView chatGroupInfoRv;

  @NonNull
  public final ImageView chatManageRightArrow;

  @NonNull
  public final LinearLayout groupMemberLayout;

  @NonNull
  public final LinearLayout groupNameLayout;

  @NonNull
  public final ImageView groupSettingAvatar;

  @NonNull
  public final TextView groupSettingNameTv;

  private LayoutChatGroupInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView chatGroupCount, @NonNull RecyclerView chatGroupInfoRv, @NonNull ImageView chatManageRightArrow, @NonNull LinearLayout groupMemberLayout, @NonNull LinearLayout groupNameLayout, @NonNull ImageView groupSettingAvatar, @NonNull TextView groupSettingNameTv) {
    this.rootView = rootView;
    this.chatGroupCount = chatGroupCount;
    this.chatGroupInfoRv = chatGroupInfoRv;
    this.chatManageRightArrow = chatManageRightArrow;
    this.groupMemberLayout = groupMemberLayout;
    this.groupNameLayout = groupNameLayout;
    this.groupSettingAvatar = groupSettingAvatar;
    this.groupSettingNameTv = groupSettingNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root cast at bind time, the same object bind received.
    return rootView;
  }

  @NonNull
  public static LayoutChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params even when attaching is declined.
    View root = inflater.inflate(R.layout.layout_chat_group_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the overload without one always passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups share this block; the one that fails leaves its id in id.
    missingId: {
      id = R.id.chat_group_count;
      TextView chatGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupCount == null) {
        break missingId;
      }

      id = R.id.chat_group_info_rv;
      RecyclerView chatGroupInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupInfoRv == null) {
        break missingId;
      }

      id = R.id.chat_manage_right_arrow;
      ImageView chatManageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (chatManageRightArrow == null) {
        break missingId;
      }

      // For example, if every view before this is present but group_member_layout is missing, the
      // break here makes the message name group_member_layout, and the later two are never
      // searched.
      id = R.id.group_member_layout;
      LinearLayout groupMemberLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupMemberLayout == null) {
        break missingId;
      }

      id = R.id.group_name_layout;
      LinearLayout groupNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupNameLayout == null) {
        break missingId;
      }

      id = R.id.group_setting_avatar;
      ImageView groupSettingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingAvatar == null) {
        break missingId;
      }

      id = R.id.group_setting_name_tv;
      TextView groupSettingNameTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingNameTv == null) {
        break missingId;
      }

      // Two ImageViews and two LinearLayouts are passed by position, so swapping same-typed
      // arguments would still compile.
      return new LayoutChatGroupInfoBinding((LinearLayout) rootView, chatGroupCount, chatGroupInfoRv, chatManageRightArrow, groupMemberLayout, groupNameLayout, groupSettingAvatar, groupSettingNameTv);
    }
    // Only reached after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
