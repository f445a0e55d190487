package com.lanmetix.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.mine.R;

/**
 * Holds the views of activity_translate_default_setting.
 */
public final class ActivityTranslateDefaultSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final Switch receiveSwitch;

  @NonNull
  public final LinearLayout sendLanguageLl;

  @NonNull
  public final TextView sendLanguageTv;

  @NonNull
  public final Switch sendSwitch;

  private ActivityTranslateDefaultSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull Switch receiveSwitch,
      @NonNull LinearLayout sendLanguageLl,
      @NonNull TextView sendLanguageTv,
      @NonNull Switch sendSwitch) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.receiveSwitch = receiveSwitch;
    this.sendLanguageLl = sendLanguageLl;
    this.sendLanguageTv = sendLanguageTv;
    this.sendSwitch = sendSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_translate_default_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateDefaultSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.receive_switch;
      Switch receiveSwitch = ViewBindings.findChildViewById(rootView, id);
      if (receiveSwitch == null) {
        break missingId;
      }

      id = R.id.send_language_ll;
      LinearLayout sendLanguageLl = ViewBindings.findChildViewById(rootView, id);
      if (sendLanguageLl == null) {
        break missingId;
      }

      id = R.id.send_language_tv;
      TextView sendLanguageTv = ViewBindings.findChildViewById(rootView, id);
      if (sendLanguageTv == null) {
        break missingId;
      }

      id = R.id.send_switch;
      Switch sendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (sendSwitch == null) {
        break missingId;
      }

      return new ActivityTranslateDefaultSettingBinding((LinearLayout) rootView, binding_flActionBar, receiveSwitch, sendLanguageLl, sendLanguageTv, sendSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
