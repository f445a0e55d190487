/*
 * Collects the views of the activity_modify_device_security_code layout into final typed fields:
 * three EditTextShowAndHideBtn inputs, three TextViews and an included action bar, all under a
 * LinearLayout root. inflate creates the tree from the layout resource and hands its root to bind.
 * bind looks up the seven children in the same order as the fields, binds the action bar view
 * through ActionBarBinding, and constructs the object only when none is missing. The first absent
 * child stops the search and raises a NullPointerException naming its id.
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

public final class ActivityModifyDeviceSecurityCodeBinding implements ViewBinding {
  /**
   * Root view as cast by bind, exposed only through getRoot and typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextShowAndHideBtn edtAgainNewCode;

  @NonNull
  public final EditTextShowAndHideBtn edtNewCode;

  @NonNull
  public final EditTextShowAndHideBtn edtOriginalCode;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView tvAgainNewTips;

  @NonNull
  public final TextView tvNewTips;

  @NonNull
  public final TextView tvOriginalTips;

  private ActivityModifyDeviceSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextShowAndHideBtn edtAgainNewCode, @NonNull EditTextShowAndHideBtn edtNewCode,
      @NonNull EditTextShowAndHideBtn edtOriginalCode, @NonNull ActionBarBinding flActionBar,
      @NonNull TextView tvAgainNewTips, @NonNull TextView tvNewTips,
      @NonNull TextView tvOriginalTips) {
    this.rootView = rootView;
    this.edtAgainNewCode = edtAgainNewCode;
    this.edtNewCode = edtNewCode;
    this.edtOriginalCode = edtOriginalCode;
    this.flActionBar = flActionBar;
    this.tvAgainNewTips = tvAgainNewTips;
    this.tvNewTips = tvNewTips;
    this.tvOriginalTips = tvOriginalTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the root gets no parent layout
    // params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned view is the layout root rather than
    // parent; parent still informs the root's layout params.
    View root = inflater.inflate(R.layout.activity_modify_device_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyDeviceSecurityCodeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Seven lookups share one exit, and id is updated before each, so a break reports exactly the
    // view that failed. For example, if only tv_new_tips is absent, the five lookups before it
    // succeed and id ends as R.id.tv_new_tips.
    missingId: {
      id = R.id.edt_again_new_code;
      EditTextShowAndHideBtn edtAgainNewCode = ViewBindings.findChildViewById(rootView, id);
      if (edtAgainNewCode == null) {
        break missingId;
      }

      id = R.id.edt_new_code;
      EditTextShowAndHideBtn edtNewCode = ViewBindings.findChildViewById(rootView, id);
      if (edtNewCode == null) {
        break missingId;
      }

      id = R.id.edt_original_code;
      EditTextShowAndHideBtn edtOriginalCode = ViewBindings.findChildViewById(rootView, id);
      if (edtOriginalCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.tv_again_new_tips;
      TextView tvAgainNewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainNewTips == null) {
        break missingId;
      }

      id = R.id.tv_new_tips;
      TextView tvNewTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTips == null) {
        break missingId;
      }

      id = R.id.tv_original_tips;
      TextView tvOriginalTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalTips == null) {
        break missingId;
      }

      // All seven views were found at this point; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityModifyDeviceSecurityCodeBinding((LinearLayout) rootView, edtAgainNewCode,
          edtNewCode, edtOriginalCode, binding_flActionBar, tvAgainNewTips, tvNewTips,
          tvOriginalTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
