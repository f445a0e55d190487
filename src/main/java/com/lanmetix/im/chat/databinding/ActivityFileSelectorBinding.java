/*
 * Binds the file picker layout: inflate builds activity_file_selector, and bind finds the header
 * by id, binds its contents with HeaderFileSelectorBinding, then finds the list. A missing view
 * throws with that view's resource name.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the header and list of the file picker.
 */
public final class ActivityFileSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View: the header's children are reached through its fields.
   */
  @NonNull
  public final HeaderFileSelectorBinding areaHeader;

  @NonNull
  public final RecyclerView rv;

  private ActivityFileSelectorBinding(@NonNull LinearLayout rootView, @NonNull HeaderFileSelectorBinding areaHeader, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.areaHeader = areaHeader;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked; a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_file_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.area_header;
      // Looked up as a plain View because only the nested binding needs its type.
      View areaHeader = ViewBindings.findChildViewById(rootView, id);
      if (areaHeader == null) {
        break missingId;
      }
      // Runs before the rv lookup, so any exception from binding the header is raised before rv is
      // checked.
      HeaderFileSelectorBinding binding_areaHeader = HeaderFileSelectorBinding.bind(areaHeader);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityFileSelectorBinding((LinearLayout) rootView, binding_areaHeader, rv);
    }
    // id still holds the failed lookup, so the message names area_header or rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
