package unnamed;

/**
 * A simple factory that produces new instances of an object when requested.
 *
 * @param <T> The type of class managed by the factory.
 */
public interface InstanceFactory<T> {
    T createInstance();
}
