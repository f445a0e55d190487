/*
 * Forwards a value change to a RangeSlider listener, taking the slider as a plain Object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.material.slider.RangeSlider;

public final class RangeSliderHelper {
    public static void dispatchRangeChange(RangeSlider.OnChangeListener listener, @NonNull Object slider, float value, boolean fromUser) {
        // The cast throws ClassCastException if slider is not a RangeSlider.
        listener.onValueChange((RangeSlider) slider, value, fromUser);
    }
}
