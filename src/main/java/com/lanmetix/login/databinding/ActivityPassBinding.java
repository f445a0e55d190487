/*
 * Holds typed references to thirteen child views of the activity_pass layout plus its root
 * LinearLayout. inflate builds the view tree and passes it to bind, which looks up every id and
 * builds the binding only when all are present, otherwise throwing with the first missing id. The
 * fields are final and set once in the private constructor, so a binding always refers to one
 * inflated layout.
 */
package com.lanmetix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.view.CaptchaView;
import com.lanmetix.base.view.custom.EditTextShowAndHideBtn;
import com.lanmetix.login.R;

/**
 * Holds the views of the password / verify-code login screen.
 */
public final class ActivityPassBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the given view to LinearLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaChange;

  @NonNull
  public final LinearLayout areaEtPass;

  @NonNull
  public final LinearLayout areaEtVerify;

  @NonNull
  public final TextView btChange;

  @NonNull
  public final TextView btForget;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView btVerify;

  @NonNull
  public final TextView changeCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditTextShowAndHideBtn etPass;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final CaptchaView imCode;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Private, so instances come only from bind, after every view has been found; no field is null.
   */
  private ActivityPassBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaChange,
      @NonNull LinearLayout areaEtPass, @NonNull LinearLayout areaEtVerify,
      @NonNull TextView btChange, @NonNull TextView btForget, @NonNull TextView btNext,
      @NonNull TextView btVerify, @NonNull TextView changeCode, @NonNull EditText etCode,
      @NonNull EditTextShowAndHideBtn etPass, @NonNull EditText etVerify,
      @NonNull CaptchaView imCode, @NonNull LinearLayout llCode) {
    this.rootView = rootView;
    this.areaChange = areaChange;
    this.areaEtPass = areaEtPass;
    this.areaEtVerify = areaEtVerify;
    this.btChange = btChange;
    this.btForget = btForget;
    this.btNext = btNext;
    this.btVerify = btVerify;
    this.changeCode = changeCode;
    this.etCode = etCode;
    this.etPass = etPass;
    this.etVerify = etVerify;
    this.imCode = imCode;
    this.llCode = llCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller has to place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.activity_pass, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the view that is missing.
    int id;
    // Each lookup sets id first, and any null breaks out to the throw below with that id; reaching
    // the return means all thirteen views were found.
    missingId: {
      id = R.id.area_change;
      LinearLayout areaChange = ViewBindings.findChildViewById(rootView, id);
      if (areaChange == null) {
        break missingId;
      }

      id = R.id.area_et_pass;
      LinearLayout areaEtPass = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPass == null) {
        break missingId;
      }

      id = R.id.area_et_verify;
      LinearLayout areaEtVerify = ViewBindings.findChildViewById(rootView, id);
      if (areaEtVerify == null) {
        break missingId;
      }

      id = R.id.bt_change;
      TextView btChange = ViewBindings.findChildViewById(rootView, id);
      if (btChange == null) {
        break missingId;
      }

      id = R.id.bt_forget;
      TextView btForget = ViewBindings.findChildViewById(rootView, id);
      if (btForget == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_verify;
      TextView btVerify = ViewBindings.findChildViewById(rootView, id);
      if (btVerify == null) {
        break missingId;
      }

      id = R.id.change_code;
      TextView changeCode = ViewBindings.findChildViewById(rootView, id);
      if (changeCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pass;
      EditTextShowAndHideBtn etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.im_code;
      CaptchaView imCode = ViewBindings.findChildViewById(rootView, id);
      if (imCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order, which must match the field they
      // fill.
      return new ActivityPassBinding((LinearLayout) rootView, areaChange, areaEtPass, areaEtVerify,
          btChange, btForget, btNext, btVerify, changeCode, etCode, etPass, etVerify, imCode,
          llCode);
    }
    // getResourceName gives the full package:type/name form, e.g. ending in id/et_code when etCode
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
