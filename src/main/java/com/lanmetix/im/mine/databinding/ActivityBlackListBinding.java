/*
 * Wraps the activity_black_list layout: the RecyclerView blacklist_rv and the included
 * fl_action_bar, which is itself wrapped in an ActionBarBinding, are resolved once in bind and
 * kept in final public fields. Both inflate overloads funnel into bind, so the same checks apply
 * whether the caller inflates the layout or passes an existing view.
 */
package com.lanmetix.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.mine.R;

/**
 * Holds the views of activity_black_list.
 */
public final class ActivityBlackListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView blacklistRv;

  @NonNull
  public final ActionBarBinding flActionBar;

  private ActivityBlackListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView blacklistRv,
      @NonNull ActionBarBinding flActionBar) {
    this.rootView = rootView;
    this.blacklistRv = blacklistRv;
    this.flActionBar = flActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with a null parent and attachToParent true, the
    // addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.blacklist_rv;
      RecyclerView blacklistRv = ViewBindings.findChildViewById(rootView, id);
      if (blacklistRv == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      // The included layout is fetched as a plain View because only its presence is checked here;
      // it is given its typed wrapper once it is known to be non-null.
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this line
      // throw ClassCastException even though all ids were found.
      return new ActivityBlackListBinding((LinearLayout) rootView, blacklistRv, binding_flActionBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
