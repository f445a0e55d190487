/*
 * Has one method with no arguments, so the implementer decides which chat to reload and what to
 * load.
 */
package unnamed;

/**
 * Asks the open chat to load its messages again.
 */
public interface ReloadListener {

    void onReload();
}
