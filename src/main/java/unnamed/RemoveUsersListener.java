/*
 * One method taking the array of member uids whose messages should be removed.
 */
package unnamed;

/**
 * Asks the open group chat to remove the messages of these members.
 */
public interface RemoveUsersListener {

    void removeUsersMessages(String[] userUids);
}
