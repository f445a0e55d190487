/*
 * Gives typed access to the views of the group chat manager layout. Either inflate method builds
 * the layout and hands its root to bind. bind looks up every required child by ID, wraps the
 * nested action bar in its own binding, and only then builds the holder. If any child is missing,
 * bind throws instead of returning a partial object. All fields are final and set once in the
 * private constructor, so instances come only from bind or inflate, and each one stays tied to the
 * view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.base.view.custom.button.SwitchButton;
import com.lanmetix.im.chat.R;

/**
 * Has one public final field per looked-up child, and no setters. Callers read them directly after
 * inflate or bind, for example to set switch states or attach a RecyclerView adapter.
 */
public final class ActivityGroupChatManagerBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. It is typed as ConstraintLayout because bind casts
   * the incoming root to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaPrivateChat;

  @NonNull
  public final LinearLayout btInviteApplyList;

  /**
   * Holds a nested binding, not a view. The action bar's own child views are reached through this
   * object.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final SwitchButton groupChatManagerAllShut;

  @NonNull
  public final LinearLayout groupChatManagerAllShutLayout;

  @NonNull
  public final LinearLayout groupChatManagerGroupActive;

  @NonNull
  public final TextView groupChatManagerLayout;

  @NonNull
  public final LinearLayout groupChatManagerNetCall;

  @NonNull
  public final LinearLayout groupChatManagerServerMsgNotify;

  @NonNull
  public final LinearLayout groupChatManagerShowQrCode;

  @NonNull
  public final TextView groupChatManagerSingleShut;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to all the views it
   * references. Changing this one field can therefore show or hide several views together.
   */
  @NonNull
  public final Group groupForbidRv;

  @NonNull
  public final TextView groupQuitTv;

  @NonNull
  public final LinearLayout groupRobotLayout;

  @NonNull
  public final View lineRv;

  @NonNull
  public final LinearLayout llGroupTips;

  @NonNull
  public final TextView robotNumTv;

  @NonNull
  public final SwitchButton sbInviteConfirm;

  @NonNull
  public final SwitchButton sbNetCall;

  @NonNull
  public final SwitchButton sbNewMemberSeeHis;

  @NonNull
  public final SwitchButton sbPrivateChat;

  @NonNull
  public final SwitchButton sbServerGroupActive;

  @NonNull
  public final SwitchButton sbServerMsgNotify;

  @NonNull
  public final SwitchButton sbShowQrCode;

  @NonNull
  public final RecyclerView singleForbidRv;

  @NonNull
  public final LinearLayout verifyLl;

  /**
   * Private, so the bind lookup order is the only way in. Every argument has already passed a null
   * check in bind, which keeps the NonNull annotations on the fields true.
   */
  private ActivityGroupChatManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaPrivateChat, @NonNull LinearLayout btInviteApplyList,
      @NonNull ActionBarBinding flActionBar, @NonNull SwitchButton groupChatManagerAllShut,
      @NonNull LinearLayout groupChatManagerAllShutLayout,
      @NonNull LinearLayout groupChatManagerGroupActive, @NonNull TextView groupChatManagerLayout,
      @NonNull LinearLayout groupChatManagerNetCall,
      @NonNull LinearLayout groupChatManagerServerMsgNotify,
      @NonNull LinearLayout groupChatManagerShowQrCode,
      @NonNull TextView groupChatManagerSingleShut, @NonNull Group groupForbidRv,
      @NonNull TextView groupQuitTv, @NonNull LinearLayout groupRobotLayout, @NonNull View lineRv,
      @NonNull LinearLayout llGroupTips, @NonNull TextView robotNumTv,
      @NonNull SwitchButton sbInviteConfirm, @NonNull SwitchButton sbNetCall,
      @NonNull SwitchButton sbNewMemberSeeHis, @NonNull SwitchButton sbPrivateChat,
      @NonNull SwitchButton sbServerGroupActive, @NonNull SwitchButton sbServerMsgNotify,
      @NonNull SwitchButton sbShowQrCode, @NonNull RecyclerView singleForbidRv,
      @NonNull LinearLayout verifyLl) {
    this.rootView = rootView;
    this.areaPrivateChat = areaPrivateChat;
    this.btInviteApplyList = btInviteApplyList;
    this.flActionBar = flActionBar;
    this.groupChatManagerAllShut = groupChatManagerAllShut;
    this.groupChatManagerAllShutLayout = groupChatManagerAllShutLayout;
    this.groupChatManagerGroupActive = groupChatManagerGroupActive;
    this.groupChatManagerLayout = groupChatManagerLayout;
    this.groupChatManagerNetCall = groupChatManagerNetCall;
    this.groupChatManagerServerMsgNotify = groupChatManagerServerMsgNotify;
    this.groupChatManagerShowQrCode = groupChatManagerShowQrCode;
    this.groupChatManagerSingleShut = groupChatManagerSingleShut;
    this.groupForbidRv = groupForbidRv;
    this.groupQuitTv = groupQuitTv;
    this.groupRobotLayout = groupRobotLayout;
    this.lineRv = lineRv;
    this.llGroupTips = llGroupTips;
    this.robotNumTv = robotNumTv;
    this.sbInviteConfirm = sbInviteConfirm;
    this.sbNetCall = sbNetCall;
    this.sbNewMemberSeeHis = sbNewMemberSeeHis;
    this.sbPrivateChat = sbPrivateChat;
    this.sbServerGroupActive = sbServerGroupActive;
    this.sbServerMsgNotify = sbServerMsgNotify;
    this.sbShowQrCode = sbShowQrCode;
    this.singleForbidRv = singleForbidRv;
    this.verifyLl = verifyLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root view given to bind, not a copy or a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not resolved against any
    // container. The returned tree is also detached, so the caller must add it somewhere, for
    // example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment always off, then adds the root by hand if asked. The parent is used
    // only to resolve layout parameters. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_group_chat_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same lookups as a view inflated elsewhere, so both entry points
    // fail the same way on a missing child.
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes the ID into id before searching. A break from any step therefore leaves id
    // naming exactly the view that was not found, which the code after the block reports.
    missingId: {
      id = R.id.area_private_chat;
      // Returns null when no view with the ID exists below rootView. The null check that follows
      // turns that into a break out of the block.
      LinearLayout areaPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (areaPrivateChat == null) {
        break missingId;
      }

      id = R.id.bt_invite_apply_list;
      LinearLayout btInviteApplyList = ViewBindings.findChildViewById(rootView, id);
      if (btInviteApplyList == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // Found as a plain View because only the nested binding needs to know its concrete type.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The nested bind checks the action bar's own children and may throw its own missing-view
      // error. That error comes before any of the later lookups in this method run.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.group_chat_manager_all_shut;
      SwitchButton groupChatManagerAllShut = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerAllShut == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_all_shut_layout;
      LinearLayout groupChatManagerAllShutLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerAllShutLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_group_active;
      LinearLayout groupChatManagerGroupActive = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerGroupActive == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_layout;
      TextView groupChatManagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerLayout == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_net_call;
      LinearLayout groupChatManagerNetCall = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerNetCall == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_server_msg_notify;
      LinearLayout groupChatManagerServerMsgNotify = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerServerMsgNotify == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_show_qr_code;
      LinearLayout groupChatManagerShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerShowQrCode == null) {
        break missingId;
      }

      id = R.id.group_chat_manager_single_shut;
      TextView groupChatManagerSingleShut = ViewBindings.findChildViewById(rootView, id);
      if (groupChatManagerSingleShut == null) {
        break missingId;
      }

      id = R.id.group_forbid_rv;
      // The Group's referenced views are resolved by ConstraintLayout itself. This lookup only
      // checks that the helper is present.
      Group groupForbidRv = ViewBindings.findChildViewById(rootView, id);
      if (groupForbidRv == null) {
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

      id = R.id.line_rv;
      View lineRv = ViewBindings.findChildViewById(rootView, id);
      if (lineRv == null) {
        break missingId;
      }

      id = R.id.ll_group_tips;
      LinearLayout llGroupTips = ViewBindings.findChildViewById(rootView, id);
      if (llGroupTips == null) {
        break missingId;
      }

      id = R.id.robot_num_tv;
      TextView robotNumTv = ViewBindings.findChildViewById(rootView, id);
      if (robotNumTv == null) {
        break missingId;
      }

      id = R.id.sb_invite_confirm;
      SwitchButton sbInviteConfirm = ViewBindings.findChildViewById(rootView, id);
      if (sbInviteConfirm == null) {
        break missingId;
      }

      id = R.id.sb_net_call;
      SwitchButton sbNetCall = ViewBindings.findChildViewById(rootView, id);
      if (sbNetCall == null) {
        break missingId;
      }

      id = R.id.sb_new_member_see_his;
      SwitchButton sbNewMemberSeeHis = ViewBindings.findChildViewById(rootView, id);
      if (sbNewMemberSeeHis == null) {
        break missingId;
      }

      id = R.id.sb_private_chat;
      SwitchButton sbPrivateChat = ViewBindings.findChildViewById(rootView, id);
      if (sbPrivateChat == null) {
        break missingId;
      }

      id = R.id.sb_server_group_active;
      SwitchButton sbServerGroupActive = ViewBindings.findChildViewById(rootView, id);
      if (sbServerGroupActive == null) {
        break missingId;
      }

      id = R.id.sb_server_msg_notify;
      SwitchButton sbServerMsgNotify = ViewBindings.findChildViewById(rootView, id);
      if (sbServerMsgNotify == null) {
        break missingId;
      }

      id = R.id.sb_show_qr_code;
      SwitchButton sbShowQrCode = ViewBindings.findChildViewById(rootView, id);
      if (sbShowQrCode == null) {
        break missingId;
      }

      id = R.id.single_forbid_rv;
      // This RecyclerView comes back without an adapter or layout manager. The caller has to
      // supply both before it shows items.
      RecyclerView singleForbidRv = ViewBindings.findChildViewById(rootView, id);
      if (singleForbidRv == null) {
        break missingId;
      }

      id = R.id.verify_ll;
      LinearLayout verifyLl = ViewBindings.findChildViewById(rootView, id);
      if (verifyLl == null) {
        break missingId;
      }

      // Reached only when all the lookups succeed, so a binding with some views missing cannot
      // exist. The cast throws ClassCastException if the root of the layout is not a
      // ConstraintLayout.
      return new ActivityGroupChatManagerBinding((ConstraintLayout) rootView, areaPrivateChat,
          btInviteApplyList, binding_flActionBar, groupChatManagerAllShut,
          groupChatManagerAllShutLayout, groupChatManagerGroupActive, groupChatManagerLayout,
          groupChatManagerNetCall, groupChatManagerServerMsgNotify, groupChatManagerShowQrCode,
          groupChatManagerSingleShut, groupForbidRv, groupQuitTv, groupRobotLayout, lineRv,
          llGroupTips, robotNumTv, sbInviteConfirm, sbNetCall, sbNewMemberSeeHis, sbPrivateChat,
          sbServerGroupActive, sbServerMsgNotify, sbShowQrCode, singleForbidRv, verifyLl);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry.
    // For example, if verify_ll is the missing view, the message ends in something like
    // "...:id/verify_ll".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID, in the order checked above, is reported. If both
    // area_private_chat and verify_ll are absent, the message names area_private_chat alone, since
    // the block breaks at its check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
