/*
 * By default the request sends itself as the API object and goes as a POST to the server held in
 * ApiClientHolder. Implementers override these defaults to change where and how a request is sent.
 */
package unnamed;

/**
 * A request on its way to the server (T is the concrete request type). API classes that only
 * name a path implement it raw, through getApi(); the defaults below then describe them as a
 * POST to the shared server.
 */
public interface ApiRequest<T> extends RequestApi {

    /** The API object whose fields are sent. */
    default RequestApi getRequestApi() {
        return this;
    }

    default HttpServerConfig getRequestServer() {
        // Requires ApiClientHolder to be set up already; its instance is null before that.
        return ApiClientHolder.getInstance().getServer();
    }

    /** "GET" or "POST". */
    default String getRequestMethod() {
        return "POST";
    }
}
