/*
 * Reacts to each incoming server message by taking its friend-invite hash key and passing it to
 * the session's friend-invite callback. When no callback is registered, the key is dropped.
 */
package unnamed;

import com.lanmetix.imsdk.proto.message.IMServerMessage;

public class FriendInviteHandler implements MessageListener {

    @Override
    public void onMessage(IMServerMessage message, boolean online) {

        notifyHashKey(message.getFriendInviteMessage().getHashKey());
    }

    public void notifyHashKey(String payload) {
        FriendInviteCallback hashCallback = AppSession.getInstance().getFriendInviteCallback();
        if (hashCallback != null) {
            hashCallback.onFriendInvite(payload);
        }
    }

}
