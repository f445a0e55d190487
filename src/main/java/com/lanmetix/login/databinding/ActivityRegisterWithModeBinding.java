/*
 * Binds the register screen's layout to typed fields. inflate produces the tree, and bind resolves
 * eight required children by id before calling the private constructor. Each lookup result takes
 * the type of the variable it is assigned to. An id found on a view of another type therefore
 * fails with ClassCastException, while an id that is absent leads to the NullPointerException at
 * the end. The resulting fields are final, non-null and tied to one tree.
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

import com.lanmetix.login.R;

/**
 * Holds the views of the register screen: account input with its country code, verify code row,
 * password twice and the next button.
 */
public final class ActivityRegisterWithModeBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it receives to LinearLayout to fill this.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A container rather than a single input; its lookup is typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout areaEtVerify;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView btVerify;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final EditText inputPass;

  @NonNull
  public final EditText inputPassConfirm;

  @NonNull
  public final TextView tvPhoneCode;

  /**
   * Private, so every instance has passed all eight lookups in bind.
   */
  private ActivityRegisterWithModeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaEtVerify, @NonNull TextView btNext, @NonNull TextView btVerify,
      @NonNull EditText etAccount, @NonNull EditText etVerify, @NonNull EditText inputPass,
      @NonNull EditText inputPassConfirm, @NonNull TextView tvPhoneCode) {
    this.rootView = rootView;
    this.areaEtVerify = areaEtVerify;
    this.btNext = btNext;
    this.btVerify = btVerify;
    this.etAccount = etAccount;
    this.etVerify = etVerify;
    this.inputPass = inputPass;
    this.inputPassConfirm = inputPassConfirm;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterWithModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places the root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterWithModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that bind gets the layout's own root. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_register_with_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterWithModeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the error after the block names the view that
    // was missing.
    int id;
    // A break leaves this block with id set to the first child not found. Lookups run in
    // alphabetical id order, not layout order.
    missingId: {
      id = R.id.area_et_verify;
      LinearLayout areaEtVerify = ViewBindings.findChildViewById(rootView, id);
      if (areaEtVerify == null) {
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

      id = R.id.et_account;
      // The generic lookup casts to EditText here; an et_account id on a non-EditText view throws
      // ClassCastException.
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_verify;
      EditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
        break missingId;
      }

      id = R.id.input_pass;
      EditText inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.input_pass_confirm;
      EditText inputPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPassConfirm == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws.
      return new ActivityRegisterWithModeBinding((LinearLayout) rootView, areaEtVerify, btNext,
          btVerify, etAccount, etVerify, inputPass, inputPassConfirm, tvPhoneCode);
    }
    // getResourceName gives the full package:type/entry name. If both et_verify and input_pass are
    // missing, only et_verify is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
