/*
 * Binds the views of activity_pattern_lock: the shared action bar, a tips text view and the
 * PatternLockView. inflate creates the layout detached and hands the root to bind. bind finds each
 * id in order, nests ActionBarBinding for the included bar, and either returns the binding or
 * throws naming the first id missing.
 */
package com.lanmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetix.base.R;
import com.lanmetix.base.activity.PatternLockView;
import com.lanmetix.base.databinding.ActionBarBinding;

/**
 * Holds the views of activity_pattern_lock.
 */
public final class ActivityPatternLockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView patternLockTipsTv;

  /**
   * Typed as the custom PatternLockView, so callers use its API without a cast.
   */
  @NonNull
  public final PatternLockView patternLockView;

  private ActivityPatternLockBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull TextView patternLockTipsTv,
      @NonNull PatternLockView patternLockView) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.patternLockTipsTv = patternLockTipsTv;
    this.patternLockView = patternLockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatternLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the inflated view as the root passed to bind.
    View root = inflater.inflate(R.layout.activity_pattern_lock, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatternLockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Throws from inside ActionBarBinding.bind if the included bar is missing any of its own
      // children.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.pattern_lock_tips_tv;
      TextView patternLockTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (patternLockTipsTv == null) {
        break missingId;
      }

      id = R.id.pattern_lock_view;
      // The generic lookup is assigned as PatternLockView, so another view type under this id
      // fails with ClassCastException here.
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout root must be one.
      return new ActivityPatternLockBinding((LinearLayout) rootView, binding_flActionBar, patternLockTipsTv, patternLockView);
    }
    // Only reached through a break; id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
