/*
 * Adapts a check on a ComponentName to the androidx Predicate interface, so it can be combined
 * through and, or and negate, whose logic PredicateDefaults supplies.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ComponentNamePredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        // The cast makes any non-ComponentName argument throw ClassCastException; the verdict
        // itself comes entirely from IntentSanitizer.Builder.o.
        return IntentSanitizer.Builder.o((ComponentName) obj);
    }
}
