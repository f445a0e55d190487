package unnamed;

/**
 * The API-object contract under the name the login and mine modules use; see RequestApi.
 */
public interface IRequestApi extends RequestApi {
}
