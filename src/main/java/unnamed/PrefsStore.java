/*
 * Reads and writes strings straight through SPUtils' default instance; the single shared
 * PrefsStore keeps no state of its own, so every call reaches the stored preferences directly.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * Small string values kept across launches, in the app's default preferences.
 */
public class PrefsStore {

    private static final PrefsStore INSTANCE = new PrefsStore();

    public static PrefsStore getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defaultValue) {
        return SPUtils.getInstance().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }
}
