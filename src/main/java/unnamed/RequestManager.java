/*
 * Static entry points that wrap a lifecycle owner in a new task or builder. Nothing is cached or
 * shared between calls, so every call starts a separate request.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Starts requests bound to a lifecycle owner: add the API object with api(...), then
 * request(listener) for an asynchronous call or execute(type) for a blocking one.
 */
public final class RequestManager {

    /**
     * get and newHttpTask build the same HttpRequestTask; post, request and newApiTask all build
     * an ApiRequestTask.
     */
    public static HttpRequestTask get(LifecycleOwner lifecycleOwner) {
        return new HttpRequestTask(lifecycleOwner);
    }

    public static ApiRequestTask post(LifecycleOwner lifecycleOwner) {
        return new ApiRequestTask(lifecycleOwner);
    }

    public static ApiRequestTask request(LifecycleOwner lifecycleOwner) {
        return new ApiRequestTask(lifecycleOwner);
    }

    public static HttpRequestTask newHttpTask(LifecycleOwner lifecycleOwner) {
        return new HttpRequestTask(lifecycleOwner);
    }

    public static ApiRequestTask newApiTask(LifecycleOwner lifecycleOwner) {
        return new ApiRequestTask(lifecycleOwner);
    }

    public static RequestBuilder with(LifecycleOwner lifecycleOwner) {
        return new RequestBuilder(lifecycleOwner);
    }
}
