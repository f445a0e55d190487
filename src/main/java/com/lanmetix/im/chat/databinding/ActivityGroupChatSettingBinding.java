/*
 * Binds the group settings layout: inflate builds activity_group_chat_setting and bind resolves
 * eighteen required views and two included layouts, wrapping each include in its own binding.
 * Lookups run in field order and the first missing one stops bind with a NullPointerException
 * naming that resource, so no field of a returned binding is null. Several fields differ from
 * their ids, such as content from group_setting_content and scroll from group_setting_scroll, so
 * the lookup lines, not the field names, tell which view is used.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.view.custom.button.SwitchButton;
import com.lanmetix.im.chat.R;

/**
 * Typed references to the rows and switches of the group settings screen.
 */
public final class ActivityGroupChatSettingBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout must have one at its top; a different root
   * class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for an included layout; its own children are reached through its fields, not
   * found here.
   */
  @NonNull
  public final LayoutChatGroupNoticeBinding chatGroupNoticeLayout;

  /**
   * Bound from R.id.group_setting_content, not from an id named content.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout groupChatManagerLayout;

  @NonNull
  public final LinearLayout groupChatManagerNickLayout;

  /**
   * Bound from group_chat_manager_no_promt; the view there must be a SwitchButton or the cast in
   * bind fails.
   */
  @NonNull
  public final SwitchButton groupChatManagerNoPromt;

  @NonNull
  public final TextView groupChatManagerTv;

  @NonNull
  public final TextView groupComplaintTv;

  @NonNull
  public final TextView groupDeleteHistoryTv;

  /**
   * Nested binding for the group info include; its children come through its fields.
   */
  @NonNull
  public final LayoutChatGroupInfoBinding groupInfoLayout;

  @NonNull
  public final LinearLayout groupInfoQrCodeLayout;

  @NonNull
  public final TextView groupInfoQrCodeTv;

  @NonNull
  public final TextView groupNickName;

  @NonNull
  public final TextView groupQuitTv;

  @NonNull
  public final LinearLayout groupRobotLayout;

  @NonNull
  public final LinearLayout groupSettingSearchHistory;

  @NonNull
  public final TextView groupSettingSearchHistoryTv;

  /**
   * Also a SwitchButton; bind needs that class under group_setting_up_switch.
   */
  @NonNull
  public final SwitchButton groupSettingUpSwitch;

  @NonNull
  public final TextView robotNumTv;

  /**
   * Bound from R.id.group_setting_scroll; it must be a ScrollView.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * Kept as a plain View, so the layout may use any view class under view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: bind calls it only after every lookup and both nested binds have finished.
   */
  private ActivityGroupChatSettingBinding(@NonNull LinearLayout rootView, @NonNull LayoutChatGroupNoticeBinding chatGroupNoticeLayout, @NonNull LinearLayout content, @NonNull LinearLayout groupChatManagerLayout, @NonNull LinearLayout groupChatManagerNickLayout, @NonNull SwitchButton groupChatManagerNoPromt, @NonNull TextView groupChatManagerTv, @NonNull TextView groupComplaintTv, @NonNull TextView groupDeleteHistoryTv, @NonNull LayoutChatGroupInfoBinding groupInfoLayout, @NonNull LinearLayout groupInfoQrCodeLayout, @NonNull TextView groupInfoQrCodeTv, @NonNull TextView groupNickName, @NonNull TextView groupQuitTv, @NonNull LinearLayout groupRobotLayout, @NonNull LinearLayout groupSettingSearchHistory, @NonNull TextView groupSettingSearchHistoryTv, @NonNull SwitchButton groupSettingUpSwitch, @NonNull TextView robotNumTv, @NonNull ScrollView scroll, @NonNull View viewLine) {
    this.rootView = rootView;
    this.chatGroupNoticeLayout = chatGroupNoticeLayout;
    this.content = content;
    this.groupChatManagerLayout = groupChatManagerLayout;
    this.groupChatManagerNickLayout = groupChatManagerNickLayout;
    this.groupChatManagerNoPromt = groupChatManagerNoPromt;
    this.groupChatManagerTv = groupChatManagerTv;
    this.groupComplaintTv = groupComplaintTv;
    this.groupDeleteHistoryTv = groupDeleteHistoryTv;
    this.groupInfoLayout = groupInfoLayout;
    this.groupInfoQrCodeLayout = groupInfoQrCodeLayout;
    this.groupInfoQrCodeTv = groupInfoQrCodeTv;
    this.groupNickName = groupNickName;
    this.groupQuitTv = groupQuitTv;
    this.groupRobotLayout = groupRobotLayout;
    this.groupSettingSearchHistory = groupSettingSearchHistory;
    this.groupSettingSearchHistoryTv = groupSettingSearchHistoryTv;
    this.groupSettingUpSwitch = groupSettingUpSwitch;
    this.robotNumTv = robotNumTv;
    this.scroll = scroll;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root's layout_ attributes then have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; parent only lends layout params, and the addView below
    // needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatSettingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block names the view that failed.
    int id;
    // Any failed lookup breaks out of this labeled block, past the constructor, to the exception.
    missingId: {
      id = R.id.chat_group_notice_layout;
      // Found as a plain View since only the nested binding needs its contents.
      View chatGroupNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatGroupNoticeLayout == null) {
        break missingId;
      }
      // Binding the notice include happens before the remaining lookups, so anything it throws
      // comes ahead of the checks for later views.
      LayoutChatGroupNoticeBinding binding_chatGroupNoticeLayout = LayoutChatGroupNoticeBinding.bind(chatGroupNoticeLayout);

      id = R.id.group_setting_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_layout;
      LinearLayout groupChatManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_nick_layout;
      LinearLayout groupChatManagerNickLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNickLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_no_promt;
      // The generic result is cast on assignment; any other class under this id throws
      // ClassCastException.
      SwitchButton groupChatManagerNoPromt = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNoPromt == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_tv;
      TextView groupChatManagerTv = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerTv == null) {
        break missingId;
      }

      id = R.id.group_complaint_tv;
      TextView groupComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (groupComplaintTv == null) {
        break missingId;
      }

      id = R.id.group_delete_history_tv;
      TextView groupDeleteHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (groupDeleteHistoryTv == null) {
        break missingId;
      }

      id = R.id.group_info_layout;
      // Looked up as a View and bound through LayoutChatGroupInfoBinding just below.
      View groupInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoLayout == null) {
        break missingId;
      }
      LayoutChatGroupInfoBinding binding_groupInfoLayout = LayoutChatGroupInfoBinding.bind(groupInfoLayout);

      // The QR code row and its text are separate required ids.
      id = R.id.group_info_qr_code_layout;
      LinearLayout groupInfoQrCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoQrCodeLayout == null) {
        break missingId;
      }

      id = R.id.group_info_qr_code_tv;
      TextView groupInfoQrCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoQrCodeTv == null) {
        break missingId;
      }

      // group_nick_name is distinct from group_chat_manager_nick_layout; each is looked up on its
      // own.
      id = R.id.group_nick_name;
      TextView groupNickName = ViewBindings.findChildViewById(rootView, id);
      if (groupNickName == null) {
        break missingId;
      }

      id = R.id.group_quit_tv;
      TextView groupQuitTv = ViewBindings.findChildViewById(rootView, id);
      if (groupQuitTv == null) {
        break missingId;
      }

      id = R.id.group_robot_layout;
      LinearLayout groupRobotLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupRobotLayout == null) {
        break missingId;
      }

      id = R.id.group_setting_search_history;
      LinearLayout groupSettingSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingSearchHistory == null) {
        break missingId;
      }

      // Has its own id, separate from the group_setting_search_history row above; both are
      // required.
      id = R.id.group_setting_search_history_tv;
      TextView groupSettingSearchHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingSearchHistoryTv == null) {
        break missingId;
      }

      id = R.id.group_setting_up_switch;
      SwitchButton groupSettingUpSwitch = ViewBindings.findChildViewById(rootView, id);
      if (groupSettingUpSwitch == null) {
        break missingId;
      }

      // robot_num_tv is required even though groupRobotLayout is found separately; a layout
      // without it fails bind.
      id = R.id.robot_num_tv;
      TextView robotNumTv = ViewBindings.findChildViewById(rootView, id);
      if (robotNumTv == null) {
        break missingId;
      }

      id = R.id.group_setting_scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups and both nested binds succeeded; arguments follow
      // the field order.
      return new ActivityGroupChatSettingBinding((LinearLayout) rootView, binding_chatGroupNoticeLayout, content, groupChatManagerLayout, groupChatManagerNickLayout, groupChatManagerNoPromt, groupChatManagerTv, groupComplaintTv, groupDeleteHistoryTv, binding_groupInfoLayout, groupInfoQrCodeLayout, groupInfoQrCodeTv, groupNickName, groupQuitTv, groupRobotLayout, groupSettingSearchHistory, groupSettingSearchHistoryTv, groupSettingUpSwitch, robotNumTv, scroll, viewLine);
    }
    // getResourceName turns the int in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
