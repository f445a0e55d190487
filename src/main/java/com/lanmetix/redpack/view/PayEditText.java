/*
 * A row of six boxes fed by append and delete. password holds the typed characters, and the box at
 * index length - 1 shows a dot for the newest one. append reports the full password to the
 * listener when the length reaches six, and delete blanks the box of the removed character.
 */
package com.lanmetix.redpack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanmetix.im.readpack.databinding.ViewPayEditBinding;

/**
 * Six boxes for a pay password typed on the Keyboard: each digit shows as a dot, and once the
 * sixth is in the whole password goes to the input-finished listener.
 */
public class PayEditText extends LinearLayout {

    public ViewPayEditBinding binding;
    public TextView[] boxes;
    public final StringBuilder password = new StringBuilder();
    public OnInputFinishedListener listener;

    public PayEditText(Context context) {
        this(context, null);
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewPayEditBinding.inflate(LayoutInflater.from(context), this, true);
        boxes = new TextView[]{binding.tvPay1, binding.tvPay2, binding.tvPay3, binding.tvPay4,
                binding.tvPay5, binding.tvPay6};
        for (TextView box : boxes) {
            box.setGravity(Gravity.CENTER);
        }
    }

    public void append(String value) {
        // A full password takes nothing more, so the listener fires only once per fill.
        if (password.length() >= boxes.length) {
            return;
        }
        password.append(value);
        // After the third digit the length is 3, so box index 2 gets the dot.
        boxes[password.length() - 1].setText("●");
        if (password.length() == boxes.length && listener != null) {
            listener.onInputFinished(password.toString());
        }
    }

    public void delete() {
        if (password.length() == 0) {
            return;
        }
        password.deleteCharAt(password.length() - 1);
        // After the removal the length equals the index of the box that held the removed digit.
        boxes[password.length()].setText("");
    }

    public void setOnInputFinishedListener(OnInputFinishedListener listener) {
        this.listener = listener;
    }

    public interface OnInputFinishedListener {
        void onInputFinished(String password);
    }
}
