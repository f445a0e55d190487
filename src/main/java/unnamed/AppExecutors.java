/*
 * Holds one application-wide instance with two thread pools, each built by its own
 * ThreadPools.createThreadPool call.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Global executor pools for the whole application.
 */
public final class AppExecutors {

    public static final AppExecutors instance = new AppExecutors();

    public final Executor ioExecutor = ThreadPools.createThreadPool();
    public final ExecutorService serviceExecutor = ThreadPools.createThreadPool();
}
