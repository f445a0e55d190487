/*
 * Binds the register-mode selection layout to three typed TextView fields. inflate builds the tree
 * and hands its root to bind. bind resolves the account, email and phone entries in that order and
 * builds the binding only when all three exist. The first missing id stops the search and is
 * reported by its resource name in a NullPointerException.
 */
package com.lanmetix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.login.R;

/**
 * Holds the three register mode entries: account, email and phone.
 */
public final class ActivityRegisterModeSelectBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView registerModeAccount;

  @NonNull
  public final TextView registerModeEmail;

  @NonNull
  public final TextView registerModePhone;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ActivityRegisterModeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView registerModeAccount, @NonNull TextView registerModeEmail,
      @NonNull TextView registerModePhone) {
    this.rootView = rootView;
    this.registerModeAccount = registerModeAccount;
    this.registerModeEmail = registerModeEmail;
    this.registerModePhone = registerModePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params from the XML are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.activity_register_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterModeSelectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the view that is missing.
    int id;
    // Each lookup searches below rootView, and the block is left early on the first null result.
    missingId: {
      id = R.id.register_mode_account;
      TextView registerModeAccount = ViewBindings.findChildViewById(rootView, id);
      if (registerModeAccount == null) {
        break missingId;
      }

      id = R.id.register_mode_email;
      TextView registerModeEmail = ViewBindings.findChildViewById(rootView, id);
      if (registerModeEmail == null) {
        break missingId;
      }

      id = R.id.register_mode_phone;
      TextView registerModePhone = ViewBindings.findChildViewById(rootView, id);
      if (registerModePhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityRegisterModeSelectBinding((LinearLayout) rootView, registerModeAccount,
          registerModeEmail, registerModePhone);
    }
    // The message carries the full package:type/entry name of the id that failed. For example, a
    // layout without register_mode_email reports that id, and register_mode_phone is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
