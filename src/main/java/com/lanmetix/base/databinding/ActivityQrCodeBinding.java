/*
 * Binds the views of activity_qr_code to typed fields: the shared action bar, a card with avatar,
 * name and sub text, the code image, a tips line, and save and share entries. inflate creates the
 * layout detached and passes it to bind. bind looks up the ids in order, nests ActionBarBinding
 * for the included bar, and either builds the binding or throws naming the first id it cannot
 * find.
 */
package com.lanmetix.base.databinding;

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
import com.lanmetix.base.R;
import com.lanmetix.base.databinding.ActionBarBinding;

/**
 * Holds the views of activity_qr_code.
 */
public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final ImageView qrAvatarIv;

  /**
   * A LinearLayout rather than a single view, so callers get the whole card as one container.
   */
  @NonNull
  public final LinearLayout qrCardLl;

  /**
   * The image view that holds the code image, next to the separate avatar image.
   */
  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final TextView qrNameTv;

  @NonNull
  public final TextView qrSaveTv;

  @NonNull
  public final TextView qrShareTv;

  @NonNull
  public final TextView qrSubTv;

  @NonNull
  public final TextView qrTipsTv;

  private ActivityQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar,
      @NonNull ImageView qrAvatarIv,
      @NonNull LinearLayout qrCardLl,
      @NonNull ImageView qrCodeIv,
      @NonNull TextView qrNameTv,
      @NonNull TextView qrSaveTv,
      @NonNull TextView qrShareTv,
      @NonNull TextView qrSubTv,
      @NonNull TextView qrTipsTv) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.qrAvatarIv = qrAvatarIv;
    this.qrCardLl = qrCardLl;
    this.qrCodeIv = qrCodeIv;
    this.qrNameTv = qrNameTv;
    this.qrSaveTv = qrSaveTv;
    this.qrShareTv = qrShareTv;
    this.qrSubTv = qrSubTv;
    this.qrTipsTv = qrTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload; the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching happens below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      // With a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception names it.
    int id;
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      if (flActionBar == null) {
        break missingId;
      }
      // An incomplete bar throws from ActionBarBinding.bind before any card view is checked.
      ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);

      id = R.id.qr_avatar_iv;
      ImageView qrAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (qrAvatarIv == null) {
        break missingId;
      }

      id = R.id.qr_card_ll;
      // Assigned as LinearLayout, so a different view type under qr_card_ll fails with
      // ClassCastException here.
      LinearLayout qrCardLl = ViewBindings.findChildViewById(rootView, id);
      if (qrCardLl == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.qr_name_tv;
      TextView qrNameTv = ViewBindings.findChildViewById(rootView, id);
      if (qrNameTv == null) {
        break missingId;
      }

      id = R.id.qr_save_tv;
      TextView qrSaveTv = ViewBindings.findChildViewById(rootView, id);
      if (qrSaveTv == null) {
        break missingId;
      }

      id = R.id.qr_share_tv;
      TextView qrShareTv = ViewBindings.findChildViewById(rootView, id);
      if (qrShareTv == null) {
        break missingId;
      }

      id = R.id.qr_sub_tv;
      TextView qrSubTv = ViewBindings.findChildViewById(rootView, id);
      if (qrSubTv == null) {
        break missingId;
      }

      id = R.id.qr_tips_tv;
      TextView qrTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (qrTipsTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root must also be a LinearLayout for this
      // cast.
      return new ActivityQrCodeBinding((LinearLayout) rootView, binding_flActionBar, qrAvatarIv, qrCardLl, qrCodeIv, qrNameTv, qrSaveTv, qrShareTv, qrSubTv, qrTipsTv);
    }
    // Only reached through a break; e.g. with qr_save_tv absent, id names that view in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
