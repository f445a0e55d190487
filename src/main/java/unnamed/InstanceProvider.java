package unnamed;

/**
 * Provides instances of {@code T}.
 */
public interface InstanceProvider<T> extends Lazy2<T> {}
