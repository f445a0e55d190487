/*
 * Binds the chat history member picker layout: inflate builds activity_chat_his_select_user and
 * bind resolves six required children, failing on the first one absent with its resource name. The
 * checks run in field order, so with two views missing only the earlier one is named.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.chat.R;

/**
 * Typed references to the search, selected row and list of the chat history member picker.
 */
public final class ActivityChatHisSelectUserBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; any other root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaSelectRv;

  @NonNull
  public final ImageView clearIv;

  @NonNull
  public final EditText contactSearchEdt;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final RecyclerView rvSelected;

  @NonNull
  public final LinearLayout searchArea;

  /**
   * Reached only from bind once every view has been found.
   */
  private ActivityChatHisSelectUserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaSelectRv, @NonNull ImageView clearIv, @NonNull EditText contactSearchEdt, @NonNull RecyclerView recList, @NonNull RecyclerView rvSelected, @NonNull LinearLayout searchArea) {
    this.rootView = rootView;
    this.areaSelectRv = areaSelectRv;
    this.clearIv = clearIv;
    this.contactSearchEdt = contactSearchEdt;
    this.recList = recList;
    this.rvSelected = rvSelected;
    this.searchArea = searchArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatHisSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatHisSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_his_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatHisSelectUserBinding bind(@NonNull View rootView) {
    // Remembers the id under lookup so the failure path can name it.
    int id;
    // Each break jumps past the return to the exception below.
    missingId: {
      id = R.id.area_select_rv;
      LinearLayout areaSelectRv = ViewBindings.findChildViewById(rootView, id);
      if (areaSelectRv == null) {
        break missingId;
      }

      id = R.id.clear_iv;
      ImageView clearIv = ViewBindings.findChildViewById(rootView, id);
      if (clearIv == null) {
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

      id = R.id.rv_selected;
      RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
      if (rvSelected == null) {
        break missingId;
      }

      // Field searchArea comes from R.id.area_search; the id and field names differ, so renaming
      // the id needs this line changed.
      id = R.id.area_search;
      LinearLayout searchArea = ViewBindings.findChildViewById(rootView, id);
      if (searchArea == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded.
      return new ActivityChatHisSelectUserBinding((LinearLayout) rootView, areaSelectRv, clearIv, contactSearchEdt, recList, rvSelected, searchArea);
    }
    // getResourceName yields the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
