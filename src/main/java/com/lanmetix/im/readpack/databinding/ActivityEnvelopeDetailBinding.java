/*
 * Inflates or wraps the activity_envelope_detail layout and resolves its thirteen identified child
 * views into final typed fields. Both inflate overloads end in bind, which looks each id up in a
 * fixed order inside a labeled block. Bind breaks out at the first id that finds no view and
 * throws with that id's resource name, so an instance exists only when every view was found. The
 * root view is kept private and returned by getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanmetix.im.readpack.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityEnvelopeDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout, so the root of the layout must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView contentLayout;

  @NonNull
  public final TextView envelopeDetailAmountTv;

  @NonNull
  public final TextView envelopeDetailGoWalletTv;

  @NonNull
  public final TextView envelopeDetailGreetingsTv;

  @NonNull
  public final TextView envelopeDetailListTitleTv;

  /**
   * Typed as CircleImageView, so the layout element with this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView envelopeDetailSendAvatar;

  @NonNull
  public final TextView envelopeDetailSendNickTv;

  @NonNull
  public final RecyclerView envelopeReceiverRv;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final View listTitleDivider;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private ActivityEnvelopeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView contentLayout, @NonNull TextView envelopeDetailAmountTv,
      @NonNull TextView envelopeDetailGoWalletTv, @NonNull TextView envelopeDetailGreetingsTv,
      @NonNull TextView envelopeDetailListTitleTv, @NonNull CircleImageView envelopeDetailSendAvatar,
      @NonNull TextView envelopeDetailSendNickTv, @NonNull RecyclerView envelopeReceiverRv,
      @NonNull ImageView ivLeftBack, @NonNull View listTitleDivider,
      @NonNull LinearLayout sendLayout, @NonNull SmartRefreshLayout srlRefresh,
      @NonNull LinearLayout titleLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.envelopeDetailAmountTv = envelopeDetailAmountTv;
    this.envelopeDetailGoWalletTv = envelopeDetailGoWalletTv;
    this.envelopeDetailGreetingsTv = envelopeDetailGreetingsTv;
    this.envelopeDetailListTitleTv = envelopeDetailListTitleTv;
    this.envelopeDetailSendAvatar = envelopeDetailSendAvatar;
    this.envelopeDetailSendNickTv = envelopeDetailSendNickTv;
    this.envelopeReceiverRv = envelopeReceiverRv;
    this.ivLeftBack = ivLeftBack;
    this.listTitleDivider = listTitleDivider;
    this.sendLayout = sendLayout;
    this.srlRefresh = srlRefresh;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate would then return the parent instead of
    // the layout root that bind needs; attaching is done by addView below instead. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_envelope_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvelopeDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged on break, so after the block it holds the first id
    // that found no view.
    int id;
    // Lookups stop at the first miss. For example, if content_layout is found but
    // envelope_detail_amount_tv is not, id stays R.id.envelope_detail_amount_tv and the remaining
    // eleven views are never searched.
    missingId: {
      id = R.id.content_layout;
      CardView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.envelope_detail_amount_tv;
      TextView envelopeDetailAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailAmountTv == null) {
        break missingId;
      }

      id = R.id.envelope_detail_go_wallet_tv;
      TextView envelopeDetailGoWalletTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailGoWalletTv == null) {
        break missingId;
      }

      id = R.id.envelope_detail_greetings_tv;
      TextView envelopeDetailGreetingsTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailGreetingsTv == null) {
        break missingId;
      }

      id = R.id.envelope_detail_list_title_tv;
      TextView envelopeDetailListTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailListTitleTv == null) {
        break missingId;
      }

      id = R.id.envelope_detail_send_avatar;
      CircleImageView envelopeDetailSendAvatar = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailSendAvatar == null) {
        break missingId;
      }

      id = R.id.envelope_detail_send_nick_tv;
      TextView envelopeDetailSendNickTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeDetailSendNickTv == null) {
        break missingId;
      }

      id = R.id.envelope_receiver_rv;
      RecyclerView envelopeReceiverRv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeReceiverRv == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.list_title_divider;
      View listTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (listTitleDivider == null) {
        break missingId;
      }

      id = R.id.send_layout;
      LinearLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; if the root passed to bind is not
      // a LinearLayout, this cast throws ClassCastException.
      return new ActivityEnvelopeDetailBinding((LinearLayout) rootView, contentLayout,
          envelopeDetailAmountTv, envelopeDetailGoWalletTv, envelopeDetailGreetingsTv,
          envelopeDetailListTitleTv, envelopeDetailSendAvatar, envelopeDetailSendNickTv,
          envelopeReceiverRv, ivLeftBack, listTitleDivider, sendLayout, srlRefresh, titleLayout);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the message.
    // A missing view is therefore reported as a NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
