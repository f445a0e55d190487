/*
 * Subscribers are kept as type and subscriber pairs in a copy-on-write list. post switches to the
 * main thread and offers the event to every pair; each pair checks the event's type itself. A
 * subscriber registered under Object therefore receives every event.
 */
package unnamed;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Small publish/subscribe bus: post(event) hands the event, on the main thread, to every
 * subscriber registered for its class or a supertype.
 */
public class AppEventBus {

    public interface Subscriber<T> {
        void onEvent(T event);
    }

    private static final AppEventBus DEFAULT = new AppEventBus();

    /**
     * Copy-on-write, so delivery can go on while subscribers register or unregister, including
     * from inside onEvent.
     */
    private final List<Registration<?>> registrations = new CopyOnWriteArrayList<>();

    public static AppEventBus getDefault() {
        return DEFAULT;
    }

    /**
     * Nothing stops duplicates; registering the same subscriber twice delivers each event twice.
     */
    public <T> void register(Class<T> type, Subscriber<? super T> subscriber) {
        registrations.add(new Registration<>(type, subscriber));
    }

    /**
     * Matches by identity and removes every registration of that subscriber.
     */
    public void unregister(Subscriber<?> subscriber) {
        for (Registration<?> registration : registrations) {
            if (registration.subscriber == subscriber) {
                registrations.remove(registration);
            }
        }
    }

    public void post(Object event) {
        // Runs at once when already on the main thread; otherwise the work is posted there.
        ThreadUtils.runOnUiThread(() -> {
            for (Registration<?> registration : registrations) {
                registration.deliver(event);
            }
        });
    }

    private static final class Registration<T> {
        final Class<T> type;
        final Subscriber<? super T> subscriber;

        Registration(Class<T> type, Subscriber<? super T> subscriber) {
            this.type = type;
            this.subscriber = subscriber;
        }

        void deliver(Object event) {
            // A null event matches no type, because isInstance(null) is false.
            if (type.isInstance(event)) {
                subscriber.onEvent(type.cast(event));
            }
        }
    }
}
