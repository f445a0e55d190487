/*
 * Only getBaseUrl must be implemented. By default, caching uses CacheMode.DEFAULT with an expiry
 * of Long.MAX_VALUE ms, bodies go out as forms, and the client is whatever ApiClientHolder holds
 * when asked, so a client rebuilt by a later init is picked up.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;

import okhttp3.OkHttpClient;

/**
 * The server requests go to: base URL, default body type, client and cache policy.
 */
public interface HttpServerConfig {

    /** 主机地址 */
    @NonNull
    String getBaseUrl();

    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    /** 缓存的有效时长（毫秒） */
    default long getCacheTime() {
        return Long.MAX_VALUE;
    }

    default OkHttpClient getOkHttpClient() {
        return ApiClientHolder.getInstance().getClient();
    }

    @NonNull
    default BodyType getBodyType() {
        return BodyType.FORM;
    }
}
