/*
 * Static accessor that returns AppEventBus.getDefault(), so callers share the same default bus.
 */
package unnamed;

/**
 * The app's event bus under the name some screens use; it is AppEventBus's default instance.
 */
public class EventDispatcher {

    public static AppEventBus getInstance() {
        return AppEventBus.getDefault();
    }
}
