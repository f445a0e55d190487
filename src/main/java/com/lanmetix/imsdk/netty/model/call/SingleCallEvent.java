/*
 * Plain bean that Gson fills from a one-to-one call's extra JSON, so the field names double as the
 * JSON keys. It implements ICallEvent so it can be passed wherever group call events go.
 */
package com.lanmetix.imsdk.netty.model.call;

/**
 * A one-to-one call end, read with Gson from the extra of call system messages. mode 0 is video;
 * duration is in seconds; discard_reason is "" for a normal end, or cancel, missed, refused,
 * disconnect, accept.
 */
public class SingleCallEvent implements ICallEvent {

    private int mode;
    /**
     * A missing key leaves this at 0 seconds.
     */
    private long duration;
    /**
     * Null when the key is absent; read it through the getter, which maps null to "", the
     * normal-end value.
     */
    private String discard_reason;

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Never null, so it can be switched on.
     */
    public String getDiscard_reason() {
        return discard_reason == null ? "" : discard_reason;
    }

    public void setDiscard_reason(String discard_reason) {
        this.discard_reason = discard_reason;
    }

    @Override
    public String toString() {
        return "SingleCallEvent{" +
                "mode=" + mode +
                ", duration=" + duration +
                ", discard_reason='" + discard_reason + '\'' +
                '}';
    }
}
