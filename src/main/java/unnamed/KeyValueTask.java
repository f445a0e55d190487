/*
 * A ResultRequestTask whose request is a setSystemSet call carrying the current user's id, the key
 * and the value.
 */
package unnamed;

/**
 * Stores one of the user's settings (key, value) on the server.
 */
public class KeyValueTask extends ResultRequestTask {

    private final String key;
    private final String value;

    public KeyValueTask(String key, String value, ResultCallback callback) {
        super(callback);
        this.key = key;
        this.value = value;
    }

    @Override
    protected Object request() {
        return new SdkRequest("/biz/system/setSystemSet").with("userUid", userId()).with("key", key).with("value", value);
    }
}
