/*
 * newBuilder starts from the shared client, keeping its connection pool, dispatcher and
 * interceptors, and sets all three timeouts to 30 seconds. Each call builds a new client.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Builds the client of an API object that sends through its own client: the shared client's
 * settings with longer timeouts, for requests the server may take a while to answer.
 */
public final class HttpClientHelper {

    private HttpClientHelper() {
    }

    public static OkHttpClient buildClient(Object api) {
        return ApiClientHolder.getInstance().getClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
