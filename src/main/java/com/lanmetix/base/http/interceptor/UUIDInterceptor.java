/*
 * Request-argument hook that puts a new ZTID header, built from a random UUID, on every request.
 */
package com.lanmetix.base.http.interceptor;

import androidx.annotation.NonNull;

import java.util.UUID;

import unnamed.ApiRequest;
import unnamed.RequestArgumentsInterceptor;
import unnamed.RequestHeaders;
import unnamed.RequestParams;

public class UUIDInterceptor implements RequestArgumentsInterceptor {

    @Override
    public void interceptArguments(@NonNull ApiRequest<?> easyConfig, @NonNull RequestParams httpRequest, @NonNull RequestHeaders headers) {
        headers.put("ZTID", generateZtid());
    }

    /**
     * 生成ztid
     */
    public final String generateZtid() {
        // Lower-cases the UUID and removes its dashes, giving 32 hex characters:
        // 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3a456426614174000.
        String ztid = UUID.randomUUID().toString().toLowerCase().replace("-", "");
        return ztid;
    }

}
