/*
 * Interface through which an API object hands over the OkHttpClient that its own request should
 * use.
 */
package unnamed;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

/**
 * Lets an API object send its request through a client of its own instead of the shared one.
 */
public interface ClientProvider {

    @NonNull
    OkHttpClient getHttpClient();
}
