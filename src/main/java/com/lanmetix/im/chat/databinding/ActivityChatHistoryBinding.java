/*
 * Binds the chat history search layout: inflate builds activity_chat_history, and bind finds the
 * search area, member button, search box and list by id, then builds the binding; the first
 * missing view ends it with a NullPointerException naming that id.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the search box, member filter and results of the chat history search.
 */
public final class ActivityChatHistoryBinding implements ViewBinding {
  /**
   * The cast in bind requires this layout's root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaSearch;

  @NonNull
  public final TextView btSelectUser;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rv;

  /**
   * Only bind calls this, after all four lookups returned non-null.
   */
  private ActivityChatHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaSearch, @NonNull TextView btSelectUser, @NonNull EditText etSearch, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.areaSearch = areaSearch;
    this.btSelectUser = btSelectUser;
    this.etSearch = etSearch;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the root is added to parent below only on request, which then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHistoryBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block for the error message.
    int id;
    missingId: {
      id = R.id.area_search;
      LinearLayout areaSearch = ViewBindings.findChildViewById(rootView, id);
      if (areaSearch == null) {
        break missingId;
      }

      id = R.id.bt_select_user;
      TextView btSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (btSelectUser == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      // A view of a different class under R.id.rv throws ClassCastException on this assignment.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityChatHistoryBinding((LinearLayout) rootView, areaSearch, btSelectUser, etSearch, rv);
    }
    // Resolves the int id to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
