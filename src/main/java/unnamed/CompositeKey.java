/*
 * Immutable value key built from a name, a value, a code and a level; equals and hashCode both use
 * all four fields and tolerate null strings, so equal keys match in hash maps.
 */
package unnamed;

import androidx.annotation.Nullable;

import androidx.core.util.ObjectsCompat;

public final class CompositeKey {
    public final String keyName;
    public final String keyValue;
    public final int code;
    public final int level;

    public CompositeKey(String keyName, String keyValue, int code, int level) {
        this.keyName = keyName;
        this.keyValue = keyValue;
        this.code = code;
        this.level = level;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (!(o instanceof CompositeKey)) return false;
        CompositeKey that = (CompositeKey) o;
        // The int fields are compared first; the two strings count as equal when both are null.
        return code == that.code && level == that.level && ObjectsCompat.equals(keyName, that.keyName) && ObjectsCompat.equals(keyValue, that.keyValue);
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(keyName, keyValue, code, level);
    }
}
