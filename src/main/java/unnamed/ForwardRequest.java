/*
 * Holds only the nested Target value type, an immutable pair of peer id and group flag.
 * ForwardTask declares its own Target of the same shape, and the two types are not
 * interchangeable.
 */
package unnamed;

/**
 * Forwarding messages to conversations.
 */
public class ForwardRequest {

    /**
     * A conversation to forward to: a user, or a group when isGroup.
     */
    public static class Target {
        private final String peerUid;
        private final boolean isGroup;

        public Target(String peerUid, boolean isGroup) {
            this.peerUid = peerUid;
            this.isGroup = isGroup;
        }

        public String getPeerUid() {
            return peerUid;
        }

        public boolean isGroup() {
            return isGroup;
        }
    }
}
