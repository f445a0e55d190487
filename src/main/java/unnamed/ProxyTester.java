/*
 * Checks a ProxyConfig by running one GET through an OkHttpClient that ProxyManager derives from a
 * base client with 10-second connect and read timeouts. The work runs on the utilcode IO pool, and
 * the result is posted to the UI thread: a success flag and an error text, which is empty on
 * success. SOCKS5 credentials are set on ThreadLocalAuthenticator only for the call and cleared in
 * finally, so a reused pool thread does not carry them into later work.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.welnetia.network.proxy.ProxyConfig;
import com.welnetia.network.proxy.ProxyManager;
import com.welnetia.network.proxy.ThreadLocalAuthenticator;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tests a proxy setting by fetching a URL through it; the result comes on the main thread.
 */
public class ProxyTester {
    private static volatile ProxyTester instance;

    public interface TestCallback {
        void onResult(boolean success, String errorInfo);
    }

    /**
     * Double-checked locking; the volatile field keeps another thread from seeing a half-built
     * instance.
     */
    public static ProxyTester getInstance() {
        if (instance == null) {
            synchronized (ProxyTester.class) {
                if (instance == null) {
                    instance = new ProxyTester();
                }
            }
        }
        return instance;
    }

    public void test(final ProxyConfig config, final String url, final TestCallback callback) {
        ThreadUtils.getIoPool().execute(() -> {
            boolean success = false;
            String errorInfo = "";
            // SOCKS credentials are asked from the process Authenticator on the connecting thread.
            boolean socksAuth = config.type == ProxyManager.ProxyType.SOCKS5
                    && !TextUtils.isEmpty(config.username) && config.password != null;
            try {
                OkHttpClient base = new OkHttpClient.Builder()
                        .connectTimeout(10, TimeUnit.SECONDS)
                        .readTimeout(10, TimeUnit.SECONDS)
                        .build();
                OkHttpClient client = ProxyManager.getInstance().getOkHttpClientWithProxy(base, config);
                if (socksAuth) {
                    ThreadLocalAuthenticator.INSTANCE.set(config.username, config.password);
                }
                try (Response response = client.newCall(new Request.Builder().url(url).get().build()).execute()) {
                    // Any non-2xx status counts as a failure reported by its code, e.g. "http code
                    // 407"; timeouts and connection errors land in the catch with the exception's
                    // text.
                    success = response.isSuccessful();
                    if (!success) {
                        errorInfo = "http code " + response.code();
                    }
                }
            } catch (Exception e) {
                errorInfo = e.toString();
            } finally {
                if (socksAuth) {
                    ThreadLocalAuthenticator.INSTANCE.clear();
                }
            }
            final boolean result = success;
            final String info = errorInfo;
            ThreadUtils.runOnUiThread(() -> callback.onResult(result, info));
        });
    }
}
