/*
 * One method receives the id of a group dropped from the server's list.
 */
package unnamed;

/**
 * Told when the server's conversation list says a group conversation was deleted.
 */
public interface GroupHandler {

    void onGroupRemoved(String groupId);
}
