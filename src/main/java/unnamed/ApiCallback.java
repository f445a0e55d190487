/*
 * Its only constructor passes the TypeReference, which describes the result type T, up to
 * HttpCallback.
 */
package unnamed;

/**
 * Request callback; the same as HttpCallback: failures show the app's common error message
 * unless onFail is overridden.
 */
public class ApiCallback<T> extends HttpCallback<T> {

    public ApiCallback(TypeReference<T> typeReference) {
        super(typeReference);
    }
}
