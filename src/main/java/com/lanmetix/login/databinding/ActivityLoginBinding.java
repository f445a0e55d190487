/*
 * Holds typed references to the views of the activity_login layout under its ScrollView root,
 * including the account, mail and phone inputs, the phone-code and server-change controls, the
 * agreement and register texts and the next button. inflate loads the layout without attaching it,
 * optionally adds it to a parent, then hands it to bind. bind finds eighteen children by id in a
 * fixed order, takes svView from the root itself, and either builds the binding with all nineteen
 * references or throws naming the first id it could not find.
 */
package com.lanmetix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanmetix.base.view.custom.ClearEditText;
import com.lanmetix.login.R;
import com.lanmetix.login.view.SpecialTextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout areaEt;

  @NonNull
  public final LinearLayout areaEtPhone;

  @NonNull
  public final ConstraintLayout areaServer;

  /**
   * Declared as a plain View, so callers see no subtype methods; bind still requires it to exist.
   */
  @NonNull
  public final View areaServerTips;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final LinearLayout btPhoneCode;

  @NonNull
  public final TextView btServerChange;

  /**
   * The three inputs use ClearEditText from the base module rather than a platform EditText.
   */
  @NonNull
  public final ClearEditText etAccount;

  @NonNull
  public final ClearEditText etMail;

  @NonNull
  public final ClearEditText etPhone;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up.
   */
  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TabLayout tl;

  /**
   * tvAgree and tvRegister are the login module's SpecialTextView, not plain TextView.
   */
  @NonNull
  public final SpecialTextView tvAgree;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final SpecialTextView tvRegister;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvServerTitle;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind, which has checked that every argument is non-null.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout areaEt,
      @NonNull LinearLayout areaEtPhone, @NonNull ConstraintLayout areaServer,
      @NonNull View areaServerTips, @NonNull TextView btNext, @NonNull LinearLayout btPhoneCode,
      @NonNull TextView btServerChange, @NonNull ClearEditText etAccount,
      @NonNull ClearEditText etMail, @NonNull ClearEditText etPhone, @NonNull ScrollView svView,
      @NonNull TabLayout tl, @NonNull SpecialTextView tvAgree, @NonNull TextView tvCompany,
      @NonNull TextView tvPhoneCode, @NonNull SpecialTextView tvRegister,
      @NonNull TextView tvServer, @NonNull TextView tvServerTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.areaEt = areaEt;
    this.areaEtPhone = areaEtPhone;
    this.areaServer = areaServer;
    this.areaServerTips = areaServerTips;
    this.btNext = btNext;
    this.btPhoneCode = btPhoneCode;
    this.btServerChange = btServerChange;
    this.etAccount = etAccount;
    this.etMail = etMail;
    this.etPhone = etPhone;
    this.svView = svView;
    this.tl = tl;
    this.tvAgree = tvAgree;
    this.tvCompany = tvCompany;
    this.tvPhoneCode = tvPhoneCode;
    this.tvRegister = tvRegister;
    this.tvServer = tvServer;
    this.tvServerTitle = tvServerTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent is passed, so the inflated root receives no parent-generated
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can generate layout params; attaching is done separately,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a lookup returns null the break leaves the
    // block with the id of exactly that view.
    missingId: {
      // Lookups run in field order and the first miss stops the rest, e.g. with both area_et and
      // tv_version absent the message names only area_et.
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

      id = R.id.area_server;
      ConstraintLayout areaServer = ViewBindings.findChildViewById(rootView, id);
      if (areaServer == null) {
        break missingId;
      }

      id = R.id.area_server_tips;
      View areaServerTips = ViewBindings.findChildViewById(rootView, id);
      if (areaServerTips == null) {
        break missingId;
      }

      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.bt_phone_code;
      LinearLayout btPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (btPhoneCode == null) {
        break missingId;
      }

      id = R.id.bt_server_change;
      TextView btServerChange = ViewBindings.findChildViewById(rootView, id);
      if (btServerChange == null) {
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

      // No lookup: the root itself is svView, so it cannot be missing; a root that is not a
      // ScrollView throws ClassCastException here, before the tl lookup.
      ScrollView svView = (ScrollView) rootView;

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      SpecialTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_phone_code;
      TextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      SpecialTextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_server_title;
      TextView tvServerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTitle == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found their views.
      return new ActivityLoginBinding((ScrollView) rootView, areaEt, areaEtPhone, areaServer,
          areaServerTips, btNext, btPhoneCode, btServerChange, etAccount, etMail, etPhone, svView,
          tl, tvAgree, tvCompany, tvPhoneCode, tvRegister, tvServer, tvServerTitle, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
