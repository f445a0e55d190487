/*
 * Binds the file picker header: inflate creates the header layout, optionally adds it to a parent,
 * and bind resolves five child views by id into final fields. Lookups run in field order, attach
 * first, and the first absent view stops binding with an exception naming its resource.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the back button, title, folder switch, send button and popup anchor of the file picker header.
 */
public final class HeaderFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any widget with this id satisfies the lookup.
   */
  @NonNull
  public final View attach;

  @NonNull
  public final TextView btSelector;

  @NonNull
  public final ImageView headerBtBack;

  @NonNull
  public final TextView headerBtSend;

  @NonNull
  public final TextView tvTitle;

  private HeaderFileSelectorBinding(@NonNull LinearLayout rootView, @NonNull View attach, @NonNull TextView btSelector, @NonNull ImageView headerBtBack, @NonNull TextView headerBtSend, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attach = attach;
    this.btSelector = btSelector;
    this.headerBtBack = headerBtBack;
    this.headerBtSend = headerBtSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_file_selector, parent, false);
    // Adding happens only after inflation so bind still runs on every path; a null parent with
    // true here throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFileSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the missing view.
    missingId: {
      id = R.id.attach;
      View attach = ViewBindings.findChildViewById(rootView, id);
      if (attach == null) {
        break missingId;
      }

      id = R.id.bt_selector;
      TextView btSelector = ViewBindings.findChildViewById(rootView, id);
      if (btSelector == null) {
        break missingId;
      }

      id = R.id.header_bt_back;
      ImageView headerBtBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBtBack == null) {
        break missingId;
      }

      id = R.id.header_bt_send;
      TextView headerBtSend = ViewBindings.findChildViewById(rootView, id);
      if (headerBtSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new HeaderFileSelectorBinding((LinearLayout) rootView, attach, btSelector, headerBtBack, headerBtSend, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
