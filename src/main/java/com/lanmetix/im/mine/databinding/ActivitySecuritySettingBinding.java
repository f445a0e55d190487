/*
 * Resolves the activity_security_setting layout into seven final references: the root
 * LinearLayout, the rows deviceSecurityLl and patternLockLl, the TextViews deviceSecurityTv,
 * patternLockStatusTv and securitySettingModifyTv, and the included action bar as an
 * ActionBarBinding. inflate builds the tree and hands the root to bind. bind either returns a
 * fully populated instance or throws; it never returns a partial one.
 */
package com.lanmetix.im.mine.databinding;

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
import com.lanmetix.im.mine.R;

/**
 * Holds the views of activity_security_setting.
 */
public final class ActivitySecuritySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deviceSecurityLl;

  @NonNull
  public final TextView deviceSecurityTv;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout patternLockLl;

  @NonNull
  public final TextView patternLockStatusTv;

  @NonNull
  public final TextView securitySettingModifyTv;

  /**
   * Only bind calls this, and it passes the arguments in the same order as the fields are
   * declared.
   */
  private ActivitySecuritySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceSecurityLl,
      @NonNull TextView deviceSecurityTv,
      @NonNull ActionBarBinding flActionBar,
      @NonNull LinearLayout patternLockLl,
      @NonNull TextView patternLockStatusTv,
      @NonNull TextView securitySettingModifyTv) {
    this.rootView = rootView;
    this.deviceSecurityLl = deviceSecurityLl;
    this.deviceSecurityTv = deviceSecurityTv;
    this.flActionBar = flActionBar;
    this.patternLockLl = patternLockLl;
    this.patternLockStatusTv = patternLockStatusTv;
    this.securitySettingModifyTv = securitySettingModifyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding the root to it is a
    // separate step below, and requesting that step with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecuritySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    // Six lookups run in turn, and each overwrites id before it searches, so after a break id
    // holds exactly the id that failed. For example, it holds R.id.pattern_lock_ll when the two
    // device_security ids and fl_action_bar were found but that row was not.
    missingId: {
      id = R.id.device_security_ll;
      LinearLayout deviceSecurityLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityLl == null) {
        break missingId;
      }

      id = R.id.device_security_tv;
      TextView deviceSecurityTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceSecurityTv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The included layout gets its own binding here, so callers reach its views through
      // flActionBar rather than through ids of this layout.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.pattern_lock_ll;
      LinearLayout patternLockLl = ViewBindings.findChildViewById(rootView, id);
      if (patternLockLl == null) {
        break missingId;
      }

      id = R.id.pattern_lock_status_tv;
      TextView patternLockStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (patternLockStatusTv == null) {
        break missingId;
      }

      id = R.id.security_setting_modify_tv;
      TextView securitySettingModifyTv = ViewBindings.findChildViewById(rootView, id);
      if (securitySettingModifyTv == null) {
        break missingId;
      }

      return new ActivitySecuritySettingBinding((LinearLayout) rootView, deviceSecurityLl, deviceSecurityTv, binding_flActionBar, patternLockLl, patternLockStatusTv, securitySettingModifyTv);
    }
    // getResourceName is called only on this failure path and returns the full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
