package unnamed;

import java.util.Arrays;

/**
 * Map which is optimized for saving memory when keys are longs.
 */
public final class LongHashMap<T> {

    /**
     * Hash table buckets.
     */
    public Node<T>[] buckets;

    /**
     * The total number of entries.
     */
    public int size;

    /**
     * The table capacity.
     */
    public int capacity;

    /**
     * The table's threshold.
     */
    public int threshold;

    /**
     * Constructor.
     * Defaults to initial capacity = 16.
     */
    public LongHashMap() {
        this(16);
    }

    /**
     * Constructor.
     *
     * @param v - initial capacity.
     */
    public LongHashMap(final int v) {
        capacity = v;
        // The load may exceed one entry per bucket. With capacity 16 the threshold is 21, so the
        // 22nd entry doubles the table.
        threshold = (v * 4) / 3;
        // Capacity must be positive. With 0, every get, put or remove throws ArithmeticException
        // from the modulo.
        buckets = (LongHashMap.Node<T>[]) new LongHashMap.Node[v];
    }

    /**
     * Removes all entries.
     */
    public void clear() {
        // Capacity and threshold are kept, so a cleared map stays at its grown size.
        size = 0;
        Arrays.fill(buckets, null);
    }

    /**
     * Gets the value for a key.
     *
     * @param key - the key.
     * @return the value or null.
     */
    public T get(final long key) {
        // XOR folds the high and low halves, and the mask clears the sign bit so the index is
        // never negative. For example, key 0x100000002 hashes to 3, which is bucket 3 of 16.
        final int index = ((((int) (key >>> 32)) ^ ((int) key)) & 0x7FFFFFFF) % capacity;
        for (LongHashMap.Node<T> node = buckets[index]; node != null; node = node.next) {
            if (node.key == key) {
                return node.value;
            }
        }
        return null;
    }

    /**
     * Puts a key/value pair.
     *
     * @param key - the key.
     * @return the previous value or null.
     */
    public T put(final long key, T v) {
        final int index = ((((int) (key >>> 32)) ^ ((int) key)) & 0x7FFFFFFF) % capacity;
        LongHashMap.Node<T> head = buckets[index];
        for (LongHashMap.Node<T> node = head; node != null; node = node.next) {
            if (node.key == key) {
                final T answer = node.value;
                node.value = v;
                return answer;
            }
        }
        // New keys go at the head of their bucket's chain.
        buckets[index] = new LongHashMap.Node<>(key, v, head);
        size++;
        if (size > threshold) {
            rehash(capacity * 2);
        }
        return null;
    }

    /**
     * Removes a key/value pair.
     *
     * @return the previous value or null.
     */
    public T remove(final long key) {
        final int index = ((((int) (key >>> 32)) ^ ((int) key)) & 0x7FFFFFFF) % capacity;
        LongHashMap.Node<T> previous = null;
        for (LongHashMap.Node<T> node = buckets[index], next; node != null; node = next) {
            next = node.next;
            if (node.key == key) {
                if (previous == null) {
                    buckets[index] = next;
                } else {
                    previous.next = next;
                }
                size--;
                // Removing never shrinks the table.
                return node.value;
            }
            previous = node;
        }
        return null;
    }

    /**
     * Resize the table size. Note that a rehash will always occur if you call this method.
     */
    public void ensureCapacity(final int v) {
        // Always rehashes, even to a smaller size. For example, 30 gives capacity 50 and threshold
        // 66.
        rehash((v * 5) / 3);
    }

    /**
     * Rehashes the table.
     *
     * @param newCapacity - the target capacity.
     */
    public void rehash(final int newCapacity) {
        final LongHashMap.Node<T>[] nodes = (LongHashMap.Node<T>[]) new LongHashMap.Node[newCapacity];
        for (int iIndex = 0, len = buckets.length; iIndex < len; iIndex++) {
            LongHashMap.Node<T> current = buckets[iIndex];
            while (current != null) {
                final long key = current.key;
                final int iNewHash = (((int) (key >>> 32)) ^ ((int) key)) & 0x7FFFFFFF;
                final int iBucketIndex = iNewHash % newCapacity;
                final LongHashMap.Node<T> next = current.next;
                // Nodes are moved, not copied, and chain order reverses within each new bucket.
                current.next = nodes[iBucketIndex];
                nodes[iBucketIndex] = current;
                current = next;
            }
        }
        buckets = nodes;
        capacity = newCapacity;
        threshold = (newCapacity * 4) / 3;
    }

    /**
     * The hash node.
     */
    public static final class Node<T> {

        public final long key;

        public T value;

        public Node<T> next;

        /**
         * Constructor.
         *
         * @param k - key.
         * @param v - value.
         * @param n - next node.
         */
        public Node(final long k, final T v, final LongHashMap.Node<T> n) {
            key = k;
            value = v;
            next = n;
        }
    }
}
