/*
 * Callback interface with one method, which receives the changed SdkConfig.
 */
package unnamed;

/**
 * Told when the SDK's configuration (token, notify switches, role) changes.
 */
public interface ConfigChangeListener {

    void onConfigChanged(SdkConfig config);
}
