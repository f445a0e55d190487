/*
 * Callback receiving the user name, nickname and avatar after a profile change.
 */
package unnamed;

/**
 * Told when the signed-in user's profile changes.
 */
public interface ProfileListener {

    void onProfileChanged(String userName, String nickname, String avatar);
}
