/*
 * Inflates or wraps the activity_forget_psw_setting layout and binds a nested action bar, one
 * LinearLayout and three TextViews. Bind checks the five ids in order, wraps the action-bar view
 * through ActionBarBinding.bind, and throws a NullPointerException naming the first id it could
 * not find.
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
import com.lanmetix.im.readpack.R;

public final class ActivityForgetPswSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding made from the fl_action_bar view, not the raw view.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout fragmentMeWalletTranslateLl;

  @NonNull
  public final TextView tvVerifyAccount;

  @NonNull
  public final TextView tvVerifyEmail;

  @NonNull
  public final TextView tvVerifyPhone;

  private ActivityForgetPswSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull LinearLayout fragmentMeWalletTranslateLl, @NonNull TextView tvVerifyAccount,
      @NonNull TextView tvVerifyEmail, @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.fragmentMeWalletTranslateLl = fragmentMeWalletTranslateLl;
    this.tvVerifyAccount = tvVerifyAccount;
    this.tvVerifyEmail = tvVerifyEmail;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPswSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPswSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the layout root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_forget_psw_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPswSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // fl_action_bar is checked first here, so ActionBarBinding.bind runs before any of the other
      // four lookups.
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.fragment_me_wallet_translate_ll;
      LinearLayout fragmentMeWalletTranslateLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeWalletTranslateLl == null) {
        break missingId;
      }

      id = R.id.tv_verify_account;
      TextView tvVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyAccount == null) {
        break missingId;
      }

      id = R.id.tv_verify_email;
      TextView tvVerifyEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyEmail == null) {
        break missingId;
      }

      id = R.id.tv_verify_phone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityForgetPswSettingBinding((LinearLayout) rootView, binding_flActionBar,
          fragmentMeWalletTranslateLl, tvVerifyAccount, tvVerifyEmail, tvVerifyPhone);
    }
    // id is left at the first failed lookup, for example R.id.tv_verify_email when only that view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
