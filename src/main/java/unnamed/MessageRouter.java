/*
 * Rewrites a group system message in place so that it files under the group. It also marks the
 * message as the signed-in user's own when that user caused it.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Points a group's system message at its group: the group's chat is its target, and it counts
 * as sent by this user when fromUid is the user's own.
 */
public class MessageRouter {

    public static void routeGroupMessage(MsgBean msg, String groupId, String fromUid) {
        msg.setTargetId(groupId);
        msg.setGid(groupId);
        String me = AppConfigManager.getConfig().getUserId();
        // A null signed-in user id never matches, so the message then counts as received.
        msg.setMeSend(me != null && me.equals(fromUid));
    }
}
