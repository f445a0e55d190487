/*
 * View binding for the activity_new_device_login layout, holding its next button and its code
 * input, an EditTextShowAndHideBtn from the base module, under a LinearLayout root. inflate loads
 * the layout detached, adds it to the parent only if asked, and passes it to bind, which returns a
 * binding only when both views are found.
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

import com.lanmetix.base.view.custom.EditTextShowAndHideBtn;
import com.lanmetix.login.R;

public final class ActivityNewDeviceLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final EditTextShowAndHideBtn edtCode;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private ActivityNewDeviceLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btNext,
      @NonNull EditTextShowAndHideBtn edtCode) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.edtCode = edtCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since the root is then added to it.
    View root = inflater.inflate(R.layout.activity_new_device_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDeviceLoginBinding bind(@NonNull View rootView) {
    int id;
    // Checks bt_next before edt_code, so if both are absent the message names bt_next.
    missingId: {
      id = R.id.bt_next;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditTextShowAndHideBtn edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityNewDeviceLoginBinding((LinearLayout) rootView, btNext, edtCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
