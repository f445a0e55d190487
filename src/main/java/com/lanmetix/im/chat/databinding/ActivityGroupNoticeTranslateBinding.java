/*
 * Binds the activity_group_notice_translate layout: a ConstraintLayout root with an included
 * action bar, a LinearLayout, an AppCompatTextView, a RecyclerView, a TextView and a plain View.
 * Inflation passes the tree to bind, which finds each of these in turn. If one is missing, bind
 * throws a NullPointerException carrying the resource name of the first missing ID; otherwise it
 * returns a binding of final references.
 */
package com.lanmetix.im.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.chat.R;

public final class ActivityGroupNoticeTranslateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final AppCompatTextView noticePublish;

  @NonNull
  public final RecyclerView recList;

  @NonNull
  public final TextView tvOriginal;

  /**
   * Typed as a plain View, so a view of any class with this ID passes the lookup.
   */
  @NonNull
  public final View vLine;

  private ActivityGroupNoticeTranslateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llOriginal,
      @NonNull AppCompatTextView noticePublish, @NonNull RecyclerView recList,
      @NonNull TextView tvOriginal, @NonNull View vLine) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llOriginal = llOriginal;
    this.noticePublish = noticePublish;
    this.recList = recList;
    this.tvOriginal = tvOriginal;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same attach rule as the other overload applies: the inflater is never asked to attach,
    // and the addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_group_notice_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeTranslateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id on the missing view and jumps past the return. For example, if
    // v_line is absent but all the others are present, the five earlier lookups succeed and the
    // message names v_line.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_original;
      LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.notice_publish;
      // The assignment casts the result to AppCompatTextView, so the view found must be that class
      // or a subclass of it.
      AppCompatTextView noticePublish = ViewBindings.findChildViewById(rootView, id);
      if (noticePublish == null) {
        break missingId;
      }

      id = R.id.rec_list;
      RecyclerView recList = ViewBindings.findChildViewById(rootView, id);
      if (recList == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ActivityGroupNoticeTranslateBinding((ConstraintLayout) rootView, binding_flActionBar,
          llOriginal, noticePublish, recList, tvOriginal, vLine);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
