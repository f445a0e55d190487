/*
 * BaseRequest calls it after copying the configured headers and before building the request, so
 * any changes to params and headers are sent.
 */
package com.lanmetix.imsdk.http.easyhttp.config;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Sees every request's fields and headers before it is sent and may change them.
 */
public interface IRequestInterceptor {

    void interceptArguments(Object api, JsonObject params, Map<String, String> headers);
}
