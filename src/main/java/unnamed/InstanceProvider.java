package unnamed;

import javax.inject.Provider;

/**
 * Provides instances of {@code T}.
 */
public interface InstanceProvider<T> extends Provider<T> {}
