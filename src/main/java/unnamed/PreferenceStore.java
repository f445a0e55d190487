/*
 * Wraps SharedPreferences and caches one wrapper per file name in a static map. getOrCreate maps a
 * blank name to "sdk_config" and checks the map. On a miss it checks again while holding the class
 * lock, then creates and stores the wrapper. Getters read straight through, and each put or remove
 * takes a sync flag that chooses between commit and apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences 封装，按文件名缓存实例
 */
public final class PreferenceStore {
    public SharedPreferences preferences;

    /**
     * @param name Preferences file name.
     * @param mode Operating mode.
     */
    public PreferenceStore(Context context, String name, int mode) {
        preferences = context.getSharedPreferences(name, mode);
    }

    /**
     * Keyed by the resolved file name, so "" and "  " share the "sdk_config" entry.
     */
    public static final Map<String, PreferenceStore> instances = new HashMap<>();
    /**
     * Returns the store of the default file "sdk_config".
     * @param context required
      */
    public static PreferenceStore getDefaultStore(Context context) {
        return getOrCreate(context, "", 0);
    }

    public static PreferenceStore getStore(Context context, String name) {
        return getOrCreate(context, name, 0);
    }

    /**
     * Thread safely create store; a blank name uses "sdk_config"
     */
    public static PreferenceStore getOrCreate(Context context, String name, int mode) {
        // Context and mode only matter on the first call for a name; later calls return the cached
        // store whatever mode they pass.
        if (isBlank(name)) name = "sdk_config";
        Map<String, PreferenceStore> instances = PreferenceStore.instances;
        PreferenceStore store = instances.get(name);
        if (store == null) {
            synchronized (PreferenceStore.class) {
                // The second lookup under the lock stops two racing first calls from each creating
                // a store for the same name.
                store = instances.get(name);
                if (store == null) {
                    store = new PreferenceStore(context, name, mode);
                    instances.put(name, store);
                }
            }
        }
        return store;
    }

    public static boolean isBlank(String str) {
        // Null, empty and whitespace-only strings all count as blank.
        if (str == null) return true;
        int length = str.length();
        for (int i = 0; i < length; i++) {
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean getBoolean(@NonNull String key, boolean default2) {
        return preferences.getBoolean(key, default2);
    }

    public long getLong(@NonNull String key, long default2) {
        return preferences.getLong(key, default2);
    }
    public void putLong2(@NonNull String key, long value, boolean sync) {
        // With sync true, commit writes to disk before returning; with false, apply writes in the
        // background.
        if (sync)preferences.edit().putLong(key, value).commit();
        else { preferences.edit().putLong(key, value).apply();}
    }

    public void putBoolean2(@NonNull String key, boolean value, boolean sync) {
        if (sync)preferences.edit().putBoolean(key, value).commit();
        else { preferences.edit().putBoolean(key, value).apply();}
    }

    public void remove2(@NonNull String key, boolean sync) {
        if (sync)preferences.edit().remove(key).commit();
        else { preferences.edit().remove(key).apply(); }
    }
}
