/*
 * A centred popup that shows the user's point balance, takes a typed whole number and, if it lies
 * between 1 and that balance, closes itself and hands the typed text to OnRedeemListener. The
 * balance and the listener are fixed at construction. onCreate binds the layout and wires the two
 * buttons, and the sure button runs the check.
 */
package com.lanmetix.redpack.pop;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.PopPointRedemptionBinding;

import unnamed.ToastUtils2;

/**
 * Exchanges sign-in points for balance: shows the points the user has and takes a whole number
 * of points, at most that many, to hand to the listener.
 */
public class PointRedemptionPop extends CenterPopupView {

    public final long points;
    public final OnRedeemListener listener;
    public PopPointRedemptionBinding binding;

    public PointRedemptionPop(@NonNull Context context, long points, OnRedeemListener listener) {
        super(context);
        this.points = points;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_point_redemption;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPointRedemptionBinding.bind(getPopupImplView());
        binding.tvTitle.setText(R.string.mine_wallet_point_redemption);
        binding.tvPoint.setText(String.valueOf(points));
        // The number input type brings up a digit keyboard without sign or point keys. The parse
        // below still guards against any text that gets through.
        binding.etPoint.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.popCancelTv.setText(R.string.cancel);
        binding.popSureTv.setText(R.string.sure);
        binding.popCancelTv.setOnClickListener(v -> dismiss());
        binding.popSureTv.setOnClickListener(v -> onSureClick());
    }

    private void onSureClick() {
        // getText can be null before any input, so it falls back to an empty string, which counts
        // as 0.
        String input = binding.etPoint.getText() == null ? "" : binding.etPoint.getText().toString().trim();
        long redeem;
        try {
            // Text too long for a long, or not a number, throws and counts as 0, so it is refused
            // below. With points 100, "150" is refused and "50" passes.
            redeem = TextUtils.isEmpty(input) ? 0 : Long.parseLong(input);
        } catch (NumberFormatException e) {
            redeem = 0;
        }
        // Nothing, zero or more than the user has is refused and the popup stays open.
        if (redeem <= 0 || redeem > points) {
            ToastUtils2.showToast(R.string.mine_wallet_input_point_tips);
            return;
        }
        // The popup closes before the listener runs, and the listener gets the trimmed text, not
        // the parsed number.
        dismiss();
        if (listener != null) {
            listener.onRedeem(input);
        }
    }

    public interface OnRedeemListener {
        void onRedeem(String redeemPoints);
    }
}
