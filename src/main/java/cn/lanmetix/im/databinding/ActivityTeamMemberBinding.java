/*
 * Ties a team-member screen layout to typed view references. inflate builds the view tree and
 * hands it to bind, which finds a background view, an action bar, a list and a refresh container
 * under the root, then stores them in an immutable holder. The action bar is wrapped in its own
 * binding before the holder is built. If any of these children is absent, bind throws instead of
 * returning.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qzdw.yemwwznmuc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmetix.base.databinding.ActionBarBinding;

public final class ActivityTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  private ActivityTeamMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull ActionBarBinding flActionBar, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl) {
    this.rootView = rootView;
    this.bg = bg;
    this.flActionBar = flActionBar;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches the view. A given parent only supplies layout params, and
    // the view is added to it in the next step only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any break jumps past the return to the error code below, with id still holding the lookup
    // that failed.
    missingId: {
      id = R.attr.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.attr.flActionBar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The action bar view is wrapped in its own binding class before the remaining lookups run.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.attr.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.attr.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      return new ActivityTeamMemberBinding((ConstraintLayout) rootView, bg, binding_flActionBar, rv,
          srl);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
