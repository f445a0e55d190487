/*
 * Wraps a single static check from IntentSanitizer.Builder as an androidx Predicate over
 * ComponentName values, and hands and/or/negate composition to PredicateDefaults.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNameFilter implements Predicate {
    @Override
    public final Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object o) {
        // The unchecked cast throws ClassCastException for any argument that is not a
        // ComponentName.
        return IntentSanitizer.Builder.d((ComponentName) o);
    }
}
