/*
 * Single callback with no arguments; listeners must re-read any state they need.
 */
package unnamed;

/**
 * Told when the server changed the user's role or authorities.
 */
public interface RoleChangedListener {

    void onRoleChanged();
}
