/*
 * Dependency-injection provider that hands out the Executor from ExecutorModule, passing it
 * through InstanceFactory.checkNotNull with a message for the null case; one shared provider
 * instance lives in a nested holder.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider2<Executor> {

    public static ExecutorProvider create() {
        return InstanceHolder.getInstance();
    }

    public static Executor provideExecutor() {
        return InstanceFactory.checkNotNull(ExecutorModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return provideExecutor();
    }

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialised, so create() returns this same object
         * on every call.
         */
        public static final ExecutorProvider INSTANCE = new ExecutorProvider();

        public static ExecutorProvider getInstance() {
            return INSTANCE;
        }
    }
}
