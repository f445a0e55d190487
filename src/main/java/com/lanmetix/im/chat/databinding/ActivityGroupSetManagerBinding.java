/*
 * Inflates activity_group_set_manager and binds its root LinearLayout to six required children: a
 * RecyclerView, three LinearLayout rows and two TextViews. inflate always routes through bind,
 * which checks the ids one by one in a fixed order. It throws a NullPointerException naming the
 * first missing id, and calls the private constructor only when all six are found. The result
 * exposes the views as final public fields and the root through getRoot, and holds no other state.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the owner transfer row, the admin row and the admin list.
 */
public final class ActivityGroupSetManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adminRv;

  @NonNull
  public final LinearLayout groupAdminList;

  @NonNull
  public final LinearLayout groupChangeAdminLayout;

  @NonNull
  public final TextView groupChangeAdminTv;

  @NonNull
  public final LinearLayout groupChangeMasterLayout;

  @NonNull
  public final TextView groupChangeMasterTv;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityGroupSetManagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView adminRv, @NonNull LinearLayout groupAdminList, @NonNull LinearLayout groupChangeAdminLayout, @NonNull TextView groupChangeAdminTv, @NonNull LinearLayout groupChangeMasterLayout, @NonNull TextView groupChangeMasterTv) {
    this.rootView = rootView;
    this.adminRv = adminRv;
    this.groupAdminList = groupAdminList;
    this.groupChangeAdminLayout = groupChangeAdminLayout;
    this.groupChangeAdminTv = groupChangeAdminTv;
    this.groupChangeMasterLayout = groupChangeMasterLayout;
    this.groupChangeMasterTv = groupChangeMasterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching, when asked for, happens through addView, so
    // the same bind path follows either way.
    View root = inflater.inflate(R.layout.activity_group_set_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the view that failed. For
    // example, if admin_rv and group_admin_list are found but group_change_admin_layout is not,
    // the message names group_change_admin_layout, and the last two ids are never checked.
    missingId: {
      id = R.id.admin_rv;
      RecyclerView adminRv = ViewBindings.findChildViewById(rootView, id);
      if (adminRv == null) {
        break missingId;
      }

      id = R.id.group_admin_list;
      LinearLayout groupAdminList = ViewBindings.findChildViewById(rootView, id);
      if (groupAdminList == null) {
        break missingId;
      }

      id = R.id.group_change_admin_layout;
      LinearLayout groupChangeAdminLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeAdminLayout == null) {
        break missingId;
      }

      id = R.id.group_change_admin_tv;
      TextView groupChangeAdminTv = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeAdminTv == null) {
        break missingId;
      }

      id = R.id.group_change_master_layout;
      LinearLayout groupChangeMasterLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeMasterLayout == null) {
        break missingId;
      }

      id = R.id.group_change_master_tv;
      TextView groupChangeMasterTv = ViewBindings.findChildViewById(rootView, id);
      if (groupChangeMasterTv == null) {
        break missingId;
      }

      return new ActivityGroupSetManagerBinding((LinearLayout) rootView, adminRv, groupAdminList, groupChangeAdminLayout, groupChangeAdminTv, groupChangeMasterLayout, groupChangeMasterTv);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
