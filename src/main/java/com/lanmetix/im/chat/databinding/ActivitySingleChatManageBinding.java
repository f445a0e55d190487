/*
 * Inflates activity_single_chat_manage and binds its root LinearLayout to eleven required
 * children: three LinearLayout areas, five TextViews, an ImageView and two SwitchButtons. Either
 * inflate overload builds the view tree and passes it to bind, which looks up the ids in
 * alphabetical order. bind throws a NullPointerException naming the first absent id. Only a tree
 * that contains all eleven reaches the private constructor, so callers can use every public field
 * without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.view.custom.button.SwitchButton;
import com.lanmetix.im.chat.R;

/**
 * Typed references to the rows and switches of the one-to-one chat settings screen.
 */
public final class ActivitySingleChatManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaNoPrompt;

  @NonNull
  public final LinearLayout areaTop;

  @NonNull
  public final LinearLayout areaUser;

  @NonNull
  public final TextView btClearHistory;

  @NonNull
  public final TextView btSearchHistory;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SwitchButton sbNoPrompt;

  @NonNull
  public final SwitchButton sbTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoPrompt;

  @NonNull
  public final TextView tvTop;

  /**
   * Receives views that bind has already checked; the constructor itself does no checking.
   */
  private ActivitySingleChatManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaNoPrompt, @NonNull LinearLayout areaTop, @NonNull LinearLayout areaUser, @NonNull TextView btClearHistory, @NonNull TextView btSearchHistory, @NonNull ImageView ivAvatar, @NonNull SwitchButton sbNoPrompt, @NonNull SwitchButton sbTop, @NonNull TextView tvName, @NonNull TextView tvNoPrompt, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.areaNoPrompt = areaNoPrompt;
    this.areaTop = areaTop;
    this.areaUser = areaUser;
    this.btClearHistory = btClearHistory;
    this.btSearchHistory = btSearchHistory;
    this.ivAvatar = ivAvatar;
    this.sbNoPrompt = sbNoPrompt;
    this.sbTop = sbTop;
    this.tvName = tvName;
    this.tvNoPrompt = tvNoPrompt;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleChatManageBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached anywhere, so the caller must place getRoot() in a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleChatManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent, while
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_single_chat_manage, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleChatManageBinding bind(@NonNull View rootView) {
    int id;
    // The block runs eleven lookups. Any null breaks out and skips the return, and id keeps the
    // value of the failed lookup.
    missingId: {
      id = R.id.area_no_prompt;
      LinearLayout areaNoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (areaNoPrompt == null) {
        break missingId;
      }

      id = R.id.area_top;
      LinearLayout areaTop = ViewBindings.findChildViewById(rootView, id);
      if (areaTop == null) {
        break missingId;
      }

      id = R.id.area_user;
      LinearLayout areaUser = ViewBindings.findChildViewById(rootView, id);
      if (areaUser == null) {
        break missingId;
      }

      id = R.id.bt_clear_history;
      TextView btClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearHistory == null) {
        break missingId;
      }

      id = R.id.bt_search_history;
      TextView btSearchHistory = ViewBindings.findChildViewById(rootView, id);
      if (btSearchHistory == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.sb_no_prompt;
      // The generic lookup returns the view typed as SwitchButton, so a view with this id of
      // another class would throw ClassCastException on assignment.
      SwitchButton sbNoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (sbNoPrompt == null) {
        break missingId;
      }

      id = R.id.sb_top;
      SwitchButton sbTop = ViewBindings.findChildViewById(rootView, id);
      if (sbTop == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_no_prompt;
      TextView tvNoPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPrompt == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when none of the eleven lookups broke out; the root itself must be a
      // LinearLayout or the cast throws.
      return new ActivitySingleChatManageBinding((LinearLayout) rootView, areaNoPrompt, areaTop, areaUser, btClearHistory, btSearchHistory, ivAvatar, sbNoPrompt, sbTop, tvName, tvNoPrompt, tvTop);
    }
    // For example, a layout lacking only sb_top passes the first seven checks and reports sb_top;
    // tv_name and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
