package unnamed;

/**
 * What a fragment tells ImmersionLifecycleHelper: how to set up its status bar and the lazy
 * visibility callbacks the helper drives.
 */
public interface ImmersionCallbacks {

    /** Applies this fragment's status bar settings. */
    void initImmersionBar();

    /** False keeps the helper from touching the status bar. */
    boolean shouldUseImmersion();

    /** The fragment became visible to the user (resumed while its hint says visible). */
    void onLazyVisible();

    /** The fragment stopped being visible to the user. */
    void onLazyInvisible();

    /** Runs once, on create, before the view exists, for a fragment visible from the start. */
    void onPageStart();

    /** Runs once, after the host activity is created, for a fragment visible by then. */
    void onPageStop();
}
