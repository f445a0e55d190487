/*
 * Singleton storing one JSON string under a fixed key in the default SPUtils preferences. save
 * overwrites the previous value, and get returns an empty string before anything was saved.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The last role config list fetched from the server, kept as JSON.
 */
public class RoleConfigCache {

    private static final String KEY = "roleConfigList";
    private static final RoleConfigCache INSTANCE = new RoleConfigCache();

    public static RoleConfigCache getInstance() {
        return INSTANCE;
    }

    public void save(String json) {
        SPUtils.getInstance().put(KEY, json);
    }

    public String get() {
        return SPUtils.getInstance().getString(KEY, "");
    }
}
