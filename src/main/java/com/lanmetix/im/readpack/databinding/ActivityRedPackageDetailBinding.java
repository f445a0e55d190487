/*
 * Holds typed references to the views of the activity_red_package_detail layout. Under a
 * LinearLayout root, the layout has an included action bar, an image, two LinearLayout sections,
 * many text views and a divider-like view. Callers either inflate the layout, which always ends in
 * bind, or call bind on a tree they already hold. bind walks the ids one by one in a fixed order
 * and only builds the binding when every lookup succeeds. The first id that cannot be found stops
 * the walk, and its resource name is reported in a NullPointerException.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.readpack.R;

public final class ActivityRedPackageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as the include's own binding, so views inside the action bar are reached through it
   * rather than through fields of this class.
   */
  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView ivRedPackageDetailImg;

  @NonNull
  public final LinearLayout llOrderDetails;

  @NonNull
  public final LinearLayout llReturnRecord;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderDetails;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReturnMoney;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever view class the layout uses for
   * v_line.
   */
  @NonNull
  public final View vLine;

  /**
   * The constructor takes the views in the same order as the fields. Only bind calls it, and only
   * after every one of the fifteen lookups has returned non-null, so no field is ever null once
   * the binding exists.
   */
  private ActivityRedPackageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull ImageView ivRedPackageDetailImg,
      @NonNull LinearLayout llOrderDetails, @NonNull LinearLayout llReturnRecord,
      @NonNull TextView tvDetails, @NonNull TextView tvMoney, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderDetails, @NonNull TextView tvPayType,
      @NonNull TextView tvReturnMoney, @NonNull TextView tvReturnTime, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.ivRedPackageDetailImg = ivRedPackageDetailImg;
    this.llOrderDetails = llOrderDetails;
    this.llReturnRecord = llReturnRecord;
    this.tvDetails = tvDetails;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvOrderDetails = tvOrderDetails;
    this.tvPayType = tvPayType;
    this.tvReturnMoney = tvReturnMoney;
    this.tvReturnTime = tvReturnTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false together with the parent so that it can build the
    // root's layout params from parent without attaching it. The addView below attaches the root
    // only when asked, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_red_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any of the fifteen lookups break straight to the error path. The last
    // assignment to id before the break is the id that gets reported.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // The include is found as a plain View first, and only once it is present is it passed to
      // ActionBarBinding.bind. The returned binding is what the field stores.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.iv_red_package_detail_img;
      ImageView ivRedPackageDetailImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPackageDetailImg == null) {
        break missingId;
      }

      id = R.id.ll_order_details;
      LinearLayout llOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (llOrderDetails == null) {
        break missingId;
      }

      id = R.id.ll_return_record;
      LinearLayout llReturnRecord = ViewBindings.findChildViewById(rootView, id);
      if (llReturnRecord == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_details;
      TextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_return_money;
      TextView tvReturnMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnMoney == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_line is the last lookup. If every earlier view resolves but this one is absent, the
      // error names v_line.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The argument list must match the constructor's parameter order, because several neighbours
      // share the TextView type. Swapping two of them would still compile but would put the wrong
      // views in the fields. The cast also requires a LinearLayout root.
      return new ActivityRedPackageDetailBinding((LinearLayout) rootView, binding_flActionBar,
          ivRedPackageDetailImg, llOrderDetails, llReturnRecord, tvDetails, tvMoney, tvOrder,
          tvOrderDetails, tvPayType, tvReturnMoney, tvReturnTime, tvStatus, tvTime, tvTitle, vLine);
    }
    // Example: if fl_action_bar through tv_money resolve but tv_order is missing, id is
    // R.id.tv_order at the break. The message then ends with the full resource name of tv_order.
    // Views after it, such as tv_status, are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
