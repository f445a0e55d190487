/*
 * Implements an androidx Predicate that casts its argument to String, so any other type throws
 * ClassCastException, and passes it to IntentSanitizer.Builder.a; and, or and negate compose
 * through PredicateDefaults.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentFilterPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public final boolean test(Object o) {
        return IntentSanitizer.Builder.a((String) o);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }
}
