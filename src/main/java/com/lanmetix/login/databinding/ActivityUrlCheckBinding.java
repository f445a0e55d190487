/*
 * Binds the connection-check layout to a nested title-bar binding and a RecyclerView. inflate
 * builds the tree and calls bind. bind finds the include root, binds it through ActionBarBinding,
 * and then finds the list. Any missing id ends the search with a NullPointerException naming it.
 */
package com.lanmetix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.login.R;

/**
 * Holds the views of the connection error screen: the title bar and the error list.
 */
public final class ActivityUrlCheckBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind requires a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included title bar's own binding, built by bind from the include's root view.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RecyclerView recView;

  /**
   * Private, so a binding exists only after both lookups have succeeded.
   */
  private ActivityUrlCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.recView = recView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout params take effect only once it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind works on the layout root; attaching needs a parent.
    View root = inflater.inflate(R.layout.activity_url_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlCheckBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error names the view that is missing.
    int id;
    // A break exits with id naming the child not found; the return runs only when both were found.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBarView = ViewBindings.findChildViewById(rootView, id);
      if (flActionBarView == null) {
        break missingId;
      }
      // The included title bar gets its own binding, which checks its children.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBarView);

      id = R.id.rec_view;
      // The generic lookup is cast to RecyclerView; an id on another view type throws
      // ClassCastException here.
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new ActivityUrlCheckBinding((LinearLayout) rootView, binding_flActionBar, recView);
    }
    // Only a missing fl_action_bar or rec_view reaches this line; failures inside
    // ActionBarBinding.bind propagate on their own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
