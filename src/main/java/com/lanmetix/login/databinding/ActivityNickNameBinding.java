/*
 * View binding for the activity_nick_name layout, exposing the nickname input, a ClearEditText,
 * and the login text view under a LinearLayoutCompat root. Either inflate overload inflates
 * without attaching and finishes in bind, which looks both views up by id and throws
 * NullPointerException naming the first one missing, so a returned binding always has both fields
 * set.
 */
package com.lanmetix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.view.custom.ClearEditText;
import com.lanmetix.login.R;

public final class ActivityNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ClearEditText inputNickname;

  @NonNull
  public final TextView login;

  private ActivityNickNameBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ClearEditText inputNickname, @NonNull TextView login) {
    this.rootView = rootView;
    this.inputNickname = inputNickname;
    this.login = login;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without parent-generated layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nick_name, parent, false);
    // The root is added by hand after inflating with attach false, which requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.input_nickname;
      ClearEditText inputNickname = ViewBindings.findChildViewById(rootView, id);
      if (inputNickname == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      // Only reached after both lookups succeed; the cast requires a LinearLayoutCompat root.
      return new ActivityNickNameBinding((LinearLayoutCompat) rootView, inputNickname, login);
    }
    // Runs only after a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
