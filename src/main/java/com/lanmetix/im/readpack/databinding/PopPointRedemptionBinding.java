/*
 * Binds the pop_point_redemption layout. inflate builds the view tree from a ConstraintLayout
 * root, and bind finds a ClearEditText and six TextViews by id, then hands them to the private
 * constructor. Any id that is not found ends binding with an exception that names it, so a holder
 * is only created with all seven fields filled.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.view.custom.ClearEditText;
import com.lanmetix.im.readpack.R;

public final class PopPointRedemptionBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the root to ConstraintLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText etPoint;

  @NonNull
  public final TextView popCancelTv;

  @NonNull
  public final TextView popSureTv;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private PopPointRedemptionBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ClearEditText etPoint, @NonNull TextView popCancelTv,
                                    @NonNull TextView popSureTv, @NonNull TextView tvPoint,
                                    @NonNull TextView tvText1, @NonNull TextView tvTips,
                                    @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPoint = etPoint;
    this.popCancelTv = popCancelTv;
    this.popSureTv = popSureTv;
    this.tvPoint = tvPoint;
    this.tvText1 = tvText1;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPointRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPointRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so inflate returns the root itself. When attachToParent is true,
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_point_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPointRedemptionBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in this fixed order and leave at the first null. With et_point missing, no other
    // id is searched and the message names et_point.
    missingId: {
      id = R.id.et_point;
      ClearEditText etPoint = ViewBindings.findChildViewById(rootView, id);
      if (etPoint == null) {
        break missingId;
      }

      id = R.id.pop_cancel_tv;
      TextView popCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (popCancelTv == null) {
        break missingId;
      }

      id = R.id.pop_sure_tv;
      TextView popSureTv = ViewBindings.findChildViewById(rootView, id);
      if (popSureTv == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // tv_title is the last lookup, so reaching the return below means all seven views were
      // found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopPointRedemptionBinding((ConstraintLayout) rootView, etPoint, popCancelTv,
          popSureTv, tvPoint, tvText1, tvTips, tvTitle);
    }
    // The failing id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
