/*
 * Process-wide registry that maps string keys to shared LiveData channels. Each channel wraps its
 * observers so that a new subscriber skips the value already held. Producers call setValue or
 * postValue on the channel returned by with(key), and consumers observe that same channel.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * LiveData event bus: with(key) gives the channel for that key, created on first use and shared
 * by everyone asking for the same key. A channel is not sticky: an observer only gets values set
 * after it subscribed, never the one already held.
 */
public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    /**
     * Guarded by the synchronized with(). Channels are never removed, so a channel lives as long
     * as the process.
     */
    private final Map<String, Channel<Object>> channels = new HashMap<>();

    public static EventBus get() {
        return INSTANCE;
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public MutableLiveData<Object> with(String key) {
        return with(key, Object.class);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        Channel<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new Channel<>();
            channels.put(key, channel);
        }
        // The type argument is an unchecked cast. Every call with the same key shares one channel
        // whatever type it names, so a value of the wrong type fails with a ClassCastException in
        // the observer.
        return (MutableLiveData<T>) (MutableLiveData<?>) channel;
    }

    public <T> MutableLiveData<T> withType(String key, Class<T> type) {
        return with(key, type);
    }

    /**
     * Counts the values set so far; each observer remembers the count at subscription and skips
     * the delivery LiveData makes of the value that was already there.
     */
    private static class Channel<T> extends MutableLiveData<T> {
        private int version;
        private final Map<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

        @Override
        public void setValue(T value) {
            // LiveData.postValue delivers through setValue on the main thread, so posted values
            // also raise the count.
            version++;
            super.setValue(value);
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            super.observe(owner, wrap(observer));
        }

        @Override
        public void observeForever(@NonNull Observer<? super T> observer) {
            super.observeForever(wrap(observer));
        }

        @Override
        public void removeObserver(@NonNull Observer<? super T> observer) {
            // Accepts either the caller's original observer or its wrapper. If the argument is not
            // a key in the map, the map entry whose value is that wrapper is removed instead.
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                wrappers.values().remove(observer);
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
        }

        private Observer<T> wrap(final Observer<? super T> observer) {
            // Captured at subscribe time. For example, if version is 3 at subscription, LiveData's
            // initial redelivery of the held value still sees 3 and is skipped. The next setValue
            // raises version to 4, and that value gets through.
            final int startVersion = version;
            Observer<T> wrapper = new Observer<T>() {
                @Override
                public void onChanged(T value) {
                    if (version > startVersion) {
                        observer.onChanged(value);
                    }
                }
            };
            // Keyed by the original observer, so a later removeObserver(original) can find the
            // wrapper that LiveData actually holds.
            wrappers.put(observer, wrapper);
            return wrapper;
        }
    }
}
