/*
 * Holds typed references to the views of the activity_member_single_select layout, which has a
 * ConstraintLayout root. The layout has a search area, a clear icon, a search field, a list and an
 * included action bar. Callers either inflate the layout through inflate, which always finishes by
 * calling bind, or call bind on a view tree they already have. bind resolves every id before the
 * private constructor runs, so no instance exists with a missing view. The first absent id aborts
 * with a NullPointerException that names it.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.readpack.R;

public final class ActivityMemberSingleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaSearch;

  @NonNull
  public final ImageView clearIv;

  /**
   * The included action bar is exposed as its own binding, so its inner views are reached through
   * this field instead of being looked up in bind.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final EditText memberSearchEdt;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each field keeps a
   * real view for the life of the binding.
   */
  private ActivityMemberSingleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaSearch, @NonNull ImageView clearIv,
      @NonNull ActionBarBinding flActionBar, @NonNull EditText memberSearchEdt,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.areaSearch = areaSearch;
    this.clearIv = clearIv;
    this.flActionBar = flActionBar;
    this.memberSearchEdt = memberSearchEdt;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false while still passing parent, so the
    // inflater can build the root's layout params from parent. Adding the root is then done by
    // hand. If attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_member_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberSingleSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id. The return inside the block runs only when all five views are found.
    missingId: {
      id = R.id.area_search;
      LinearLayout areaSearch = ViewBindings.findChildViewById(rootView, id);
      if (areaSearch == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.member_search_edt;
      EditText memberSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (memberSearchEdt == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so a different root type would
      // throw ClassCastException here even after every child was found.
      return new ActivityMemberSingleSelectBinding((ConstraintLayout) rootView, areaSearch, clearIv,
          binding_flActionBar, memberSearchEdt, recyclerView);
    }
    // Example: if area_search is found but clear_iv is not, the break leaves id at R.id.clear_iv.
    // getResourceName then gives a name of the form package:id/clear_iv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
