/*
 * Callback for a group mute-state query. onEstoppelStatus carries the result, and onFail carries
 * the business code and message when the query fails.
 */
package unnamed;

/**
 * The mute state seen by the current user in a group: whole-group mute, and the user's own mute
 * with its period (currentPeriodEnd -1 means permanent).
 */
public interface EstoppelCallback {

    void onEstoppelStatus(boolean hasEstoppel, boolean isMemberEstoppel, long currentPeriodStart, long currentPeriodEnd);

    void onFail(int businessCode, String message);
}
