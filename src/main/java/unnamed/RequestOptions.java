package unnamed;

/**
 * The body-type contract under the name the team, translate and system APIs use; see RequestType.
 */
public interface RequestOptions extends RequestType {
}
