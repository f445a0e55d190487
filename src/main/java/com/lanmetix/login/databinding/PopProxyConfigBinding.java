/*
 * Binds the pop_proxy_config layout: a LinearLayout root holding a cancel image, confirm and test
 * text controls, EditText fields for path, port, username and password, and a title. The inflate
 * overloads create the root, optionally add it to a parent, and then call bind. bind looks up all
 * eight children in a fixed order. It returns a binding only when every one exists.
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
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.login.R;

public final class PopProxyConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btTest;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPath;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextView tvTitle;

  private PopProxyConfigBinding(@NonNull LinearLayout rootView, @NonNull ImageView btCancel,
      @NonNull TextView btConfirm, @NonNull TextView btTest, @NonNull EditText etPassword,
      @NonNull EditText etPath, @NonNull EditText etPort, @NonNull EditText etUsername,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btTest = btTest;
    this.etPassword = etPassword;
    this.etPath = etPath;
    this.etPort = etPort;
    this.etUsername = etUsername;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProxyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProxyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when attachToParent is true. In that case parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.pop_proxy_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProxyConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is bt_cancel, bt_confirm, bt_test, et_password, et_path, et_port, et_username,
    // tv_title. id is updated before each lookup, so a break carries the first missing id. For
    // example, if every view exists except et_port, the exception names et_port and et_username is
    // never looked up.
    missingId: {
      id = R.id.bt_cancel;
      ImageView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_test;
      TextView btTest = ViewBindings.findChildViewById(rootView, id);
      if (btTest == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_path;
      EditText etPath = ViewBindings.findChildViewById(rootView, id);
      if (etPath == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight children are non-null here. The cast requires the layout root to be a
      // LinearLayout, otherwise ClassCastException is thrown even though the children were found.
      return new PopProxyConfigBinding((LinearLayout) rootView, btCancel, btConfirm, btTest,
          etPassword, etPath, etPort, etUsername, tvTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the
    // exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
