/*
 * Binds the views of activity_invite to typed fields: the shared action bar and five text views
 * for the sub title, code, link, count and share entry. Both inflate overloads create the layout
 * detached and pass it to bind. bind checks each id in order, nesting ActionBarBinding for the
 * included bar, and either builds the binding or throws naming the first missing id.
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
import com.lanmetix.base.databinding.ActionBarBinding;

/**
 * Holds the views of activity_invite.
 */
public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested bar's own views, reached through this field rather than by separate lookups.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteLinkTv;

  @NonNull
  public final TextView inviteNumTv;

  @NonNull
  public final TextView inviteShareTv;

  @NonNull
  public final TextView inviteSubTitleTv;

  private ActivityInviteBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull TextView inviteCodeTv,
      @NonNull TextView inviteLinkTv,
      @NonNull TextView inviteNumTv,
      @NonNull TextView inviteShareTv,
      @NonNull TextView inviteSubTitleTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteLinkTv = inviteLinkTv;
    this.inviteNumTv = inviteNumTv;
    this.inviteShareTv = inviteShareTv;
    this.inviteSubTitleTv = inviteSubTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is not in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached whatever the flag; attaching is done by hand so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Binding the bar before the other lookups means an incomplete bar throws from
      // ActionBarBinding.bind before any invite view is checked.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      // Each lookup assigns id first, so a break leaves id on the view that was not found.
      id = R.id.invite_code_tv;
      TextView inviteCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.invite_link_tv;
      TextView inviteLinkTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteLinkTv == null) {
        break missingId;
      }

      id = R.id.invite_num_tv;
      TextView inviteNumTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteNumTv == null) {
        break missingId;
      }

      id = R.id.invite_share_tv;
      TextView inviteShareTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteShareTv == null) {
        break missingId;
      }

      id = R.id.invite_sub_title_tv;
      TextView inviteSubTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteSubTitleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five text views are found.
      return new ActivityInviteBinding((LinearLayout) rootView, binding_flActionBar, inviteCodeTv, inviteLinkTv, inviteNumTv, inviteShareTv, inviteSubTitleTv);
    }
    // Example: without invite_num_tv, the exception message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
