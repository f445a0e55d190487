package unnamed;

/**
 * The body-type contract under the name the red packet and chat APIs use; see RequestType.
 */
public interface BodyTypeProvider extends RequestType {
}
