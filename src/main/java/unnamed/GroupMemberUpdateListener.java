/*
 * No arguments; receivers must reload whatever member data they show.
 */
package unnamed;

/**
 * Told when a group's member list or active points were synced.
 */
public interface GroupMemberUpdateListener {

    void onUpdate();
}
