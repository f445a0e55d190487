/*
 * Lazily created singleton that makes a blocking OkHttp GET to a fixed IP echo endpoint and
 * returns the text of the reply.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Looks up this device's public IP from an IP echo service.
 */
public class IpResolver {
    private static final String IP_ECHO_URL = "https://api.ip.sb/ip";
    private static volatile IpResolver instance;
    /**
     * The five-second connect and read limits bound how long getPublicIp can block.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.SECONDS)
            .build();

    public static IpResolver getInstance() {
        // Double-checked locking on the volatile field creates the instance at most once, even
        // when first calls run at the same time.
        if (instance == null) {
            synchronized (IpResolver.class) {
                if (instance == null) {
                    instance = new IpResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Blocking; the trimmed answer body, or "" when the service answered with an error.
     */
    public String getPublicIp() throws Exception {
        Request request = new Request.Builder().url(IP_ECHO_URL).get().build();
        // Network failures and timeouts throw from execute, so the call must not run on Android's
        // main thread. try-with-resources closes the response on every path.
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return "";
            }
            return response.body().string().trim();
        }
    }
}
