/*
 * Process-wide holder for one Listener: the home screen binds it, and the call module reads it
 * back through getInstance().getListener().
 */
package unnamed;

/**
 * Where the call module finds the listener that carries the call engine's settings; the home
 * screen binds it at start.
 */
public class CallAbility {

    /** The call ability's listener; the same object takes the IM session's call signalling. */
    public interface Listener extends CallStateListener {
        /** Which call engine the server configured ("video_source_config"). */
        String getEngineConfig();

        long getAppId();
    }

    private static final CallAbility INSTANCE = new CallAbility();

    /**
     * Null until bindOnCallAbilityListener runs, and a new bind replaces the old listener, so
     * callers of getListener must handle null.
     */
    private Listener listener;

    public static CallAbility getInstance() {
        return INSTANCE;
    }

    public void bindOnCallAbilityListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }
}
