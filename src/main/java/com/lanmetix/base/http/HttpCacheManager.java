/*
 * Builds per-user cache keys for API requests and lazily opens the shared MMKV store that holds
 * those cached responses.
 */
package com.lanmetix.base.http;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.lanmetix.base.http.model.LoginModel;
import com.tencent.mmkv.MMKV;

import unnamed.ApiRequest;
import unnamed.AppSettings;
import unnamed.JsonCodec;
import unnamed.RequestApi;

public final class HttpCacheManager {
    // 哪个用户发的哪个请求, 作为缓存服务器返回数据的 key
    public static String buildCacheKey(@NonNull ApiRequest<?> request) {
        // The key is the user id, a newline, the API path, a newline, then the request object as
        // JSON. With no login info a fixed placeholder stands in for the id, so all logged-out
        // requests share that prefix.
        RequestApi requestInfo = request.getRequestApi();
        LoginModel info = AppSettings.getInstance().getLoginInfo();
        String userId = info == null ? "用户 id" : info.getUserUID();
        StringBuilder sb = new StringBuilder();
        sb.append(userId).append("\n").append(requestInfo.getApi()).append("\n");
        Gson gson = JsonCodec.getGson();
        sb.append(gson.toJson(requestInfo));
        return sb.toString();
    }

    private static volatile MMKV sMmkv;
    public static MMKV getCacheStore() {
        // Double-checked locking on the volatile field opens the store only once.
        if(sMmkv == null) {
            synchronized (RequestHandler.class) {
                if(sMmkv == null) {
                    sMmkv = MMKV.mmkvWithID("http_cache_id");
                }
            }
        }
        return sMmkv;
    }
}
