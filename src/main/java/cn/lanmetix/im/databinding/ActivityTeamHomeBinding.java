/*
 * A view binding for the team home screen layout holds typed references to that layout's child
 * views, so callers don't look them up by id themselves. Both inflate overloads end in bind. bind
 * searches the root for each required id in a fixed order and stops at the first one it can't
 * find. The action bar is held as its own nested binding rather than as a plain view. An instance
 * only exists once every lookup has succeeded, which is why every public field is non-null.
 */
package cn.lanmetix.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qzdw.yemwwznmuc.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmetix.base.databinding.ActionBarBinding;

public final class ActivityTeamHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout areaCard;

  @NonNull
  public final LinearLayout areaCardMonth;

  @NonNull
  public final LinearLayout areaCardToday;

  @NonNull
  public final LinearLayout areaCardYesterday;

  @NonNull
  public final View bg;

  /**
   * This is a nested binding, not a view: bind wraps the view found under fl_action_bar with
   * ActionBarBinding.bind.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvDataTitle;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvYesterday;

  private ActivityTeamHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout areaCard, @NonNull LinearLayout areaCardMonth,
      @NonNull LinearLayout areaCardToday, @NonNull LinearLayout areaCardYesterday,
      @NonNull View bg, @NonNull ActionBarBinding flActionBar, @NonNull RecyclerView rv,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvDataTitle,
      @NonNull TextView tvListTitle, @NonNull TextView tvMonth, @NonNull TextView tvToday,
      @NonNull TextView tvYesterday) {
    this.rootView = rootView;
    this.areaCard = areaCard;
    this.areaCardMonth = areaCardMonth;
    this.areaCardToday = areaCardToday;
    this.areaCardYesterday = areaCardYesterday;
    this.bg = bg;
    this.flActionBar = flActionBar;
    this.rv = rv;
    this.srl = srl;
    this.tvDataTitle = tvDataTitle;
    this.tvListTitle = tvListTitle;
    this.tvMonth = tvMonth;
    this.tvToday = tvToday;
    this.tvYesterday = tvYesterday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // parent-derived params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. Attaching is done
    // separately by addView when requested, which lets bind receive the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_team_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamHomeBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so whenever the block is left early it still holds the id
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below. Reaching the return
    // means all thirteen children were found.
    missingId: {
      id = R.id.area_card;
      LinearLayout areaCard = ViewBindings.findChildViewById(rootView, id);
      if (areaCard == null) {
        break missingId;
      }

      id = R.id.area_card_month;
      LinearLayout areaCardMonth = ViewBindings.findChildViewById(rootView, id);
      if (areaCardMonth == null) {
        break missingId;
      }

      id = R.id.area_card_today;
      LinearLayout areaCardToday = ViewBindings.findChildViewById(rootView, id);
      if (areaCardToday == null) {
        break missingId;
      }

      id = R.id.area_card_yesterday;
      LinearLayout areaCardYesterday = ViewBindings.findChildViewById(rootView, id);
      if (areaCardYesterday == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The nested bind runs its own lookups on the action bar's children, so it can fail on its
      // own.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_data_title;
      TextView tvDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout; any other root type
      // would throw ClassCastException here.
      return new ActivityTeamHomeBinding((ConstraintLayout) rootView, areaCard, areaCardMonth,
          areaCardToday, areaCardYesterday, bg, binding_flActionBar, rv, srl, tvDataTitle,
          tvListTitle, tvMonth, tvToday, tvYesterday);
    }
    // The numeric id is turned into its resource name for the message. For example, if only
    // tv_today is absent, id still holds R.id.tv_today and the message ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
