package unnamed;

/**
 * Type token for a response; {@code new ResponseType<HttpData<String>>() {}} captures the type.
 */
public class ResponseType<T> extends TypeReference<T> {
}
