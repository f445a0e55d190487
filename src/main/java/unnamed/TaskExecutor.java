/*
 * Singleton wrapping a fixed pool of six threads from NamedThreadFactory. Tasks submitted while
 * all six are busy wait in the pool's queue until a thread is free.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's background tasks (requests, database work) on a shared pool.
 */
public class TaskExecutor {

    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService executor = Executors.newFixedThreadPool(6, new NamedThreadFactory());

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
