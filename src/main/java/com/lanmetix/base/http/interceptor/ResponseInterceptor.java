/*
 * Lets every request through unchanged and, on the way back, passes the response's Date header to
 * ServerClock. The same response object is returned untouched, so callers read exactly what the
 * server sent.
 */
package com.lanmetix.base.http.interceptor;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import unnamed.ServerClock;

/**
 * 接口响应拦截器: keeps the local copy of the server clock, which signing relies on, in step
 * with the Date header of every response.
 */
public class ResponseInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String date = response.header("date");
        // OkHttp matches header names case-insensitively, so "date" also finds "Date". A missing
        // header gives null, and null or empty skips the sync.
        if (!TextUtils.isEmpty(date)) {
            ServerClock.syncServerTime(Utils.getApp(), date);
        }
        return response;
    }
}
