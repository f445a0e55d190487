/*
 * Gives typed access to the eight required views of the activity_group_apply_list layout: an
 * action bar bound through ActionBarBinding, a SmartRefreshLayout, a RecyclerView, two
 * LinearLayouts and three TextViews. Both inflate overloads end in bind. Bind requires a
 * ConstraintLayout root, looks up all eight ids and throws a NullPointerException naming the first
 * one missing. The fields are final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.chat.R;

public final class ActivityGroupApplyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView agreeBtn;

  @NonNull
  public final LinearLayout bottomLl;

  /**
   * Typed as TextView: bind accepts any TextView subclass under the checkBox id, but callers see
   * only TextView methods through this field.
   */
  @NonNull
  public final TextView checkBox;

  @NonNull
  public final LinearLayout checkboxLl;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView refuseBtn;

  @NonNull
  public final RecyclerView rv;

  private ActivityGroupApplyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView agreeBtn, @NonNull LinearLayout bottomLl, @NonNull TextView checkBox,
      @NonNull LinearLayout checkboxLl, @NonNull ActionBarBinding flActionBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView refuseBtn,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.bottomLl = bottomLl;
    this.checkBox = checkBox;
    this.checkboxLl = checkboxLl;
    this.flActionBar = flActionBar;
    this.refreshLayout = refreshLayout;
    this.refuseBtn = refuseBtn;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupApplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupApplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the attach decision stays with the addView below; a true flag
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_group_apply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupApplyListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order, agree_btn first and rv last, and that order decides which
    // id is reported when several are missing. For example, a layout lacking both refuse_btn and
    // rv reports refuse_btn.
    missingId: {
      id = R.id.agree_btn;
      TextView agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.checkBox;
      TextView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkbox_ll;
      LinearLayout checkboxLl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLl == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The raw included view is not kept; only the binding built from it reaches the constructor.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refuse_btn;
      TextView refuseBtn = ViewBindings.findChildViewById(rootView, id);
      if (refuseBtn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast to ConstraintLayout throws a
      // ClassCastException if the root is some other type.
      return new ActivityGroupApplyListBinding((ConstraintLayout) rootView, agreeBtn, bottomLl,
          checkBox, checkboxLl, binding_flActionBar, refreshLayout, refuseBtn, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
