/*
 * Binds the views of activity_complain to typed fields: the shared action bar, the content and
 * email inputs, and the submit view that ComplainActivity reads and clicks. inflate creates the
 * layout detached and then binds it. bind looks up each id in order, nests an ActionBarBinding for
 * the included bar, and throws naming the first id it cannot find.
 */
package com.lanmetix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanmetix.base.R;
import com.lanmetix.base.databinding.ActionBarBinding;

/**
 * Holds the views of activity_complain.
 */
public final class ActivityComplainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View; its root is the view found under fl_action_bar.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final EditText complainContentEdt;

  @NonNull
  public final EditText complainEmailEdt;

  @NonNull
  public final TextView complainSubmitTv;

  private ActivityComplainBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull EditText complainContentEdt,
      @NonNull EditText complainEmailEdt,
      @NonNull TextView complainSubmitTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.complainContentEdt = complainContentEdt;
    this.complainEmailEdt = complainEmailEdt;
    this.complainSubmitTv = complainSubmitTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are worked out; false keeps it
    // detached until addView.
    View root = inflater.inflate(R.layout.activity_complain, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // If the bar lacks one of its children, ActionBarBinding.bind throws its own exception and
      // it passes through here unchanged.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.complain_content_edt;
      EditText complainContentEdt = ViewBindings.findChildViewById(rootView, id);
      if (complainContentEdt == null) {
        break missingId;
      }

      id = R.id.complain_email_edt;
      EditText complainEmailEdt = ViewBindings.findChildViewById(rootView, id);
      if (complainEmailEdt == null) {
        break missingId;
      }

      id = R.id.complain_submit_tv;
      TextView complainSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (complainSubmitTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another type fails this cast even after all lookups
      // succeed.
      return new ActivityComplainBinding((LinearLayout) rootView, binding_flActionBar, complainContentEdt, complainEmailEdt, complainSubmitTv);
    }
    // Only reached through a break; id holds the missing view, e.g. complain_email_edt when the
    // email field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
