/*
 * Immutable record of one failed contender, built when the failure is noted and read back through
 * getters.
 */
package com.welnetia.network.race.base;

/**
 * One recorded race failure: who failed, why, and when.
 */
public class RaceFailure {
    private final String tag;
    private final String message;
    private final long time;

    public RaceFailure(String tag, Throwable e) {
        this.tag = tag;
        // A null throwable is stored as the text "null", so getMessage never returns null.
        this.message = e == null ? "null" : e.toString();
        // Wall-clock milliseconds at construction, not when the failure actually happened.
        this.time = System.currentTimeMillis();
    }

    public String getTag() {
        return tag;
    }

    public String getMessage() {
        return message;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        return "RaceFailure{tag='" + tag + "', message='" + message + "', time=" + time + '}';
    }
}
