package unnamed;

/**
 * The API-object contract under the name the team, translate and system APIs use; see RequestApi.
 */
public interface RequestContract extends RequestApi {
}
