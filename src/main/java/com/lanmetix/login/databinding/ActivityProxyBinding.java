/*
 * Binds the proxy screen's layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up each required child by id and builds the binding only
 * when all five are found. The first missing id ends the search and is named in a
 * NullPointerException. The fields are final and set once in the private constructor, so a binding
 * always refers to the one tree it was built from.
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
 * Holds the views of the proxy setting screen: the three proxy rows and the cancel and confirm buttons.
 */
public final class ActivityProxyBinding implements ViewBinding {
  /**
   * The layout root, typed as LinearLayout and returned by getRoot; it is the same view that was
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final TextView btUseHttp;

  @NonNull
  public final TextView btUseSocket;

  @NonNull
  public final TextView btUseSystem;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityProxyBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btConfirm, @NonNull TextView btUseHttp, @NonNull TextView btUseSocket,
      @NonNull TextView btUseSystem) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.btUseHttp = btUseHttp;
    this.btUseSocket = btUseSocket;
    this.btUseSystem = btUseSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from its XML until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.activity_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the view that is missing.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. Reaching the
    // return means all five lookups succeeded.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      TextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_use_http;
      TextView btUseHttp = ViewBindings.findChildViewById(rootView, id);
      if (btUseHttp == null) {
        break missingId;
      }

      id = R.id.bt_use_socket;
      TextView btUseSocket = ViewBindings.findChildViewById(rootView, id);
      if (btUseSocket == null) {
        break missingId;
      }

      id = R.id.bt_use_system;
      TextView btUseSystem = ViewBindings.findChildViewById(rootView, id);
      if (btUseSystem == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityProxyBinding((LinearLayout) rootView, btCancel, btConfirm, btUseHttp,
          btUseSocket, btUseSystem);
    }
    // Reached only after a break. Lookups run in alphabetical id order, so a layout missing both
    // bt_confirm and bt_use_system reports bt_confirm, and the later ids are never checked.
    // getResourceName returns the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
