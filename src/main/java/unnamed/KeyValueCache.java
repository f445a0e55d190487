package unnamed;

/**
 * Contract for a generic cache from key to values.
 */
public interface KeyValueCache<K, V> {

  /**
   * Gets the value for {@code key} if its available in the cache.
   *
   * @param key The key whose value should be obtained.
   */
   V get( Object key);

  /**
   * Puts a {@code value} for {@code key} in the cache if there is not already a value for the key.
   *
   * @param key The key with which the {@code value} should be associated.
   * @param value The value to be associated with {@code key} if there is not already another value.
   */
   V putIfAbsent( K key,  V value);

  /** Removes all cache entries. */
  void clear();
}
