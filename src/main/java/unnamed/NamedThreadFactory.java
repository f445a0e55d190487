/*
 * Creates threads named "pool-ot-" plus a counter that starts at 1; the atomic counter gives
 * concurrent callers distinct numbers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadNumber = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "pool-ot-" + threadNumber.getAndIncrement());
    }
}
