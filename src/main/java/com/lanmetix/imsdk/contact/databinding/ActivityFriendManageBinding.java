/*
 * Resolves the friend management screen's views once and keeps them as final fields, so callers
 * reach each row without repeated lookups. inflate builds the layout and hands its root to bind.
 * bind finds each required child by id in a fixed order, and either returns a complete binding or
 * throws for the first child it cannot find. Every field is non-null once construction succeeds.
 */
package com.lanmetix.imsdk.contact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.view.custom.button.SwitchButton;
import com.lanmetix.imsdk.contact.R;

/**
 * Holds the views of activity_friend_manage.
 */
public final class ActivityFriendManageBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the view it is given to LinearLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blacklistLl;

  @NonNull
  public final LinearLayout btSubset;

  /**
   * findChildViewById returns whatever view has this id, cast to the declared type without a
   * check. A view of another class under this id therefore fails with ClassCastException on the
   * assignment.
   */
  @NonNull
  public final SwitchButton friendManageBlacklistSwitch;

  @NonNull
  public final TextView friendManageComplaintTv;

  @NonNull
  public final TextView friendManageDeleteTv;

  @NonNull
  public final TextView friendManageRecommendTv;

  @NonNull
  public final TextView friendManageRemarkTv;

  @NonNull
  public final TextView tvSubset;

  private ActivityFriendManageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout blacklistLl,
      @NonNull LinearLayout btSubset, @NonNull SwitchButton friendManageBlacklistSwitch,
      @NonNull TextView friendManageComplaintTv, @NonNull TextView friendManageDeleteTv,
      @NonNull TextView friendManageRecommendTv, @NonNull TextView friendManageRemarkTv,
      @NonNull TextView tvSubset) {
    this.rootView = rootView;
    this.blacklistLl = blacklistLl;
    this.btSubset = btSubset;
    this.friendManageBlacklistSwitch = friendManageBlacklistSwitch;
    this.friendManageComplaintTv = friendManageComplaintTv;
    this.friendManageDeleteTv = friendManageDeleteTv;
    this.friendManageRecommendTv = friendManageRecommendTv;
    this.friendManageRemarkTv = friendManageRemarkTv;
    this.tvSubset = tvSubset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied, because the inflater needs a
    // parent to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFriendManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. Inflating attached would return the parent instead
    // of the new root, and bind must receive the root. The parent is still passed so that the root
    // gets LayoutParams from it.
    View root = inflater.inflate(R.layout.activity_friend_manage, parent, false);
    if (attachToParent) {
      // Reached only when attaching. A null parent with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFriendManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.blacklist_ll;
      // findChildViewById searches the root's descendants, not the root itself.
      LinearLayout blacklistLl = ViewBindings.findChildViewById(rootView, id);
      if (blacklistLl == null) {
        break missingId;
      }

      id = R.id.bt_subset;
      LinearLayout btSubset = ViewBindings.findChildViewById(rootView, id);
      if (btSubset == null) {
        break missingId;
      }

      id = R.id.friend_manage_blacklist_switch;
      SwitchButton friendManageBlacklistSwitch = ViewBindings.findChildViewById(rootView, id);
      if (friendManageBlacklistSwitch == null) {
        break missingId;
      }

      id = R.id.friend_manage_complaint_tv;
      TextView friendManageComplaintTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageComplaintTv == null) {
        break missingId;
      }

      id = R.id.friend_manage_delete_tv;
      TextView friendManageDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageDeleteTv == null) {
        break missingId;
      }

      id = R.id.friend_manage_recommend_tv;
      TextView friendManageRecommendTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageRecommendTv == null) {
        break missingId;
      }

      id = R.id.friend_manage_remark_tv;
      TextView friendManageRemarkTv = ViewBindings.findChildViewById(rootView, id);
      if (friendManageRemarkTv == null) {
        break missingId;
      }

      id = R.id.tv_subset;
      TextView tvSubset = ViewBindings.findChildViewById(rootView, id);
      if (tvSubset == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so no field is ever null.
      return new ActivityFriendManageBinding((LinearLayout) rootView, blacklistLl, btSubset,
          friendManageBlacklistSwitch, friendManageComplaintTv, friendManageDeleteTv,
          friendManageRecommendTv, friendManageRemarkTv, tvSubset);
    }
    // getResourceName gives the full name of the id, with package and type included, and the
    // message carries that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
