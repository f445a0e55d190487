/*
 * One method receives the id of a group whose local data was removed.
 */
package unnamed;

/**
 * Told when the SDK deletes a group's local data (the user left or the group was dissolved).
 */
public interface GroupListener {

    void onGroupDeleted(String groupId);
}
