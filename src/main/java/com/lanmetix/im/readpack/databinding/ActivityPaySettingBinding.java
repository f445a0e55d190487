/*
 * Holds typed references to the views of the activity_pay_setting layout: an included action bar,
 * a LinearLayout container and two text views under a LinearLayout root. inflate creates the tree
 * from the layout and passes it to bind, which can also be called directly on an existing tree.
 * bind resolves all four ids before constructing, so a returned binding always has every view. A
 * missing one raises a NullPointerException that names its id.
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

public final class ActivityPaySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the included action bar through its own binding, so its inner views are not looked up
   * here.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout fragmentMeWalletTranslateLl;

  @NonNull
  public final TextView tvChangePsw;

  @NonNull
  public final TextView tvForgetPsw;

  /**
   * Called only from bind after each lookup has returned non-null.
   */
  private ActivityPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout fragmentMeWalletTranslateLl,
      @NonNull TextView tvChangePsw, @NonNull TextView tvForgetPsw) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.fragmentMeWalletTranslateLl = fragmentMeWalletTranslateLl;
    this.tvChangePsw = tvChangePsw;
    this.tvForgetPsw = tvForgetPsw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but a real parent lets the inflater derive the root's layout
    // params from parent. The manual addView then attaches it only on request, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id left at the failing view's id. The
    // constructor call at the end runs only if all four lookups succeed.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.fragment_me_wallet_translate_ll;
      LinearLayout fragmentMeWalletTranslateLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMeWalletTranslateLl == null) {
        break missingId;
      }

      id = R.id.tv_change_psw;
      TextView tvChangePsw = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePsw == null) {
        break missingId;
      }

      id = R.id.tv_forget_psw;
      TextView tvForgetPsw = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPsw == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; a layout with any other root class throws
      // ClassCastException here.
      return new ActivityPaySettingBinding((LinearLayout) rootView, binding_flActionBar,
          fragmentMeWalletTranslateLl, tvChangePsw, tvForgetPsw);
    }
    // Example: if fl_action_bar and fragment_me_wallet_translate_ll resolve but tv_change_psw does
    // not, id is R.id.tv_change_psw when control lands here. getResourceName then gives that
    // entry's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
