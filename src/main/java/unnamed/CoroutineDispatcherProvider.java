/*
 * Provides the IO coroutine dispatcher from CoroutinesModule through a Provider, with one shared
 * instance held in a nested holder class; get defers to the static factory method on every call.
 */
package unnamed;

import io.livekit.android.dagger.CoroutinesModule;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherProvider implements Provider<CoroutineDispatcher> {

    public static CoroutineDispatcherProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public CoroutineDispatcher get() {
        return createIoDispatcher();
    }

    public static CoroutineDispatcher createIoDispatcher() {
        return CoroutineHelper.checkNotNullFromProvides(CoroutinesModule.INSTANCE.ioDispatcher());
    }

    /**
     * INSTANCE is created when the holder class is first initialised, which the JVM does once.
     */
    public static final class SingletonHolder {
        public static final CoroutineDispatcherProvider INSTANCE = new CoroutineDispatcherProvider();

        public static CoroutineDispatcherProvider getInstance() {
            return INSTANCE;
        }
    }
}
