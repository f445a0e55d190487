/*
 * OkHttp interceptor that adds a timestamp header and a signature header to every request. The
 * timestamp is ServerClock's server time. The same value is signed together with the URL path by
 * SignatureHelper, so the header and the signature always match.
 */
package com.lanmetix.base.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ServerClock;
import unnamed.SignatureHelper;

public class SignInterceptor implements Interceptor {

    private String tenantCode = "";

    public SignInterceptor() {}

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        long timestamp = ServerClock.getServerTime();
        Request.Builder builder = request.newBuilder();
        String methodPath = request.url().uri().getPath();

        //设定时间戳
        builder.addHeader("timestamp", "" + timestamp);

        //设定签名
        SignatureHelper signer = SignatureHelper.getInstance();
        builder.addHeader("signature", signer.sign(methodPath, timestamp));

        Request newRequest = builder.build();

        return chain.proceed(newRequest);
    }

}
