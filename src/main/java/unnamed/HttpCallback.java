/*
 * Base listener that carries a TypeReference, so the request layer can ask for the result type
 * through getType.
 */
package unnamed;

import com.lanmetix.base.http.HttpExceptionHandler;

import java.lang.reflect.Type;

/**
 * Request callback; the response is parsed into T, taken from the subclass's type argument.
 * Failures show the app's common error message unless onFail is overridden.
 */
public class HttpCallback<T> implements OnHttpListener<T> {

    private final TypeReference<T> mTypeReference;

    public HttpCallback(TypeReference<T> typeReference) {
        mTypeReference = typeReference;
        // getClass() already returns the concrete subclass inside this superclass constructor,
        // which is what lets the type argument be read here.
        typeReference.capture(getClass());
    }

    public Type getType() {
        return mTypeReference.getType();
    }

    @Override
    public void onSucceed(T result) {}

    @Override
    public void onFail(Exception e) {
        HttpExceptionHandler.handleError(e);
    }
}
