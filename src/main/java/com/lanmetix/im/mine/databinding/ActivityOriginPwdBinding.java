/*
 * Exposes the activity_origin_pwd layout through two fields: the included action bar as an
 * ActionBarBinding and the EditTextShowAndHideBtn originPwdEdt. Both inflate overloads end in
 * bind, which checks each id and constructs the instance only when both are present.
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
 * Holds the views of activity_origin_pwd.
 */
public final class ActivityOriginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final EditTextShowAndHideBtn originPwdEdt;

  private ActivityOriginPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull EditTextShowAndHideBtn originPwdEdt) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.originPwdEdt = originPwdEdt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent and no layout params from a container, because no
    // parent is given to the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_origin_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginPwdBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    // Two ids are checked. With fl_action_bar present and origin_pwd_edt absent, id equals
    // R.id.origin_pwd_edt when the block is left, so that name ends up in the exception message.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.origin_pwd_edt;
      EditTextShowAndHideBtn originPwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (originPwdEdt == null) {
        break missingId;
      }

      return new ActivityOriginPwdBinding((LinearLayout) rootView, binding_flActionBar, originPwdEdt);
    }
    // The name lookup runs only on the failure path, so a successful bind never touches the
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
