/*
 * Reuses pooled objects: acquire() polls the queue and falls back to create() when it is empty,
 * and release() keeps an object only while fewer than 20 are held.
 */
package unnamed;

import java.util.Queue;

/**
 * 对象池
 */
public abstract class ObjectPool<T extends PoolableObject> {
    public final Queue<T> pool = QueueFactory.createQueue(20);

    public T acquire() {
        PoolableObject poolable = pool.poll();
        // 从池中获取或创建
        return poolable == null ? create() : (T)poolable;
    }

    public void release(T object) {
        if (pool.size() < 20) {
            pool.offer(object);
        }
    }

    public abstract T create();
}
