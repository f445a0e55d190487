/*
 * Builds in code and shows a dialog pinned to the bottom of the screen, with a cancel and confirm
 * bar over two NumberPicker wheels for year and month. The public fields hold its look and year
 * range, and the nested Builder fills them and returns the same object. show reads the fields at
 * call time, so changing them affects only later dialogs. The month wheel's upper bound follows
 * the year wheel: the current year stops at the current month, every other year at 12.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * Look and range of the year-month wheel picker: a bottom dialog with a title bar (cancel,
 * confirm) over a year wheel and a month wheel. yearRange is how many years before the current
 * one can be chosen, yearOffset how many after; a month after the current one can only be chosen
 * in a later year.
 */
public class DateWheelPicker {

    /**
     * Plain public fields with no defaults: a color left at 0 is transparent, a textSize of 0
     * keeps the platform size, and a null text shows an empty button.
     */
    public int cancelColor;
    public int confirmColor;
    public int titleBackgroundColor;
    public int backgroundColor;
    public int textColor;
    public int textSize;
    public String cancelText;
    public String confirmText;
    public int visibleItemCount;
    /**
     * Both count from the current year when show runs, not from the date passed in; yearRange 5
     * and yearOffset 1 give seven years, five back to one ahead.
     */
    public int yearRange;
    public int yearOffset;

    public static Builder builder(Activity activity) {
        return new Builder();
    }

    /**
     * Shows the picker on the month of date; confirm hands the chosen month's first day to the
     * callback and closes, cancel only closes.
     */
    public void show(Activity activity, Date date, OnPicked callback) {
        // Taken once and reused by lastMonth and the year listener, so a dialog left open into a
        // new month keeps the bounds of the moment it opened.
        Calendar now = Calendar.getInstance();
        int maxYear = now.get(Calendar.YEAR) + yearOffset;
        Calendar start = Calendar.getInstance();
        // Only supplies the wheels' starting positions.
        start.setTime(date);

        Dialog dialog = new Dialog(activity);
        // Has to come before setContentView, which the platform requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(backgroundColor);

        LinearLayout titleBar = new LinearLayout(activity);
        titleBar.setBackgroundColor(titleBackgroundColor);
        TextView cancel = titleButton(activity, cancelText, cancelColor, Gravity.START);
        TextView confirm = titleButton(activity, confirmText, confirmColor, Gravity.END);
        // Width 0 with weight 1 gives each button half the bar.
        titleBar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(activity);
        NumberPicker yearWheel = new NumberPicker(activity);
        // With the current year Y, yearRange 3 and yearOffset 2 the wheel runs from Y-3 to Y+2.
        yearWheel.setMinValue(now.get(Calendar.YEAR) - yearRange);
        yearWheel.setMaxValue(maxYear);
        // A date outside the range is clamped: an earlier year starts on the first wheel year, a
        // later one on the last.
        yearWheel.setValue(Math.min(maxYear, Math.max(yearWheel.getMinValue(), start.get(Calendar.YEAR))));
        // The wheel stops at its ends instead of wrapping from the last year back to the first.
        yearWheel.setWrapSelectorWheel(false);
        NumberPicker monthWheel = new NumberPicker(activity);
        monthWheel.setMinValue(1);
        // The bound comes from the clamped year and is set before the value, so a start month
        // later than now in the current year is pulled back to the current month.
        monthWheel.setMaxValue(lastMonth(yearWheel.getValue(), now));
        monthWheel.setValue(Math.min(monthWheel.getMaxValue(), start.get(Calendar.MONTH) + 1));
        // Only the maximum changes when the year turns; NumberPicker lowers a value above a new
        // maximum itself, so moving back to the current year can't leave a later month chosen.
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> monthWheel.setMaxValue(lastMonth(newVal, now)));
        if (textSize > 0) {
            // NumberPicker.setTextSize takes pixels, so textSize is in pixels here.
            yearWheel.setTextSize(textSize);
            monthWheel.setTextSize(textSize);
        }
        yearWheel.setTextColor(textColor);
        monthWheel.setTextColor(textColor);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(wheels);

        cancel.setOnClickListener(v -> dialog.dismiss());
        confirm.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear drops the time-of-day fields, so the result is midnight on day 1 in the
            // device's time zone; set takes a 0-based month, hence the -1 (wheel value 3 becomes
            // index 2, March).
            picked.clear();
            picked.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
            // Dismissed before the callback runs, so the dialog is gone even if the callback
            // throws.
            dialog.dismiss();
            callback.onPicked(picked.getTimeInMillis());
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // The window may be null; bottom placement and full width apply only when it exists.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private int lastMonth(int year, Calendar now) {
        // In the current year during its fifth month this returns 5; any other year returns 12.
        return year == now.get(Calendar.YEAR) ? now.get(Calendar.MONTH) + 1 : 12;
    }

    private TextView titleButton(Activity activity, String text, int color, int gravity) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(gravity | Gravity.CENTER_VERTICAL);
        // Padding converted from dp: 16dp at the sides, 8dp top and bottom.
        int padding = SizeUtils.dp2px(16);
        button.setPadding(padding, padding / 2, padding, padding / 2);
        return button;
    }

    /** Gets the first day of the chosen month in milliseconds. */
    public interface OnPicked {
        void onPicked(long time);
    }

    /**
     * Every setter writes to the same picker and returns this; build returns that object itself,
     * so building twice gives the same picker.
     */
    public static class Builder {
        public final DateWheelPicker picker;

        public Builder() {
            this(new DateWheelPicker());
        }

        /**
         * Protected so a subclass builder can fill a picker it supplies.
         */
        protected Builder(DateWheelPicker picker) {
            this.picker = picker;
        }

        public Builder setCancelColor(int color) {
            picker.cancelColor = color;
            return this;
        }

        public Builder setConfirmColor(int color) {
            picker.confirmColor = color;
            return this;
        }

        public Builder setTitleBackgroundColor(int color) {
            picker.titleBackgroundColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            picker.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            picker.textColor = color;
            return this;
        }

        public Builder setTextSize(int size) {
            picker.textSize = size;
            return this;
        }

        public Builder setCancelText(String text) {
            picker.cancelText = text;
            return this;
        }

        public Builder setConfirmText(String text) {
            picker.confirmText = text;
            return this;
        }

        public Builder setVisibleItemCount(int count) {
            picker.visibleItemCount = count;
            return this;
        }

        public Builder setYearRange(int years) {
            picker.yearRange = years;
            return this;
        }

        public Builder setYearOffset(int years) {
            picker.yearOffset = years;
            return this;
        }

        public DateWheelPicker build() {
            return picker;
        }
    }
}
