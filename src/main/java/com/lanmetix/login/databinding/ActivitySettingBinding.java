/*
 * Binds the pre-login settings layout. The included title bar is exposed as its own
 * ActionBarBinding rather than as a plain view. bind first finds the include's root by id and
 * binds it, then finds the two text rows. The first missing id stops the search and is reported in
 * a NullPointerException. inflate only builds the tree and delegates to bind.
 */
package com.lanmetix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.login.R;

/**
 * Holds the views of the settings screen before login: the title bar, language and about rows.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the title bar's children are reached through this field rather than
   * directly.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView settingAboutTv;

  @NonNull
  public final TextView settingMultiTv;

  /**
   * Private, so instances come only from bind once the include and both rows have been resolved.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull TextView settingAboutTv,
      @NonNull TextView settingMultiTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.settingAboutTv = settingAboutTv;
    this.settingMultiTv = settingMultiTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until it is placed in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the view that is missing.
    int id;
    // A break leaves with id set to the missing view; only a full pass reaches the return.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // The included title bar gets its own binding, which checks its children.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.setting_about_tv;
      TextView settingAboutTv = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutTv == null) {
        break missingId;
      }

      id = R.id.setting_multi_tv;
      TextView settingMultiTv = ViewBindings.findChildViewById(rootView, id);
      if (settingMultiTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivitySettingBinding((LinearLayout) rootView, binding_flActionBar,
          settingAboutTv, settingMultiTv);
    }
    // For example, if setting_multi_tv is absent, its full resource name is reported after the
    // title bar and about row have already been bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
