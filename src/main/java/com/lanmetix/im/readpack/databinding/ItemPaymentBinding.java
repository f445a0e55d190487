/*
 * Wraps the item_payment layout's view tree in a typed holder. Either inflate overload builds the
 * views from the layout and hands the root to bind. bind looks up fifteen child views by id and
 * passes them, with the root, to the private constructor. A missing child stops the lookups at
 * once and raises an exception that names the id, so a binding only exists when every field refers
 * to a found view. The fields are final and set once, so a holder points at the same views for its
 * whole life.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.readpack.R;

public final class ItemPaymentBinding implements ViewBinding {
  /**
   * The layout's own top view, returned unchanged by getRoot. bind casts it to LinearLayout, so
   * the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemPaymentAmountTipTv;

  @NonNull
  public final TextView itemPaymentAmountTv;

  /**
   * The four LinearLayout fields (reason, start, status and type groups) are found by their own
   * ids, next to the label and value TextViews that share their prefix, so each group is reachable
   * as a single view.
   */
  @NonNull
  public final LinearLayout itemPaymentReasonGroup;

  @NonNull
  public final TextView itemPaymentReasonLabelTv;

  @NonNull
  public final TextView itemPaymentReasonTv;

  @NonNull
  public final LinearLayout itemPaymentStartGroup;

  @NonNull
  public final TextView itemPaymentStartLabelTv;

  @NonNull
  public final TextView itemPaymentStartTv;

  @NonNull
  public final LinearLayout itemPaymentStatusGroup;

  @NonNull
  public final TextView itemPaymentStatusLabelTv;

  @NonNull
  public final TextView itemPaymentStatusTv;

  @NonNull
  public final TextView itemPaymentTitleTv;

  @NonNull
  public final LinearLayout itemPaymentTypeGroup;

  @NonNull
  public final TextView itemPaymentTypeLabelTv;

  @NonNull
  public final TextView itemPaymentTypeTv;

  private ItemPaymentBinding(@NonNull LinearLayout rootView,
                             @NonNull TextView itemPaymentAmountTipTv,
                             @NonNull TextView itemPaymentAmountTv,
                             @NonNull LinearLayout itemPaymentReasonGroup,
                             @NonNull TextView itemPaymentReasonLabelTv,
                             @NonNull TextView itemPaymentReasonTv,
                             @NonNull LinearLayout itemPaymentStartGroup,
                             @NonNull TextView itemPaymentStartLabelTv,
                             @NonNull TextView itemPaymentStartTv,
                             @NonNull LinearLayout itemPaymentStatusGroup,
                             @NonNull TextView itemPaymentStatusLabelTv,
                             @NonNull TextView itemPaymentStatusTv,
                             @NonNull TextView itemPaymentTitleTv,
                             @NonNull LinearLayout itemPaymentTypeGroup,
                             @NonNull TextView itemPaymentTypeLabelTv,
                             @NonNull TextView itemPaymentTypeTv) {
    this.rootView = rootView;
    this.itemPaymentAmountTipTv = itemPaymentAmountTipTv;
    this.itemPaymentAmountTv = itemPaymentAmountTv;
    this.itemPaymentReasonGroup = itemPaymentReasonGroup;
    this.itemPaymentReasonLabelTv = itemPaymentReasonLabelTv;
    this.itemPaymentReasonTv = itemPaymentReasonTv;
    this.itemPaymentStartGroup = itemPaymentStartGroup;
    this.itemPaymentStartLabelTv = itemPaymentStartLabelTv;
    this.itemPaymentStartTv = itemPaymentStartTv;
    this.itemPaymentStatusGroup = itemPaymentStatusGroup;
    this.itemPaymentStatusLabelTv = itemPaymentStatusLabelTv;
    this.itemPaymentStatusTv = itemPaymentStatusTv;
    this.itemPaymentTitleTv = itemPaymentTitleTv;
    this.itemPaymentTypeGroup = itemPaymentTypeGroup;
    this.itemPaymentTypeLabelTv = itemPaymentTypeLabelTv;
    this.itemPaymentTypeTv = itemPaymentTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a parent and stays
   * detached for the caller to place.
   */
  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off, because attaching here would make inflate return the parent
    // rather than the new root that bind needs. A parent that is given still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.item_payment, parent, false);
    // When attachToParent is true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found. Only a full run reaches the return inside, and only the first missing id in this
    // order is reported.
    missingId: {
      id = R.id.item_payment_amount_tip_tv;
      // findChildViewById searches beneath rootView rather than matching rootView itself.
      TextView itemPaymentAmountTipTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentAmountTipTv == null) {
        break missingId;
      }

      id = R.id.item_payment_amount_tv;
      TextView itemPaymentAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentAmountTv == null) {
        break missingId;
      }

      id = R.id.item_payment_reason_group;
      LinearLayout itemPaymentReasonGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentReasonGroup == null) {
        break missingId;
      }

      id = R.id.item_payment_reason_label_tv;
      TextView itemPaymentReasonLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentReasonLabelTv == null) {
        break missingId;
      }

      id = R.id.item_payment_reason_tv;
      TextView itemPaymentReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentReasonTv == null) {
        break missingId;
      }

      id = R.id.item_payment_start_group;
      LinearLayout itemPaymentStartGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStartGroup == null) {
        break missingId;
      }

      id = R.id.item_payment_start_label_tv;
      TextView itemPaymentStartLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStartLabelTv == null) {
        break missingId;
      }

      id = R.id.item_payment_start_tv;
      TextView itemPaymentStartTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStartTv == null) {
        break missingId;
      }

      id = R.id.item_payment_status_group;
      LinearLayout itemPaymentStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStatusGroup == null) {
        break missingId;
      }

      id = R.id.item_payment_status_label_tv;
      TextView itemPaymentStatusLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStatusLabelTv == null) {
        break missingId;
      }

      id = R.id.item_payment_status_tv;
      TextView itemPaymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentStatusTv == null) {
        break missingId;
      }

      id = R.id.item_payment_title_tv;
      TextView itemPaymentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTitleTv == null) {
        break missingId;
      }

      id = R.id.item_payment_type_group;
      LinearLayout itemPaymentTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTypeGroup == null) {
        break missingId;
      }

      id = R.id.item_payment_type_label_tv;
      TextView itemPaymentTypeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTypeLabelTv == null) {
        break missingId;
      }

      id = R.id.item_payment_type_tv;
      TextView itemPaymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemPaymentBinding((LinearLayout) rootView, itemPaymentAmountTipTv,
          itemPaymentAmountTv, itemPaymentReasonGroup, itemPaymentReasonLabelTv,
          itemPaymentReasonTv, itemPaymentStartGroup, itemPaymentStartLabelTv, itemPaymentStartTv,
          itemPaymentStatusGroup, itemPaymentStatusLabelTv, itemPaymentStatusTv, itemPaymentTitleTv,
          itemPaymentTypeGroup, itemPaymentTypeLabelTv, itemPaymentTypeTv);
    }
    // getResourceName gives the full name in package:type/entry form, so a layout without the
    // title view yields a message ending in :id/item_payment_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
