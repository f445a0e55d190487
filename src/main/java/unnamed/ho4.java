package unnamed;

/**
 * HttpCallback under the name the sign-in screens use; the response type comes from the subclass.
 */
public class ho4<T> extends HttpCallback<T> {

    public ho4(TypeReference<T> typeReference) {
        super(typeReference);
    }
}
