/*
 * Immutable report record generated by AutoValue, with a name, an optional code, a network type, a
 * timestamp, a duration and a string map of extra parameters. The builder's putInt and putLong
 * store numbers as decimal strings, and getInt and getLong parse them back. toBuilder copies the
 * map, so edits through the new builder leave the original unchanged.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import unnamed.NetworkTypeUtil.NetworkType;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class ReportParams {
    public static Builder newBuilder() {
        // Seeds a mutable HashMap so putString, putInt and putLong have a map to write into before
        // build.
        return new AutoValue_ReportParams.Builder().setParams(new HashMap<>());
    }

    public abstract Map<String, String> getParams();

    @Nullable
    public abstract Integer getCode();

    public abstract NetworkType getNetType();

    public abstract long getTimestamp();

    public abstract String getName();

    public abstract long getDuration();

    /**
     * A missing key gives an empty string rather than null.
     */
    public final String getString(String str) {
        String str2 = getParams().get(str);
        return str2 == null ? "" : str2;
    }

    /**
     * A missing key returns 0, and a value that isn't a decimal int throws NumberFormatException.
     * For example, putInt("n", 42) stores "42", which reads back as 42.
     */
    public final int getInt(String str) {
        String str2 = getParams().get(str);
        if (str2 == null) {
            return 0;
        }
        return Integer.valueOf(str2).intValue();
    }

    /**
     * Like getInt but for long values; putLong("t", 5000000000L) stores "5000000000", which getInt
     * cannot parse but this returns.
     */
    public final long getLong(String str) {
        String str2 = getParams().get(str);
        if (str2 == null) {
            return 0L;
        }
        return Long.valueOf(str2).longValue();
    }

    /**
     * Read-only wrapper around the map, which getParams returns directly.
     */
    public final Map<String, String> getParamsView() {
        return Collections.unmodifiableMap(getParams());
    }

    public Builder toBuilder() {
        // The HashMap copy keeps later putX calls on the new builder from changing this instance's
        // map.
        return new AutoValue_ReportParams.Builder().setName(getName()).setCode(getCode()).setNetType(getNetType()).setTimestamp(getTimestamp()).setDuration(getDuration()).setParams(new HashMap(getParams()));
    }

    @AutoValue.Builder
    public static abstract class Builder {
        public abstract Map<String, String> getParams();

        public abstract Builder setParams(Map<String, String> map);

        public abstract Builder setCode(Integer num);

        public abstract Builder setNetType(NetworkType networkType);

        public abstract Builder setTimestamp(long j);

        public abstract Builder setName(String str);

        public abstract Builder setDuration(long j);

        public abstract ReportParams build();

        /**
         * Writes into the map returned by getParams, so setParams must have run first, as
         * newBuilder does.
         */
        public final Builder putString(String str, String str2) {
            getParams().put(str, str2);
            return this;
        }

        public final Builder putInt(String str, int i) {
            getParams().put(str, String.valueOf(i));
            return this;
        }

        public final Builder putLong(String str, long j) {
            getParams().put(str, String.valueOf(j));
            return this;
        }
    }
}
