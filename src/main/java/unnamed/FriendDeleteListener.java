/*
 * One method receives the friend-removal message as it arrived.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.FriendDelMessage;

/**
 * Told when a friend removed the user.
 */
public interface FriendDeleteListener {

    void onFriendDeleted(FriendDelMessage message);
}
