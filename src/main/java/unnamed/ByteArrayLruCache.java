package unnamed;

import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.android.exoplayer2.util.Assertions;

/**
 * A small {@link LinkedHashMap} that serves as a cache for arrays of bytes.
 */
public final class ByteArrayLruCache {
  public final LinkedHashMap<Uri, byte[]> cache;

  /**
   * Make a new cache with the fixed maximum amount of entries; the oldest inserted entry is evicted first.
   */
  public ByteArrayLruCache(final int maxSize) {
    // With accessOrder false, get never refreshes an entry and re-putting a key keeps its place.
    // For example, with maxSize 3 the fourth distinct put evicts the first one inserted.
    this.cache = new LinkedHashMap<Uri, byte[]>(maxSize + 1, 1f, false) {
      @Override
      public boolean removeEldestEntry(Map.Entry<Uri, byte[]> eldest) {
        return this.size() > maxSize;
      }
    };
  }

  /** Get a value from the cache, may be null. */
  public @Nullable byte[] get(@Nullable Uri key) {
    // A null key returns null without a lookup.
    return key != null ? this.cache.get(key) : null;
  }

  /** Put a key/value pair in the cache, returns the previous value. */
  public @Nullable byte[] put(Uri key, byte[] value) {
    return this.cache.put(Assertions.checkNotNull(key),
        Assertions.checkNotNull(value));
  }

  /** Remove a key/value pair from the cache, returns the removed value. */
  public @Nullable byte[] remove(Uri key) {
    return this.cache.remove(Assertions.checkNotNull(key));
  }
}
