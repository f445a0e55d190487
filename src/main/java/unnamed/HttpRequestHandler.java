/*
 * Lets the request layer plug in each step around a request: getType chooses the result type,
 * readCache may answer first, parseResponse turns a response into the result, writeCache may store
 * it, and handleException maps any failure to the exception the listener receives. Only
 * parseResponse and handleException must be implemented, since caching is off by default.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Turns responses into results and failures into the request layer's exceptions, and keeps the
 * response cache.
 */
public interface HttpRequestHandler {

    /** The type a listener (or type token) wants its result parsed into. */
    default Type getType(Object object) {
        Type type = null;
        // An explicit type from an HttpCallback or a TypeReference wins. Otherwise the type is
        // resolved from the object's own class, and Object.class is the last fallback, so the
        // result is never null.
        if (object instanceof HttpCallback) {
            type = ((HttpCallback<?>) object).getType();
        } else if (object instanceof TypeReference) {
            type = ((TypeReference<?>) object).getType();
        }
        if (type == null) {
            type = TypeReference.resolve(object.getClass());
        }
        return type != null ? type : Object.class;
    }

    @Nullable
    default Object readCache(@NonNull ApiRequest<?> api, @NonNull Type type, long cacheTime) {
        // Null means no cached result is available.
        return null;
    }

    @NonNull
    Object parseResponse(@NonNull ApiRequest<?> api, @NonNull Response response, @NonNull Type type) throws Exception;

    /**
     * False means nothing was written.
     */
    default boolean writeCache(@NonNull ApiRequest<?> api, @NonNull Response response, @NonNull Object result) {
        return false;
    }

    @NonNull
    Exception handleException(@NonNull ApiRequest<?> api, @NonNull Exception e);
}
