/*
 * Holds typed references to the views of the activity_device_security_code layout: two
 * EditTextShowAndHideBtn inputs, two TextViews and an included action bar under a LinearLayout
 * root. inflate inflates the layout and delegates to bind. bind checks the five children one by
 * one in field order, wraps the action bar view in ActionBarBinding, and returns a binding only
 * when all five are present. The first missing child ends the search with a NullPointerException
 * carrying its resource name.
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
import com.lanmetix.base.view.custom.EditTextShowAndHideBtn;
import com.lanmetix.im.mine.R;

public final class ActivityDeviceSecurityCodeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot. bind casts the given view
   * to LinearLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtAgainCode;

  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView tvConsistentTips;

  @NonNull
  public final TextView tvRuleTips;

  private ActivityDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtAgainCode, @NonNull EditTextShowAndHideBtn edtCode,
      @NonNull ActionBarBinding flActionBar, @NonNull TextView tvConsistentTips,
      @NonNull TextView tvRuleTips) {
    this.rootView = rootView;
    this.edtAgainCode = edtAgainCode;
    this.edtCode = edtCode;
    this.flActionBar = flActionBar;
    this.tvConsistentTips = tvConsistentTips;
    this.tvRuleTips = tvRuleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_device_security_code, parent, false);
    // Attaching after inflation, rather than through inflate's own attach flag, keeps the returned
    // view the layout root. With attachToParent true, a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.edt_again_code;
      EditTextShowAndHideBtn edtAgainCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAgainCode == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The found view is the root of the included layout, and ActionBarBinding.bind resolves its
      // children. Any exception thrown there leaves this method before the remaining lookups run.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.tv_consistent_tips;
      TextView tvConsistentTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConsistentTips == null) {
        break missingId;
      }

      id = R.id.tv_rule_tips;
      TextView tvRuleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTips == null) {
        break missingId;
      }

      return new ActivityDeviceSecurityCodeBinding((LinearLayout) rootView, edtAgainCode, edtCode,
          binding_flActionBar, tvConsistentTips, tvRuleTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
