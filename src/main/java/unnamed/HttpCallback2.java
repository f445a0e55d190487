/*
 * Builds its own TypeReference, so subclasses only pass their screen; the result type is read from
 * the subclass's type argument, as in HttpCallback.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Request callback made for a screen; the result type comes from the subclass's type argument.
 * The screen is not kept: the request itself is bound to it.
 */
public class HttpCallback2<T> extends HttpCallback<T> {

    public HttpCallback2(LifecycleOwner lifecycleOwner) {
        super(new TypeReference<>());
    }
}
