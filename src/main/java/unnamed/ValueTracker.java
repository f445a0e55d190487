/*
 * Records named float samples into a per-name MeanCalculator while enabled, and forwards samples
 * recorded under "__container" to each registered listener. A comparator orders name-value pairs
 * by value, largest first.
 */
package unnamed;

import androidx.collection.ArraySet;
import androidx.core.util.Pair;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.airbnb.lottie.utils.MeanCalculator;

public class ValueTracker {
    public boolean enabled = false;
    public final Set<ValueListener> listeners = new ArraySet<>();

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final Map<String, MeanCalculator> trackers = new HashMap<>();

    public void recordValue(String name, float value) {
        // While disabled, samples are dropped, no series is created and no listener is called.
        if (!enabled) return;

        MeanCalculator series = trackers.get(name);
        // A series is created on the first sample recorded for its name.
        if (series == null) {
            series = new MeanCalculator();
            trackers.put(name, series);
        }

        series.add(value);

        // Only samples under this exact name reach listeners, and they receive the raw sample, not
        // the mean.
        if (name.equals("__container")) {
            for (ValueListener listener : listeners) {
                listener.onValueChanged(value);
            }
        }

    }

    public interface ValueListener {
        void onValueChanged(float value);
    }

    // 降序
    public final Comparator<Pair<String, Float>> descendingByValue = new Comparator<Pair<String, Float>>() {
        @Override
        public int compare(Pair<String, Float> o1, Pair<String, Float> o2) {
            // Values 3 and 5 put 5 first; equal values compare as 0, and a null value throws when
            // unboxed.
            float m1 = o1.second;
            float m2 = o2.second;
            if (m2 > m1) return 1;
            if (m1 > m2) return -1;
            return 0;
        }
    };

}
