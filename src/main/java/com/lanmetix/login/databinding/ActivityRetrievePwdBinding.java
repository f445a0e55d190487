/*
 * Binds the retrieve-password layout to six typed fields. inflate builds the tree without
 * attaching it and passes the root to bind. bind resolves the children in alphabetical id order
 * and builds the binding only if all are present. If one is missing, the search stops and a
 * NullPointerException names that id. The account is bound as a TextView, while the verify code
 * and both password fields are bound as EditText.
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
 * Holds the views of the retrieve-password screen: the account, the verify code row, the new
 * password twice and the next button.
 */
public final class ActivityRetrievePwdBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final TextView btVerify;

  @NonNull
  public final EditText etVerify;

  @NonNull
  public final EditText inputPass;

  @NonNull
  public final EditText inputPassConfirm;

  @NonNull
  public final TextView tvAccount;

  /**
   * Private, so instances are created only by bind after every lookup succeeds.
   */
  private ActivityRetrievePwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull TextView btVerify, @NonNull EditText etVerify, @NonNull EditText inputPass,
      @NonNull EditText inputPassConfirm, @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.btVerify = btVerify;
    this.etVerify = etVerify;
    this.inputPass = inputPass;
    this.inputPassConfirm = inputPassConfirm;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated without attaching so that bind receives the layout root. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_retrieve_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetrievePwdBinding bind(@NonNull View rootView) {
    // Holds the id being looked up when a break occurs, so the error can name it.
    int id;
    // Leaving through a break skips the return; falling through to the return means all six views
    // were found.
    missingId: {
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

      id = R.id.et_verify;
      // Assigning to EditText casts the generic result, so this id on another view type throws
      // ClassCastException instead of reaching the missing-id path.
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

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityRetrievePwdBinding((LinearLayout) rootView, btNext, btVerify, etVerify,
          inputPass, inputPassConfirm, tvAccount);
    }
    // Names the first missing id in its full package:type/entry form. For example, a layout
    // without input_pass stops there, before input_pass_confirm and tv_account are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
