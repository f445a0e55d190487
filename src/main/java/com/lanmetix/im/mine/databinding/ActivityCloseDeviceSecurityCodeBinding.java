/*
 * Gives typed access to the activity_close_device_security_code layout: two EditTextShowAndHideBtn
 * fields, two LinearLayout containers and the included action bar wrapped as an ActionBarBinding.
 * Callers create it through inflate, which parses the layout and passes the root to bind, or call
 * bind directly on a root that is already inflated. bind resolves every id before it constructs
 * the instance, so an instance never holds a null field.
 */
package com.lanmetix.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.base.view.custom.EditTextShowAndHideBtn;
import com.lanmetix.im.mine.R;

/**
 * Holds the views of activity_close_device_security_code.
 */
public final class ActivityCloseDeviceSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  @NonNull
  public final EditTextShowAndHideBtn edtLoginCode;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llDeviceCode;

  @NonNull
  public final LinearLayout llLoginCode;

  /**
   * Private so that every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityCloseDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtCode,
      @NonNull EditTextShowAndHideBtn edtLoginCode,
      @NonNull ActionBarBinding flActionBar,
      @NonNull LinearLayout llDeviceCode,
      @NonNull LinearLayout llLoginCode) {
    this.rootView = rootView;
    this.edtCode = edtCode;
    this.edtLoginCode = edtLoginCode;
    this.flActionBar = flActionBar;
    this.llDeviceCode = llDeviceCode;
    this.llLoginCode = llLoginCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_close_device_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloseDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    // Ids are checked in field declaration order, and the first absent one ends the search. For
    // example, with edt_code present but edt_login_code absent, id still holds R.id.edt_login_code
    // when the block is left, and the later ids are never looked up.
    missingId: {
      id = R.id.edt_code;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_login_code;
      EditTextShowAndHideBtn edtLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLoginCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Only an existing view reaches this wrapping step, because a null flActionBar has already
      // broken out of the block.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_device_code;
      LinearLayout llDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (llDeviceCode == null) {
        break missingId;
      }

      id = R.id.ll_login_code;
      LinearLayout llLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (llLoginCode == null) {
        break missingId;
      }

      return new ActivityCloseDeviceSecurityCodeBinding((LinearLayout) rootView, edtCode, edtLoginCode, binding_flActionBar, llDeviceCode, llLoginCode);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message reads as
    // Missing required view with ID: followed by that full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
