/*
 * Supplies a factory for background thread pools sized from the processor count, and a shared
 * executor that posts work to the main thread. With 4 processors the core size is 5 and the
 * maximum 9.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadPools {
    public final Executor mainExecutor = new MainThreadExecutor();
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    public static final int CORE_POOL_SIZE = CPU_COUNT + 1;
    public static final int MAX_POOL_SIZE = CPU_COUNT * 2 + 1;
    /**
     * @return 线程池
     */
    public static ExecutorService createThreadPool() {
        // 核心数量CORE_POOL_SIZE，最大数量MAX_POOL_SIZE
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        // 允许核心线程超时退出
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static final ThreadPools INSTANCE = new ThreadPools();

    public static Executor getMainExecutor() {
        return INSTANCE.mainExecutor;
    }

    /**
     * An {@link Executor} that runs tasks on the main thread.
     */
    public static final class MainThreadExecutor implements Executor {

        @Override
        public final void execute(Runnable command) {
            // Tasks run on the main looper in the order they were posted; a new Handler is made
            // for each call.
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
