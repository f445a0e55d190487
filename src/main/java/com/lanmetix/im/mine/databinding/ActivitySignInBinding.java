/*
 * Collects the thirteen views of activity_sign_in into final public fields, including a
 * com.haibin.calendarview CalendarView and the included action bar wrapped as an ActionBarBinding.
 * inflate parses the layout and forwards its root to bind. bind looks up each id in declaration
 * order, stops at the first absent one and reports its resource name; otherwise it passes all
 * thirteen references plus the root to the private constructor. Because no field is assigned
 * anywhere else, an existing binding always has every reference set.
 */
package com.lanmetix.im.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.mine.R;

/**
 * Holds the views of activity_sign_in.
 */
public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCalendarTitleYear;

  @NonNull
  public final TextView btRule;

  @NonNull
  public final LinearLayout btSignIn;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayout llSignIn;

  @NonNull
  public final TextView tvAreaSignInTips;

  @NonNull
  public final TextView tvCumulativeSignIn;

  @NonNull
  public final TextView tvSignInPoints;

  @NonNull
  public final TextView tvSignInTips;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvTotalPoints;

  /**
   * Fourteen parameters, matching the root plus the thirteen fields in declaration order. A new
   * view in the layout needs a parameter, a field, an assignment and a lookup in bind.
   */
  private ActivitySignInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btCalendarTitleYear,
      @NonNull TextView btRule,
      @NonNull LinearLayout btSignIn,
      @NonNull CalendarView calendarView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull LinearLayout llPoints,
      @NonNull LinearLayout llSignIn,
      @NonNull TextView tvAreaSignInTips,
      @NonNull TextView tvCumulativeSignIn,
      @NonNull TextView tvSignInPoints,
      @NonNull TextView tvSignInTips,
      @NonNull TextView tvSignInTitle,
      @NonNull TextView tvTotalPoints) {
    this.rootView = rootView;
    this.btCalendarTitleYear = btCalendarTitleYear;
    this.btRule = btRule;
    this.btSignIn = btSignIn;
    this.calendarView = calendarView;
    this.flActionBar = flActionBar;
    this.llPoints = llPoints;
    this.llSignIn = llSignIn;
    this.tvAreaSignInTips = tvAreaSignInTips;
    this.tvCumulativeSignIn = tvCumulativeSignIn;
    this.tvSignInPoints = tvSignInPoints;
    this.tvSignInTips = tvSignInTips;
    this.tvSignInTitle = tvSignInTitle;
    this.tvTotalPoints = tvTotalPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root carries no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout's own root. attachToParent true
    // adds the root afterwards and needs a non-null parent; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.bt_calendar_title_year;
      TextView btCalendarTitleYear = ViewBindings.findChildViewById(rootView, id);
      if (btCalendarTitleYear == null) {
        break missingId;
      }

      id = R.id.bt_rule;
      TextView btRule = ViewBindings.findChildViewById(rootView, id);
      if (btRule == null) {
        break missingId;
      }

      id = R.id.bt_sign_in;
      LinearLayout btSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btSignIn == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // The CalendarView type comes from the assignment: if calendar_view names a view of another
      // class, the cast from this generic call fails here with ClassCastException instead of
      // breaking out.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so ActionBarBinding.bind never receives null from this
      // method.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_points;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.ll_sign_in;
      LinearLayout llSignIn = ViewBindings.findChildViewById(rootView, id);
      if (llSignIn == null) {
        break missingId;
      }

      // From here on, the remaining ids are TextViews. For example, if everything through
      // ll_sign_in is found but tv_area_sign_in_tips is absent, the five TextView lookups after it
      // are skipped and that id is reported.
      id = R.id.tv_area_sign_in_tips;
      TextView tvAreaSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaSignInTips == null) {
        break missingId;
      }

      id = R.id.tv_cumulative_sign_in;
      TextView tvCumulativeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCumulativeSignIn == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_points;
      TextView tvSignInPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInPoints == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_tips;
      TextView tvSignInTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTips == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_title;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_points;
      TextView tvTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoints == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new ActivitySignInBinding((LinearLayout) rootView, btCalendarTitleYear, btRule, btSignIn, calendarView, binding_flActionBar, llPoints, llSignIn, tvAreaSignInTips, tvCumulativeSignIn, tvSignInPoints, tvSignInTips, tvSignInTitle, tvTotalPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
