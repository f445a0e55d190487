package unnamed;

import com.google.common.collect.x;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds multimaps in two steps: a {@link KeyBuilder} chooses the map holding the keys, then one of
 * its value methods chooses the collection holding the values of each key.
 *
 * @param <K0> upper bound of the key type of the built multimaps
 * @param <V0> upper bound of the value type of the built multimaps
 */
public abstract class MultimapBuilder<K0, V0> {

  public MultimapBuilder() {}

  /** Returns a key builder sized for the default expected number of keys. */
  public static KeyBuilder<Object> newKeyBuilder() {
    // Eight keys is the default capacity hint for the key maps.
    return newKeyBuilder(8);
  }

  /** Returns a key builder whose key maps are sized for {@code expectedKeys} keys. */
  public static KeyBuilder<Object> newKeyBuilder(int expectedKeys) {
    // A negative count fails here, when the builder is configured, rather than later in build().
    CountChecks.checkNonNegative(expectedKeys, "expectedKeys");
    return new KeyBuilder<Object>() {
      @Override
      public <K, V> Map<K, Collection<V>> createMap() {
        // Each call returns a new map, so multimaps built from one builder never share keys.
        return MapFactory.newMapWithExpectedSize(expectedKeys);
      }
    };
  }

  /** Returns a key builder that keeps the keys in a {@link TreeMap} in natural order. */
  public static KeyBuilder<Comparable> treeKeys() {
    return treeKeys(OrderingSupport.natural());
  }

  /** Returns a key builder that keeps the keys in a {@link TreeMap} ordered by {@code comparator}. */
  public static <K0> KeyBuilder<K0> treeKeys(Comparator<K0> comparator) {
    // Checked at once, so a null comparator fails here rather than on the first build().
    NullChecks.checkNotNull(comparator);
    return new KeyBuilder<K0>() {
      @Override
      public <K extends K0, V> Map<K, Collection<V>> createMap() {
        return new TreeMap<>(comparator);
      }
    };
  }

  /** A builder whose keys and values are both chosen; {@link #build()} makes a new multimap. */
  public abstract static class MultimapBuilderSupport<K0, V0> extends MultimapBuilder<K0, V0> {
    public MultimapBuilderSupport() {
      super();
    }
    public abstract <K extends K0, V extends V0> ListBackedMultimap<K, V> build();
  }

  /** Chooses the map that holds the keys of the built multimaps. */
  public abstract static class KeyBuilder<K0> {

    public abstract <K extends K0, V> Map<K, Collection<V>> createMap();

    public MultimapBuilderSupport<K0, Object> arrayListValues() {
      // Two values per key is the default list capacity.
      return arrayListValues(2);
    }

    public MultimapBuilderSupport<K0, Object> arrayListValues(final int expectedValuesPerKey) {
      // A negative count fails here, before any multimap is built.
      CountChecks.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
      return new MultimapBuilderSupport<K0, Object>() {
        @Override
        public <K extends K0, V> ListBackedMultimap<K, V> build() {
          // A fresh key map for every build() call, so built multimaps share no state.
          Map<K, Collection<V>> map = createMap();
          ArrayListSupplier<V> factory = new ArrayListSupplier<V>(expectedValuesPerKey);
          // Hands the empty key map and the list factory to x.b.
          return x.b(map, factory);
        }
      };
    }

  }

  /** Supplies new {@link ArrayList}s sized for the expected number of values per key. */
  public static final class ArrayListSupplier<V> implements ObjectSupplier<List<V>>, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier(int expectedValuesPerKey) {
      // Checked again because the supplier can also be constructed directly.
      this.expectedValuesPerKey = CountChecks.checkNonNegative(expectedValuesPerKey, "expectedValuesPerKey");
    }

    @Override
    public List<V> get() {
      // The size is only an initial capacity; lists still grow past it.
      return new ArrayList<V>(expectedValuesPerKey);
    }
  }
}
