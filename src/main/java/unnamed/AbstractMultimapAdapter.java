/*
 * Hands the given map from keys to collections of values to its superclass constructor and adds
 * nothing more.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public abstract class AbstractMultimapAdapter<K, V> extends com.google.common.collect.a<K, V> {
    public AbstractMultimapAdapter(Map<K, Collection<V>> map) {
        super(map);
    }
}
