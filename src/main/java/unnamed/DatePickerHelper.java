/*
 * Wraps DateWheelPicker.show so callers get the chosen month's first-day time as a DateResult or
 * PickedDate instead of a bare long; show takes the config subclass, showMonthPicker any picker.
 */
package unnamed;

import android.app.Activity;

import java.util.Date;

/**
 * Opens the year-month wheel picker on a date and reports the chosen month.
 */
public final class DatePickerHelper {

    private DatePickerHelper() {
    }

    public static void show(Activity activity, Date date, DatePickerConfig config, OnDateSelected listener) {
        // The listener runs from the confirm click, after the dialog is dismissed.
        config.show(activity, date, time -> listener.onDateSelected(new DateResult(time)));
    }

    public static void showMonthPicker(Activity activity, Date date, DateWheelPicker picker, OnMonthPicked listener) {
        picker.show(activity, date, time -> listener.onMonthPicked(new PickedDate(time)));
    }

    public interface OnDateSelected {
        void onDateSelected(DateResult date);
    }

    public interface OnMonthPicked {
        void onMonthPicked(PickedDate date);
    }
}
