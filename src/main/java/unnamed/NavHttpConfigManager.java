/*
 * Fetches the nav config over HTTP, trying each configured nav server in order until one returns a
 * config. getNavConfig walks the list from getHosts and calls fetch for each server. It returns
 * the first non-null data and logs any exception. Each exception is also added to the error
 * entity's OSS failure list while holding a lock on that entity. fetch builds a new OkHttpClient
 * for every request, with 10-second connect and read timeouts, and skips the system proxy when
 * NetworkConfig.disableProxy is set.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.welnetia.network.entity.ConnectErrorEntity;
import com.welnetia.network.entity.HttpDataEntity;
import com.welnetia.network.entity.NavConfigEntity;
import com.welnetia.network.race.base.RaceFailure;

import java.io.IOException;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gets the nav config over HTTP: GET &lt;nav server&gt;/nav/config?id=&lt;id&gt; on each nav
 * server in turn, answered with {"code":..,"data":{nav config}}. The nav servers are the
 * comma-separated base URLs under the "nav_http_hosts" setting.
 */
public class NavHttpConfigManager {
    private static final String TAG = "NetWork->NavHttpConfig";
    public static final String KEY_HOSTS = "nav_http_hosts";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile NavHttpConfigManager instance;

    public static NavHttpConfigManager getInstance() {
        if (instance == null) {
            synchronized (NavHttpConfigManager.class) {
                if (instance == null) {
                    instance = new NavHttpConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * The first nav server's answer, or null when none answered; failures go to the OSS list.
     */
    public NavConfigEntity getNavConfig(String id, ConnectErrorEntity errorEntity) {
        // An empty host setting yields no hosts, so the method returns null without recording any
        // failure.
        for (String host : getHosts()) {
            try {
                NavConfigEntity entity = fetch(host, id);
                // A null config from a server moves on to the next server without recording a
                // failure; only exceptions are recorded.
                if (entity != null) {
                    return entity;
                }
            } catch (Exception e) {
                NetLog.i(TAG, "getNavConfig failed, host= " + host + ", e= " + e);
                // The lock is on errorEntity itself, so other threads that lock the same entity
                // cannot add to its OSS list at the same time.
                synchronized (errorEntity) {
                    errorEntity.getOssFailure().add(new RaceFailure(TAG, e));
                }
            }
        }
        return null;
    }

    private NavConfigEntity fetch(String host, String id) throws IOException {
        // The id is percent-encoded, so characters such as space or "&" can't break the query; for
        // example "a b" is sent as "a%20b".
        String url = MetricsFormatter.normalizeUrl(MetricsFormatter.buildHostUrl(host, false)) + "/nav/config?id=" + Uri.encode(id);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        if (NetworkConfig.disableProxy) {
            builder.proxy(Proxy.NO_PROXY);
        }
        Request request = new Request.Builder().url(url).get().build();
        // try-with-resources closes the response, and its body, on every path, including the
        // throws below.
        try (Response response = builder.build().newCall(request).execute()) {
            // A non-2xx status or a missing body becomes an IOException, so getNavConfig records
            // it as a failure and tries the next host.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("nav request failed, url= " + url + ", response= " + response);
            }
            HttpDataEntity<NavConfigEntity> data = GsonUtils.fromJson(response.body().string(),
                    new TypeToken<HttpDataEntity<NavConfigEntity>>() {
                    }.getType());
            // An answer that parses to nothing gives null, and the caller then moves on to the
            // next host.
            return data == null ? null : data.getData();
        }
    }

    private List<String> getHosts() {
        List<String> hosts = new ArrayList<>();
        // The setting is split on commas and each entry is trimmed, with blanks dropped; for
        // example " a , ,b" gives ["a","b"], and an unset key gives [""], which becomes an empty
        // list.
        for (String host : SPUtils.getInstance().getString(KEY_HOSTS, "").split(",")) {
            if (!TextUtils.isEmpty(host.trim())) {
                hosts.add(host.trim());
            }
        }
        return hosts;
    }
}
