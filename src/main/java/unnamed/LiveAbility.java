/*
 * Holds only the most recently bound Listener. Binding again replaces it, and getListener returns
 * null until something binds.
 */
package unnamed;

/**
 * Where the live module finds the listener the home screen binds.
 */
public class LiveAbility {

    private static final LiveAbility INSTANCE = new LiveAbility();

    private Listener listener;

    public static LiveAbility getInstance() {
        return INSTANCE;
    }

    public void bindOnLiveAbilityListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }

    public interface Listener {
    }
}
