/*
 * Binds the pop_inner_enterprise_picker layout, whose LinearLayout root holds a close control, a
 * RecyclerView and a title TextView. Both inflate overloads inflate the layout detached and add it
 * to the parent only when asked, then call bind. bind resolves the three children in a fixed
 * order. It either builds the binding or throws naming the first id it could not find.
 */
package com.lanmetix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.login.R;

public final class PopInnerEnterprisePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  private PopInnerEnterprisePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btClose, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopInnerEnterprisePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopInnerEnterprisePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and attached manually afterwards. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.pop_inner_enterprise_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopInnerEnterprisePickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookup order is bt_close, rv, tv_title, and the first null stops the search. For example, a
    // layout missing both rv and tv_title reports only rv.
    missingId: {
      id = R.id.bt_close;
      LinearLayout btClose = ViewBindings.findChildViewById(rootView, id);
      if (btClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. It runs only after all three children were
      // found, so a wrong root type surfaces as ClassCastException here.
      return new PopInnerEnterprisePickerBinding((LinearLayout) rootView, btClose, rv, tvTitle);
    }
    // Only a break reaches this line, with id still holding the missing view's id, which is
    // resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
