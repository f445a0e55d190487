/*
 * Single-method callback; only the requester's uid is passed, with no other request details.
 */
package unnamed;

/**
 * Told when someone sent the user a friend request (fUid: the requester).
 */
public interface FriendInviteCallback {

    void onFriendInvite(String fUid);
}
