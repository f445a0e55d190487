/*
 * Holds typed references to the views of the activity_setting_psw layout. Under a LinearLayout
 * root, it has an included action bar, a custom Keyboard, a custom PayEditText and three text
 * views. inflate creates the tree from the layout and always calls bind, which can also be used
 * directly on a tree the caller already has. bind finds each view in a fixed order and constructs
 * the binding only if all are present. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.readpack.R;
import com.lanmetix.redpack.view.Keyboard;
import com.lanmetix.redpack.view.PayEditText;

public final class ActivitySettingPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as the include's own binding, so its inner views are reached through this object.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  /**
   * Typed as the custom Keyboard view from the redpack view package, so callers get its own
   * methods without casting.
   */
  @NonNull
  public final Keyboard keyboardView;

  /**
   * Typed as the custom PayEditText, so the pay_edit_view entry in the layout has to be of that
   * class for bind to assign it.
   */
  @NonNull
  public final PayEditText payEditView;

  @NonNull
  public final TextView tvForgetPsw;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * bind is the only caller, and it runs this only after all six lookups have succeeded, so each
   * field is non-null for the binding's lifetime.
   */
  private ActivitySettingPswBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull Keyboard keyboardView,
      @NonNull PayEditText payEditView, @NonNull TextView tvForgetPsw, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.keyboardView = keyboardView;
    this.payEditView = payEditView;
    this.tvForgetPsw = tvForgetPsw;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach false, so the root's layout params come from parent
    // while attaching stays under this method's control. When attachToParent is true, a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_setting_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPswBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of the labeled block with id set to the view that failed. The
    // return inside is reached only when every view resolves.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.keyboard_view;
      // The XML must declare this as com.lanmetix.redpack.view.Keyboard, or this assignment fails
      // with ClassCastException.
      Keyboard keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.pay_edit_view;
      // Like the keyboard lookup above, the declared class in the layout must be PayEditText or a
      // subclass.
      PayEditText payEditView = ViewBindings.findChildViewById(rootView, id);
      if (payEditView == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // here.
      return new ActivitySettingPswBinding((LinearLayout) rootView, binding_flActionBar,
          keyboardView, payEditView, tvForgetPsw, tvTips, tvTitle);
    }
    // Example: if fl_action_bar resolves but keyboard_view is missing, the break leaves id at
    // R.id.keyboard_view. The exception message then ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
