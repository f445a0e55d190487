/*
 * Exposes the views of the activity_modify_nickname layout through typed final fields: the
 * included action bar's binding, an ImageView, an EditText and a TextView under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind resolves the four children in order and returns a
 * new binding, or throws a NullPointerException naming the first child it could not find.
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

public final class ActivityModifyNicknameBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Binding object for the included action bar, produced by ActionBarBinding.bind in bind below
   * rather than a plain view.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final android.widget.ImageView nicknameClearIv;

  @NonNull
  public final android.widget.EditText nicknameEdt;

  @NonNull
  public final android.widget.TextView nicknameLengthTv;

  private ActivityModifyNicknameBinding(
      @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull android.widget.ImageView nicknameClearIv,
      @NonNull android.widget.EditText nicknameEdt,
      @NonNull android.widget.TextView nicknameLengthTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.nicknameClearIv = nicknameClearIv;
    this.nicknameEdt = nicknameEdt;
    this.nicknameLengthTv = nicknameLengthTv;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout root; parent, if given, only supplies layout
    // params until the root is added below. Passing attachToParent true with a null parent throws
    // at that addView call.
    View root = inflater.inflate(R.layout.activity_modify_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyNicknameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id tracks the lookup in progress, and a break leaves it on the missing view, such as
    // R.id.nickname_edt when the EditText is absent. The code after the block turns that id into
    // the error message.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.nickname_clear_iv;
      ImageView nicknameClearIv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameClearIv == null) {
        break missingId;
      }

      id = R.id.nickname_edt;
      EditText nicknameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdt == null) {
        break missingId;
      }

      id = R.id.nickname_length_tv;
      TextView nicknameLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLengthTv == null) {
        break missingId;
      }

      return new ActivityModifyNicknameBinding((ConstraintLayout) rootView, binding_flActionBar,
          nicknameClearIv, nicknameEdt, nicknameLengthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the constant prefix followed by the resource name, e.g. ending in
    // id/nickname_length_tv when that TextView is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
