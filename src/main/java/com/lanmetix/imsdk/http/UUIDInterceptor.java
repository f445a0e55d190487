/*
 * Adds a per-request id header and leaves the parameters untouched.
 */
package com.lanmetix.imsdk.http;

import com.google.gson.JsonObject;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestInterceptor;

import java.util.Map;
import java.util.UUID;

/**
 * Gives every request of the IM SDK a fresh ZTID header (32 lowercase hex characters), which the
 * server's logs use to correlate entries.
 */
public class UUIDInterceptor implements IRequestInterceptor {

    @Override
    public void interceptArguments(Object api, JsonObject params, Map<String, String> headers) {
        // The 36-character UUID loses its four hyphens, which leaves 32; put replaces any ZTID
        // that is already set.
        headers.put("ZTID", UUID.randomUUID().toString().toLowerCase().replace("-", ""));
    }
}
