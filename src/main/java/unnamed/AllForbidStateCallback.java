/*
 * Reports the mute flags together with the scheduled window's start and end, or an error code and
 * message.
 */
package unnamed;

/**
 * The group's mute state: whole-group mute, and the scheduled mute with its daily window.
 */
public interface AllForbidStateCallback {

    void onResult(boolean isGlobalEnabled, boolean isScheduledMute, long startTime, long endTime);

    void onFail(int errorCode, String message);
}
