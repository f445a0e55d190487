/*
 * Wraps a JSON string as the OkHttp body that PostRequest sends. The text is encoded once, and
 * toString returns it so a logged request shows what was sent.
 */
package com.lanmetix.imsdk.http.easyhttp.body;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The IM SDK's JSON request body; keeps its text so loggers can print what was sent.
 */
public class JsonBody extends RequestBody {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String mJson;
    private final byte[] mBytes;

    public JsonBody(String json) {
        mJson = json;
        // Encoded once so that contentLength and writeTo agree, counting bytes rather than
        // characters: "é" is one char but two UTF-8 bytes, so its length is 2. The same array is
        // written again each time BaseRequest retries the call.
        mBytes = json.getBytes(StandardCharsets.UTF_8);
    }

    public String getJson() {
        return mJson;
    }

    @Override
    public MediaType contentType() {
        return JSON;
    }

    @Override
    public long contentLength() {
        return mBytes.length;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        sink.write(mBytes);
    }

    @NonNull
    @Override
    public String toString() {
        return mJson;
    }
}
