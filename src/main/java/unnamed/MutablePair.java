/*
 * Holds two public, same-typed values that setPair replaces together. equals accepts only androidx
 * Pair, so two MutablePair objects are never equal to each other. hashCode XORs the element hashes
 * with null as 0, matching androidx Pair's hash so equal values hash alike.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Mutable container for two objects. equals() returns true for an androidx
 * Pair whose elements are equal to the contained objects.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
    @Nullable public T first;
    @Nullable public T second;

    /**
     * Null-safe equality: two nulls are equal, a null and a non-null are not.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void setPair(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof androidx.core.util.Pair)) {
            return false;
        }
        final androidx.core.util.Pair<?, ?> p = (androidx.core.util.Pair<?, ?>) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }

    @Override
    public int hashCode() {
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
