/*
 * Binds activity_new_pwd: the included action bar, wrapped as an ActionBarBinding, and the two
 * EditTextShowAndHideBtn fields newPwdEdt and newPwdAgainEdt. inflate builds the tree from the
 * layout and hands its root to bind, which looks up each id and fails with the missing id's name
 * instead of returning a partial binding.
 */
package com.lanmetix.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.base.view.custom.EditTextShowAndHideBtn;
import com.lanmetix.im.mine.R;

/**
 * Holds the views of activity_new_pwd.
 */
public final class ActivityNewPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final EditTextShowAndHideBtn newPwdAgainEdt;

  @NonNull
  public final EditTextShowAndHideBtn newPwdEdt;

  private ActivityNewPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull EditTextShowAndHideBtn newPwdAgainEdt,
      @NonNull EditTextShowAndHideBtn newPwdEdt) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.newPwdAgainEdt = newPwdAgainEdt;
    this.newPwdEdt = newPwdEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives the inflated root matching layout params; attachToParent true with a
    // null parent makes the following addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    // Lookups run action bar first, then new_pwd_again_edt, then new_pwd_edt. When several ids are
    // absent, the exception names the earliest of these; for example, fl_action_bar is reported if
    // it is missing, regardless of the others.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.new_pwd_again_edt;
      EditTextShowAndHideBtn newPwdAgainEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdAgainEdt == null) {
        break missingId;
      }

      id = R.id.new_pwd_edt;
      EditTextShowAndHideBtn newPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEdt == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point, which is what lets every field carry
      // @NonNull.
      return new ActivityNewPwdBinding((LinearLayout) rootView, binding_flActionBar, newPwdAgainEdt, newPwdEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
