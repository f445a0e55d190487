/*
 * Inflates or wraps the activity_find_psw layout and resolves eighteen identified views into typed
 * fields, one of which is a nested action-bar binding. Inflate always builds the view tree
 * unattached and hands it to bind. Bind searches the ids in a fixed order and throws a
 * NullPointerException naming the first one that is absent. Only a fully resolved set reaches the
 * private constructor, and getRoot returns the root cast to LinearLayout.
 */
package com.lanmetix.im.readpack.databinding;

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
import com.lanmetix.base.view.custom.ClearEditText;
import com.lanmetix.base.view.custom.EditTextShowAndHideBtn;
import com.lanmetix.im.readpack.R;

public final class ActivityFindPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaEt;

  @NonNull
  public final LinearLayout areaEtPhone;

  @NonNull
  public final LinearLayout btPhoneCode;

  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etMail;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Typed as EditTextShowAndHideBtn, unlike the ClearEditText fields, so the element with this id
   * must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final EditTextShowAndHideBtn etPsw;

  @NonNull
  public final ClearEditText etVerificationCode;

  /**
   * Stores the binding returned by ActionBarBinding.bind for the fl_action_bar view, not the view
   * itself.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final EditTextShowAndHideBtn inputPass;

  @NonNull
  public final EditTextShowAndHideBtn inputPassConfirm;

  @NonNull
  public final LinearLayout llPassword;

  @NonNull
  public final TextView sendCodeBtn;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout verificationCodeLl;

  /**
   * Private, so objects come only from bind after all eighteen lookups succeed.
   */
  private ActivityFindPswBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaEt,
      @NonNull LinearLayout areaEtPhone, @NonNull LinearLayout btPhoneCode,
      @NonNull ClearEditText etAccount, @NonNull ClearEditText etMail,
      @NonNull ClearEditText etPhone, @NonNull EditTextShowAndHideBtn etPsw,
      @NonNull ClearEditText etVerificationCode, @NonNull ActionBarBinding flActionBar,
      @NonNull EditTextShowAndHideBtn inputPass, @NonNull EditTextShowAndHideBtn inputPassConfirm,
      @NonNull LinearLayout llPassword, @NonNull TextView sendCodeBtn,
      @NonNull TextView tvPhoneCode, @NonNull TextView tvSure, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull LinearLayout verificationCodeLl) {
    this.rootView = rootView;
    this.areaEt = areaEt;
    this.areaEtPhone = areaEtPhone;
    this.btPhoneCode = btPhoneCode;
    this.etAccount = etAccount;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.etPsw = etPsw;
    this.etVerificationCode = etVerificationCode;
    this.flActionBar = flActionBar;
    this.inputPass = inputPass;
    this.inputPassConfirm = inputPassConfirm;
    this.llPassword = llPassword;
    this.sendCodeBtn = sendCodeBtn;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSure = tvSure;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.verificationCodeLl = verificationCodeLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the layout root reaches bind; attaching is done by
    // addView, which throws NullPointerException if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.activity_find_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPswBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the first missing view.
    int id;
    // The order decides which missing view is reported. If only tv_title is absent, sixteen
    // lookups succeed, id stops at R.id.tv_title, and verification_code_ll is never searched.
    missingId: {
      id = R.id.area_et;
      LinearLayout areaEt = ViewBindings.findChildViewById(rootView, id);
      if (areaEt == null) {
        break missingId;
      }

      id = R.id.area_et_phone;
      LinearLayout areaEtPhone = ViewBindings.findChildViewById(rootView, id);
      if (areaEtPhone == null) {
        break missingId;
      }

      id = R.id.bt_phone_code;
      LinearLayout btPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (btPhoneCode == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_mail;
      ClearEditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_psw;
      EditTextShowAndHideBtn etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      ClearEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so the nested binding is already built before the ids
      // after fl_action_bar are checked; if one of those is missing, the nested binding is
      // discarded with the throw.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.input_pass;
      EditTextShowAndHideBtn inputPass = ViewBindings.findChildViewById(rootView, id);
      if (inputPass == null) {
        break missingId;
      }

      id = R.id.input_pass_confirm;
      EditTextShowAndHideBtn inputPassConfirm = ViewBindings.findChildViewById(rootView, id);
      if (inputPassConfirm == null) {
        break missingId;
      }

      id = R.id.ll_password;
      LinearLayout llPassword = ViewBindings.findChildViewById(rootView, id);
      if (llPassword == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      TextView sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verification_code_ll;
      LinearLayout verificationCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLl == null) {
        break missingId;
      }

      // If the root of the layout is not a LinearLayout, this cast throws ClassCastException.
      return new ActivityFindPswBinding((LinearLayout) rootView, areaEt, areaEtPhone, btPhoneCode,
          etAccount, etMail, etPhone, etPsw, etVerificationCode, binding_flActionBar, inputPass,
          inputPassConfirm, llPassword, sendCodeBtn, tvPhoneCode, tvSure, tvTips, tvTitle,
          verificationCodeLl);
    }
    // Builds the message from the full resource name of the id the block broke on, and throws
    // instead of returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
