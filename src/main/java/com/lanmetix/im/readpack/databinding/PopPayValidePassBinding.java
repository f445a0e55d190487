/*
 * Binds the pop_pay_valide_pass layout, whose root is a ConstraintLayout. inflate creates the tree
 * and hands its root to bind, which finds eight children by id, among them a Keyboard, a
 * PayEditText and a plain View, and passes them to the private constructor. Lookups stop at the
 * first missing id and raise an exception naming it, so a returned holder has every field set to a
 * found view.
 */
package com.lanmetix.im.readpack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.im.readpack.R;
import com.lanmetix.redpack.view.Keyboard;
import com.lanmetix.redpack.view.PayEditText;

public final class PopPayValidePassBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout, because bind casts the root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Keyboard keyboardView;

  @NonNull
  public final TextView popAmountTv;

  @NonNull
  public final ImageView popCloseIv;

  @NonNull
  public final TextView popForgetTv;

  @NonNull
  public final PayEditText popPassEdt;

  /**
   * Typed only as View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View popPayTypeDivider;

  @NonNull
  public final TextView popPayTypeLabelTv;

  @NonNull
  public final TextView popTitleTv;

  /**
   * Only bind calls this, after all eight lookups have returned non-null.
   */
  private PopPayValidePassBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull Keyboard keyboardView, @NonNull TextView popAmountTv,
                                  @NonNull ImageView popCloseIv, @NonNull TextView popForgetTv,
                                  @NonNull PayEditText popPassEdt, @NonNull View popPayTypeDivider,
                                  @NonNull TextView popPayTypeLabelTv, @NonNull TextView popTitleTv) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.popAmountTv = popAmountTv;
    this.popCloseIv = popCloseIv;
    this.popForgetTv = popForgetTv;
    this.popPassEdt = popPassEdt;
    this.popPayTypeDivider = popPayTypeDivider;
    this.popPayTypeLabelTv = popPayTypeLabelTv;
    this.popTitleTv = popTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPayValidePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPayValidePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so that the returned view is the new root. A non-null parent still
    // supplies its layout params, and attaching is done afterwards through addView.
    View root = inflater.inflate(R.layout.pop_pay_valide_pass, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPayValidePassBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The order of the lookups decides which id is reported when several are missing. With both
    // pop_close_iv and pop_title_tv absent, only pop_close_iv is named.
    missingId: {
      id = R.id.keyboard_view;
      Keyboard keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.pop_amount_tv;
      TextView popAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (popAmountTv == null) {
        break missingId;
      }

      id = R.id.pop_close_iv;
      ImageView popCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (popCloseIv == null) {
        break missingId;
      }

      id = R.id.pop_forget_tv;
      TextView popForgetTv = ViewBindings.findChildViewById(rootView, id);
      if (popForgetTv == null) {
        break missingId;
      }

      id = R.id.pop_pass_edt;
      // The custom view classes here must be the ones declared for these ids in the layout, or the
      // typed assignment throws ClassCastException.
      PayEditText popPassEdt = ViewBindings.findChildViewById(rootView, id);
      if (popPassEdt == null) {
        break missingId;
      }

      id = R.id.pop_pay_type_divider;
      View popPayTypeDivider = ViewBindings.findChildViewById(rootView, id);
      if (popPayTypeDivider == null) {
        break missingId;
      }

      id = R.id.pop_pay_type_label_tv;
      TextView popPayTypeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (popPayTypeLabelTv == null) {
        break missingId;
      }

      id = R.id.pop_title_tv;
      TextView popTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (popTitleTv == null) {
        break missingId;
      }

      return new PopPayValidePassBinding((ConstraintLayout) rootView, keyboardView, popAmountTv,
          popCloseIv, popForgetTv, popPassEdt, popPayTypeDivider, popPayTypeLabelTv, popTitleTv);
    }
    // getResourceName turns the failing id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
