package unnamed;

import com.google.common.hash.Funnel;

public abstract class AbstractHasher implements Hasher {

    @Override
    public <T> Hasher putObject(T instance, Funnel<? super T> funnel) {
        funnel.funnel(instance, this);
        return this;
    }
}
