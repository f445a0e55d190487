/*
 * A bottom popup that collects the pay password from its own number pad. The Keyboard reports key
 * taps and the PayEditText gathers the digits; the sixth digit dismisses the popup and passes the
 * password to onConfirm. The listener is optional and can be set after construction through
 * setListener. Without one the popup still closes but nothing is told.
 */
package com.lanmetix.redpack.pop;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.PopPayValidePassBinding;
import com.lanmetix.redpack.view.MoneyUtils;

/**
 * Asks for the 6-digit pay password before money is sent: the amount is shown, the password is
 * typed on the number pad, and the sixth digit closes the popup and confirms. "Forgot password"
 * closes it and cancels.
 */
public class ValidatePayPassPop extends BottomPopupView {

    /** Index 9 is a blank key and index 11 is backspace, as on the set-password screen. */
    private static final String[] KEYS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"};

    public final String amount;
    public OnPayPassListener listener;
    public PopPayValidePassBinding binding;

    public ValidatePayPassPop(@NonNull Context context, String amount) {
        super(context);
        this.amount = amount;
    }

    /**
     * Returns this so the popup and its listener can be set up in one expression.
     */
    public ValidatePayPassPop setListener(OnPayPassListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_pay_valide_pass;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = PopPayValidePassBinding.bind(getPopupImplView());
        binding.popTitleTv.setText(R.string.mine_wallet_pay_psw);
        // MoneyUtils shows the amount with two decimals, so "12.5" shows as "12.50" and an empty
        // or unreadable amount shows as "0.00".
        binding.popAmountTv.setText(MoneyUtils.getInstance().format(amount));
        binding.popForgetTv.setText(R.string.mine_wallet_forget_psw_short);
        // The close icon only dismisses; unlike forget-password it calls no listener method.
        binding.popCloseIv.setOnClickListener(v -> dismiss());
        binding.popForgetTv.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        binding.keyboardView.setKeyboardKeys(KEYS);
        // Position 11 deletes one digit and position 9 does nothing. Every other key appends its
        // label.
        binding.keyboardView.setOnClickKeyboardListener((position, value) -> {
            if (position == 11) {
                binding.popPassEdt.delete();
            } else if (position != 9) {
                binding.popPassEdt.append(value);
            }
        });
        // Fires once the sixth digit is in; the popup closes before onConfirm runs.
        binding.popPassEdt.setOnInputFinishedListener(password -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm(password);
            }
        });
    }

    public interface OnPayPassListener {
        void onCancel();

        void onConfirm(String payPassWord);
    }
}
