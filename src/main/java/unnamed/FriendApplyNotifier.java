/*
 * Signals a change by setting true on the event bus channel named updateFriendApplyNum.
 */
package unnamed;

/**
 * Tells the screens showing the friend-request count that the stored requests changed.
 */
public class FriendApplyNotifier {

    public static void notifyChanged(String userUid) {
        EventBus.get().with("updateFriendApplyNum", Boolean.class).setValue(true);
    }
}
