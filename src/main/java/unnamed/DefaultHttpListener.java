package unnamed;

/**
 * A response type token handed to a callback's constructor; see TypeReference.
 */
public class DefaultHttpListener<T> extends TypeReference<T> {
}
