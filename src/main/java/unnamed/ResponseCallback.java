package unnamed;

/**
 * Request callback whose result type is its own type argument.
 */
public interface ResponseCallback<T> extends OnHttpListener<T> {
}
