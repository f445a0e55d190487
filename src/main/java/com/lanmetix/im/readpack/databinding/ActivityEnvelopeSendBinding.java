/*
 * Inflates or wraps the activity_envelope_send layout and binds its two identified children: a
 * FrameLayout and a nested action bar. Bind checks content first and then fl_action_bar, stops at
 * the first missing one, and throws with that id's name.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.readpack.R;

public final class ActivityEnvelopeSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * Holds a nested binding rather than a View; bind wraps the found fl_action_bar view with
   * ActionBarBinding.bind.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  private ActivityEnvelopeSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.content = content;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvelopeSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvelopeSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_envelope_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvelopeSendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Runs only after the lookup returned a non-null view, and before construction, so the field
      // stores the nested binding.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      // If the root of the layout is not a ConstraintLayout, this cast throws ClassCastException.
      return new ActivityEnvelopeSendBinding((ConstraintLayout) rootView, content,
          binding_flActionBar);
    }
    // id still holds whichever of the two lookups failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
