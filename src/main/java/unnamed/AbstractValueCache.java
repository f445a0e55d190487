/*
 * Serves one string value, either from memory or from the subclass's loadValue, with setValue
 * asking isStorable whether later reads may skip loading. Reads and writes synchronize on the
 * instance.
 */
package unnamed;

import android.content.Context;

public abstract class AbstractValueCache implements ValueCache {
    public volatile String cachedValue = null;
    public volatile boolean cached = false;
    public Context context;

    public AbstractValueCache(Context context) {
        super();
        this.context = context;
    }

    /**
     * The key is ignored while a value is cached. Otherwise loadValue runs on every call, because
     * its result is not kept here.
     */
    @Override
    public synchronized String getValue(String key) {
        String result = null;
        if (cached) {
            result = cachedValue;
        } else {
            result = loadValue(key);
        }
        return result;
    }

    // Remembers the value; it is served from memory only if isStorable accepted it.
    @Override
    public synchronized void setValue(String key, String value) {
        if (value == null) return;
        if (cached && value.equals(cachedValue))
            return;
        if (isStorable(key, value)) {
            cached = true;
        } else {
            cached = false;
        }
        cachedValue = value;
    }

    public abstract String loadValue(String key);

    public abstract boolean isStorable(String key, String value);
}
