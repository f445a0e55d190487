/*
 * Static entry point only: the private constructor blocks instances, and PickerStyle does the
 * actual display.
 */
package unnamed;

import android.app.Activity;

import java.util.Date;

/**
 * Opens the year-month wheel picker in the given style and reports the chosen month.
 */
public final class MonthPicker {

    private MonthPicker() {
    }

    public static void show(Activity activity, Date date, PickerStyle style, OnMonthSelected listener) {
        // The style's raw time value is wrapped in a PickedDate before the listener sees it.
        style.show(activity, date, time -> listener.onMonthSelected(new PickedDate(time)));
    }

    public interface OnMonthSelected {
        void onMonthSelected(PickedDate month);
    }
}
