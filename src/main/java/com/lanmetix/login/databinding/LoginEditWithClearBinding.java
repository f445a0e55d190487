/*
 * Binds the login_edit_with_clear layout, whose content is inflated directly into a
 * caller-supplied parent. That parent, not a new view, becomes the root. bind then looks up five
 * children inside it in a fixed order. The order is code_ll, down, et_edit, iv_clear, login_type.
 * bind returns the binding only when every child is found, and otherwise throws with the first
 * absent id.
 */
package com.lanmetix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.login.R;

public final class LoginEditWithClearBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout codeLl;

  @NonNull
  public final ImageView down;

  @NonNull
  public final EditText etEdit;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView loginType;

  private LoginEditWithClearBinding(@NonNull View rootView, @NonNull LinearLayout codeLl,
      @NonNull ImageView down, @NonNull EditText etEdit, @NonNull ImageView ivClear,
      @NonNull TextView loginType) {
    this.rootView = rootView;
    this.codeLl = codeLl;
    this.down = down;
    this.etEdit = etEdit;
    this.ivClear = ivClear;
    this.loginType = loginType;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginEditWithClearBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are added to it and it becomes the binding's
    // root. A null parent fails here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. That is why parent itself
    // is bound next, rather than the view this call returns.
    inflater.inflate(R.layout.login_edit_with_clear, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginEditWithClearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was missing.
    // For example, if code_ll and down exist but et_edit does not, the exception names et_edit.
    // iv_clear and login_type are then never checked.
    missingId: {
      id = R.id.code_ll;
      LinearLayout codeLl = ViewBindings.findChildViewById(rootView, id);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.et_edit;
      EditText etEdit = ViewBindings.findChildViewById(rootView, id);
      if (etEdit == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.login_type;
      TextView loginType = ViewBindings.findChildViewById(rootView, id);
      if (loginType == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views. These are passed in the same
      // order as the fields.
      return new LoginEditWithClearBinding(rootView, codeLl, down, etEdit, ivClear, loginType);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
