/*
 * A full-width PopupWindow built from its binding, whose three rows each call select with their
 * position. select records the position, moves the check mark through showChecked, dismisses the
 * popup and then notifies the listener. selected starts at 0, so "all" is checked on the first
 * show, and the choice persists across later shows of the same instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanmetix.im.readpack.databinding.PopRecordWalletBinding;

/**
 * The wallet record filter dropped under the title: all (0), income (1) or expense (2). The
 * chosen row gets the check mark, the popup closes and the listener gets the position.
 */
public class RecordTypePopup extends PopupWindow {

    public final PopRecordWalletBinding binding;
    public OnTypeSelectedListener listener;
    public int selected = 0;

    public RecordTypePopup(Context context) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding = PopRecordWalletBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // Focusable and outside-touchable, so back or a tap outside dismisses it without a
        // selection and without calling the listener.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        binding.llAll.setOnClickListener(v -> select(0));
        binding.llIncome.setOnClickListener(v -> select(1));
        binding.llPay.setOnClickListener(v -> select(2));
        showChecked();
    }

    public void setOnTypeSelectedListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        selected = position;
        showChecked();
        dismiss();
        if (listener != null) {
            listener.onTypeSelected(position);
        }
    }

    private void showChecked() {
        // INVISIBLE rather than GONE keeps every row's layout the same whichever one is checked.
        binding.imgAll.setVisibility(selected == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.imgIncome.setVisibility(selected == 1 ? View.VISIBLE : View.INVISIBLE);
        binding.imgPay.setVisibility(selected == 2 ? View.VISIBLE : View.INVISIBLE);
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int position);
    }
}
