/*
 * Wraps the chat screen layout in one object: inflate builds the tree from activity_chat and hands
 * the root to bind, which finds each required child by id and passes them all to the private
 * constructor. bind looks the views up in field order and stops at the first missing one, so a
 * broken layout fails at once with that view's resource name rather than later with a null field.
 * getRoot gives back the LinearLayout root the fields were found under.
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
import com.lanmetix.im.chat.view.CallPanelView;
import com.lanmetix.im.chat.view.ChatBottomBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed references to the views of the chat screen layout.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout, so a layout whose root is another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CallPanelView areaCallPanel;

  @NonNull
  public final LinearLayout areaGroupNotice;

  @NonNull
  public final LinearLayout areaMultiSelect;

  @NonNull
  public final ImageView btGroupNoticeClose;

  @NonNull
  public final TextView btMultiDelete;

  @NonNull
  public final TextView btMultiForward;

  @NonNull
  public final TextView btMultiMergeForward;

  @NonNull
  public final ChatBottomBar chatBottomBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final RecyclerView rvChatLink;

  @NonNull
  public final TextView tvGroupNotice;

  /**
   * Private: bind is the only way in, and it has already checked every argument non-null.
   */
  private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull CallPanelView areaCallPanel,
      @NonNull LinearLayout areaGroupNotice, @NonNull LinearLayout areaMultiSelect,
      @NonNull ImageView btGroupNoticeClose, @NonNull TextView btMultiDelete,
      @NonNull TextView btMultiForward, @NonNull TextView btMultiMergeForward,
      @NonNull ChatBottomBar chatBottomBar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvChat, @NonNull RecyclerView rvChatLink,
      @NonNull TextView tvGroupNotice) {
    this.rootView = rootView;
    this.areaCallPanel = areaCallPanel;
    this.areaGroupNotice = areaGroupNotice;
    this.areaMultiSelect = areaMultiSelect;
    this.btGroupNoticeClose = btGroupNoticeClose;
    this.btMultiDelete = btMultiDelete;
    this.btMultiForward = btMultiForward;
    this.btMultiMergeForward = btMultiMergeForward;
    this.chatBottomBar = chatBottomBar;
    this.refreshLayout = refreshLayout;
    this.rvChat = rvChat;
    this.rvChatLink = rvChatLink;
    this.tvGroupNotice = tvGroupNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have nothing to resolve against and are
    // dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the root by hand, so the parent still
    // supplies layout params; attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block knows which view was missing.
    int id;
    // Labeled block: any failed lookup breaks out past the return and falls through to the throw.
    missingId: {
      id = R.id.area_call_panel;
      // findChildViewById searches the descendants of rootView; its generic result is cast on
      // assignment, so a view of another class under this id throws ClassCastException.
      CallPanelView areaCallPanel = ViewBindings.findChildViewById(rootView, id);
      if (areaCallPanel == null) {
        break missingId;
      }

      id = R.id.area_group_notice;
      LinearLayout areaGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (areaGroupNotice == null) {
        break missingId;
      }

      id = R.id.area_multi_select;
      LinearLayout areaMultiSelect = ViewBindings.findChildViewById(rootView, id);
      if (areaMultiSelect == null) {
        break missingId;
      }

      id = R.id.bt_group_notice_close;
      ImageView btGroupNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (btGroupNoticeClose == null) {
        break missingId;
      }

      id = R.id.bt_multi_delete;
      TextView btMultiDelete = ViewBindings.findChildViewById(rootView, id);
      if (btMultiDelete == null) {
        break missingId;
      }

      id = R.id.bt_multi_forward;
      TextView btMultiForward = ViewBindings.findChildViewById(rootView, id);
      if (btMultiForward == null) {
        break missingId;
      }

      id = R.id.bt_multi_merge_forward;
      TextView btMultiMergeForward = ViewBindings.findChildViewById(rootView, id);
      if (btMultiMergeForward == null) {
        break missingId;
      }

      id = R.id.chat_bottom_bar;
      ChatBottomBar chatBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (chatBottomBar == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rv_chat_link;
      RecyclerView rvChatLink = ViewBindings.findChildViewById(rootView, id);
      if (rvChatLink == null) {
        break missingId;
      }

      id = R.id.tv_group_notice;
      TextView tvGroupNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNotice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups found a view.
      return new ActivityChatBinding((LinearLayout) rootView, areaCallPanel, areaGroupNotice,
          areaMultiSelect, btGroupNoticeClose, btMultiDelete, btMultiForward, btMultiMergeForward,
          chatBottomBar, refreshLayout, rvChat, rvChatLink, tvGroupNotice);
    }
    // getResourceName turns the int id into package:type/entry form, so a missing rv_chat is
    // reported by its name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
