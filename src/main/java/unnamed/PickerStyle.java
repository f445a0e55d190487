/*
 * Adapts the wallet records screen's builder calls to DateWheelPicker. The Builder writes each
 * setting into the one PickerStyle it creates, and build() returns that object. Several setters
 * write a field with another name, e.g. the hint color goes into cancelColor and the title color
 * into confirmColor.
 */
package unnamed;

import android.app.Activity;

/**
 * The wheel picker's look and range as the wallet records screen names them: maxValue is how many
 * years back can be chosen, minValue how many ahead.
 */
public class PickerStyle extends DateWheelPicker {

    public static Builder with(Activity activity) {
        return new Builder();
    }

    public static class Builder {
        /**
         * There is one instance per builder, and no copy is made, so setter calls after build()
         * still change the returned style.
         */
        public final PickerStyle style = new PickerStyle();

        public Builder setHintTextColor(int color) {
            style.cancelColor = color;
            return this;
        }

        public Builder setTitleTextColor(int color) {
            style.confirmColor = color;
            return this;
        }

        public Builder setTitleBarColor(int color) {
            style.titleBackgroundColor = color;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            style.backgroundColor = color;
            return this;
        }

        public Builder setItemTextColor(int color) {
            style.textColor = color;
            return this;
        }

        public Builder setItemTextSize(int size) {
            style.textSize = size;
            return this;
        }

        public Builder setCancelText(String text) {
            style.cancelText = text;
            return this;
        }

        public Builder setConfirmText(String text) {
            style.confirmText = text;
            return this;
        }

        public Builder setVisibleItemCount(int count) {
            style.visibleItemCount = count;
            return this;
        }

        /**
         * setMaxValue(5) stores 5 in yearRange; the Builder does no range check, so any int passes
         * through unchanged.
         */
        public Builder setMaxValue(int years) {
            style.yearRange = years;
            return this;
        }

        public Builder setMinValue(int years) {
            style.yearOffset = years;
            return this;
        }

        public PickerStyle build() {
            return style;
        }
    }
}
