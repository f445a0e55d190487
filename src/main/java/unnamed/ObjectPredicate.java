/*
 * An androidx Predicate whose and, or and negate are built by PredicateDefaults from this
 * instance, while test forwards the object to IntentSanitizer.Builder.l and returns its answer.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {

    @Override 
    public Predicate and(Predicate other) {
        return PredicateDefaults.and(this, other);
    }

    @Override 
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override 
    public Predicate or(Predicate other) {
        return PredicateDefaults.or(this, other);
    }

    @Override 
    public final boolean test(Object t) {
        return IntentSanitizer.Builder.l(t);
    }
}
