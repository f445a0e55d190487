/*
 * Binds the contact picker layout: inflate builds activity_contact_select, and bind finds the
 * selected-area row, the search box and the three lists in order, then builds the binding. A
 * missing view stops bind at the first gap and throws with that view's resource name, so the
 * returned object never holds a null field.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the search, selected row and lists of the contact picker.
 */
public final class ActivityContactSelectBinding implements ViewBinding {
  /**
   * bind casts the passed root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaSelectRv;

  @NonNull
  public final EditText contactSearchEdt;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final RecyclerView recListSearch;

  @NonNull
  public final RecyclerView rvSelected;

  private ActivityContactSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaSelectRv, @NonNull EditText contactSearchEdt, @NonNull RecyclerView recList, @NonNull RecyclerView recListSearch, @NonNull RecyclerView rvSelected) {
    this.rootView = rootView;
    this.areaSelectRv = areaSelectRv;
    this.contactSearchEdt = contactSearchEdt;
    this.recList = recList;
    this.recListSearch = recListSearch;
    this.rvSelected = rvSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach; the root then gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterward if asked; with attachToParent true a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactSelectBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block reports the right id.
    int id;
    missingId: {
      id = R.id.area_select_rv;
      LinearLayout areaSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectRv == null) {
        break missingId;
      }

      id = R.id.contact_search_edt;
      EditText contactSearchEdt = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchEdt == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      // The search results list has its own id, separate from rec_list; both must exist in the
      // layout.
      id = R.id.rec_list_search;
      RecyclerView recListSearch = ViewBindings.findChildViewById(rootView, id);
      if (recListSearch == null) {
        break missingId;
      }

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      return new ActivityContactSelectBinding((LinearLayout) rootView, areaSelectRv, contactSearchEdt, recList, recListSearch, rvSelected);
    }
    // getResourceName turns the int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
