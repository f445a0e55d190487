/*
 * Holds typed references to the views of R.layout.activity_wallet so callers reach them without
 * their own findViewById calls. Both inflate overloads parse the layout and hand its root to bind,
 * which looks up each required child by ID and wraps the included action bar in its own
 * ActionBarBinding. Callers install getRoot() as the content view and use the public final fields,
 * which the private constructor sets once. If any ID is absent, bind throws a NullPointerException
 * naming the first missing ID, so a layout edit that drops or renames one of these views fails
 * right at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmetix.base.databinding.ActionBarBinding;
import com.lanmetix.im.readpack.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarBinding flActionBar;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final RecyclerView recWalletRecord;

  @NonNull
  public final ImageView show;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRecharge;

  private ActivityWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ActionBarBinding flActionBar, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llWithdrawal, @NonNull RecyclerView recWalletRecord,
      @NonNull ImageView show, @NonNull TextView tvMoney, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.flActionBar = flActionBar;
    this.llAll = llAll;
    this.llHelp = llHelp;
    this.llSetting = llSetting;
    this.llWithdrawal = llWithdrawal;
    this.recWalletRecord = recWalletRecord;
    this.show = show;
    this.tvMoney = tvMoney;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; the parent still supplies layout params, and attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException on this
      // line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so after an early exit it still names the view that
    // was not found.
    int id;
    // Every failed lookup breaks out of this labeled block to the single error path below instead
    // of repeating the throw.
    missingId: {
      id = R.id.fl_action_bar;
      View flActionBar = ViewBindings.findChildViewById(rootView, id);
      // A missing fl_action_bar skips the whole block and reaches the error path with id still set
      // to fl_action_bar, the same as a break.
      if (flActionBar != null) {
        ActionBarBinding binding_flActionBar = ActionBarBinding.bind(flActionBar);
        id = R.id.ll_all;
        // The search runs over the views under rootView; the lookups go in a fixed order, and the
        // first one that returns null decides the error message.
        LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
        if (llAll == null) {
          break missingId;
        }

        id = R.id.ll_help;
        LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
        if (llHelp == null) {
          break missingId;
        }

        id = R.id.ll_setting;
        LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
        if (llSetting == null) {
          break missingId;
        }

        id = R.id.ll_withdrawal;
        LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
        if (llWithdrawal == null) {
          break missingId;
        }

        id = R.id.rec_wallet_record;
        RecyclerView recWalletRecord = ViewBindings.findChildViewById(rootView, id);
        if (recWalletRecord == null) {
          break missingId;
        }

        id = R.id.show;
        ImageView show = ViewBindings.findChildViewById(rootView, id);
        if (show == null) {
          break missingId;
        }

        id = R.id.tv_money;
        TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
        if (tvMoney == null) {
          break missingId;
        }

        id = R.id.tv_recharge;
        TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
        if (tvRecharge == null) {
          break missingId;
        }

        return new ActivityWalletBinding((LinearLayout) rootView, binding_flActionBar, llAll,
            llHelp, llSetting, llWithdrawal, recWalletRecord, show, tvMoney, tvRecharge);
      }
    }
    // Turns the numeric ID into its full resource name for the message; for example, if tv_money
    // is absent, id is R.id.tv_money and the message ends with the package name followed by
    // ":id/tv_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
