/*
 * Gives any Hasher subclass a putObject that lets the funnel write the instance into this hasher,
 * then returns this so calls can be chained.
 */
package unnamed;

import com.google.common.hash.Funnel;

import com.google.common.hash.Hasher;

public abstract class AbstractHasher implements Hasher {

    @Override
    public <T> Hasher putObject(T instance, Funnel<? super T> funnel) {
        funnel.funnel(instance, this);
        return this;
    }
}
