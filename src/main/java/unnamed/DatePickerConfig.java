/*
 * Subclasses DateWheelPicker only to offer a builder with its own setter names. Each setter writes
 * one inherited field and returns the builder; build returns the very config it filled, and show
 * is then called on it as on any DateWheelPicker. setYearsBefore writes yearRange and
 * setYearsAfter writes yearOffset.
 */
package unnamed;

import android.app.Activity;

/**
 * The wheel picker's look and range as the point records screen names them: years before and
 * after the current one instead of a range and an offset.
 */
public class DatePickerConfig extends DateWheelPicker {

    /**
     * Each call starts a fresh config whose fields stay zero or null until set.
     */
    public static Builder newBuilder(Activity activity) {
        return new Builder();
    }

    public static class Builder {
        /**
         * build hands back this same object, not a copy, so setters called after build still
         * change the config already returned.
         */
        public final DatePickerConfig config = new DatePickerConfig();

        public Builder setCancelTextColor(int color) {
            config.cancelColor = color;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            config.confirmColor = color;
            return this;
        }

        public Builder setTitleBgColor(int color) {
            config.titleBackgroundColor = color;
            return this;
        }

        public Builder setBgColor(int color) {
            config.backgroundColor = color;
            return this;
        }

        /**
         * Writes textColor, the one color both wheels use.
         */
        public Builder setSelectedTextColor(int color) {
            config.textColor = color;
            return this;
        }

        public Builder setTextSize(int size) {
            config.textSize = size;
            return this;
        }

        public Builder setCancelText(String text) {
            config.cancelText = text;
            return this;
        }

        public Builder setConfirmText(String text) {
            config.confirmText = text;
            return this;
        }

        public Builder setVisibleItemCount(int count) {
            config.visibleItemCount = count;
            return this;
        }

        /**
         * With 10, the year wheel starts ten years before the current year at the time show runs.
         */
        public Builder setYearsBefore(int years) {
            config.yearRange = years;
            return this;
        }

        public Builder setYearsAfter(int years) {
            config.yearOffset = years;
            return this;
        }

        public DatePickerConfig build() {
            return config;
        }
    }
}
