/*
 * Holds typed references to the views of the activity_pay_record layout, whose root is a
 * LinearLayout. The layout has an included action bar, a title row, calendar and type labels, a
 * RecyclerView and a SmartRefreshLayout. Callers use inflate to create the tree from the layout
 * and then bind, or call bind on a tree they already have. bind looks up each view in a fixed
 * order and builds the binding only if every one is present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.readpack.R;

public final class ActivityPayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btCalendar;

  /**
   * Wraps the included action bar in its own binding object rather than exposing the raw include
   * view.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recWalletRecord;

  /**
   * This type comes from the SmartRefresh library, so the view with refresh_layout in the layout
   * must be that class (or a subclass) for the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind once all seven lookups have succeeded, which is why every public field
   * can be marked NonNull.
   */
  private ActivityPayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btCalendar, @NonNull ActionBarBinding flActionBar,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recWalletRecord,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCalendar,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btCalendar = btCalendar;
    this.flActionBar = flActionBar;
    this.llTitle = llTitle;
    this.recWalletRecord = recWalletRecord;
    this.refreshLayout = refreshLayout;
    this.tvCalendar = tvCalendar;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater size the root from parent's layout
    // params; attaching happens just below instead. A true attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.activity_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first miss ends the search, so only one missing id is
    // reported even when several views are absent.
    missingId: {
      id = R.id.bt_calendar;
      LinearLayout btCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btCalendar == null) {
        break missingId;
      }

      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to ActionBarBinding.bind. The resulting
      // binding, not the View, is what gets stored.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rec_wallet_record;
      RecyclerView recWalletRecord = ViewBindings.findChildViewById(rootView, id);
      if (recWalletRecord == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPayRecordBinding((LinearLayout) rootView, btCalendar, binding_flActionBar,
          llTitle, recWalletRecord, refreshLayout, tvCalendar, tvType);
    }
    // Example: if bt_calendar, fl_action_bar and ll_title resolve but rec_wallet_record does not,
    // id still equals R.id.rec_wallet_record. The message then ends with that entry's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
