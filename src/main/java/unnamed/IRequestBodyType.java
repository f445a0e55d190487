package unnamed;

/**
 * The body-type contract under the name the login and mine modules use; see RequestType.
 */
public interface IRequestBodyType extends RequestType {
}
