/*
 * Gives typed access to the three required parts of the activity_group_aid layout: an action bar
 * bound through ActionBarBinding, a TabLayout and a ViewPager2. The inflate overloads build the
 * tree and pass its root to bind. Bind requires a ConstraintLayout root and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.chat.R;

public final class ActivityGroupAidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TabLayout groupAidTab;

  @NonNull
  public final ViewPager2 groupAidVp;

  private ActivityGroupAidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull TabLayout groupAidTab,
      @NonNull ViewPager2 groupAidVp) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.groupAidTab = groupAidTab;
    this.groupAidVp = groupAidVp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupAidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupAidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_aid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupAidBinding bind(@NonNull View rootView) {
    // Lookups run in the order fl_action_bar, group_aid_tab, group_aid_vp, and id keeps whichever
    // one failed. For instance, a layout with the first two but without group_aid_vp reports
    // group_aid_vp.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Once the action bar's view is found, its own binding is created right away, before the tab
      // and pager are checked.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.group_aid_tab;
      TabLayout groupAidTab = ViewBindings.findChildViewById(rootView, id);
      if (groupAidTab == null) {
        break missingId;
      }

      id = R.id.group_aid_vp;
      ViewPager2 groupAidVp = ViewBindings.findChildViewById(rootView, id);
      if (groupAidVp == null) {
        break missingId;
      }

      return new ActivityGroupAidBinding((ConstraintLayout) rootView, binding_flActionBar,
          groupAidTab, groupAidVp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
