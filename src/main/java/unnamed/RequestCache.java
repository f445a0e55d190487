/*
 * Pairs a CacheMode with its validity time in milliseconds for one API object.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.hjq.http.model.CacheMode;

/**
 * Lets an API object choose its own cache policy instead of the server's.
 */
public interface RequestCache {

    @NonNull
    CacheMode getCacheMode();

    /** 缓存的有效时长（毫秒） */
    long getCacheTime();
}
