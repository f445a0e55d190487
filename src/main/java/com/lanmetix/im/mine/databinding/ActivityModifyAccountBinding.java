/*
 * Maps the activity_modify_account layout onto six typed fields: an ImageView, an EditText, two
 * TextViews, an inner ConstraintLayout and the included action bar binding. The inflate overloads
 * build the view tree and pass its root to bind. bind finds the six children in declaration order
 * and constructs the binding only after all are found. If any is absent, bind stops at that one
 * and throws a NullPointerException whose message holds its resource name, so later children are
 * not checked.
 */
package com.lanmetix.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.mine.R;

public final class ActivityModifyAccountBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView accountClearIv;

  @NonNull
  public final android.widget.EditText accountEdt;

  @NonNull
  public final android.widget.TextView accountLabel;

  @NonNull
  public final android.widget.TextView accountLengthTv;

  /**
   * A ConstraintLayout nested inside the layout, distinct from rootView, which is what getRoot
   * returns.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final ActionBarBinding flActionBar;

  private ActivityModifyAccountBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull android.widget.ImageView accountClearIv, @NonNull android.widget.EditText accountEdt,
      @NonNull android.widget.TextView accountLabel,
      @NonNull android.widget.TextView accountLengthTv,
      @NonNull androidx.constraintlayout.widget.ConstraintLayout clContent,
      @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.accountClearIv = accountClearIv;
    this.accountEdt = accountEdt;
    this.accountLabel = accountLabel;
    this.accountLengthTv = accountLengthTv;
    this.clContent = clContent;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attach is false
    // so the call returns the layout root itself, which is then added by hand when asked.
    View root = inflater.inflate(R.layout.activity_modify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Every lookup assigns id first, so breaking out leaves id naming the view that failed. If
    // accountEdt is missing, for instance, id is R.id.account_edt and the later lookups never run.
    missingId: {
      id = R.id.account_clear_iv;
      ImageView accountClearIv = ViewBindings.findChildViewById(rootView, id);
      if (accountClearIv == null) {
        break missingId;
      }

      id = R.id.account_edt;
      EditText accountEdt = ViewBindings.findChildViewById(rootView, id);
      if (accountEdt == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.account_length_tv;
      TextView accountLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (accountLengthTv == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      // Reaching here means all six lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ActivityModifyAccountBinding((ConstraintLayout) rootView, accountClearIv,
          accountEdt, accountLabel, accountLengthTv, clContent, binding_flActionBar);
    }
    // Resolving the name needs rootView's resources, so the message reads as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
