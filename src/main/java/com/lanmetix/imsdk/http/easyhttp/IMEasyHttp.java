/*
 * Hands out a new GetRequest or PostRequest bound to the given lifecycle owner; every call makes a
 * fresh request, so no request object is shared.
 */
package com.lanmetix.imsdk.http.easyhttp;

import androidx.lifecycle.LifecycleOwner;

import com.lanmetix.imsdk.http.easyhttp.request.GetRequest;
import com.lanmetix.imsdk.http.easyhttp.request.PostRequest;

/**
 * Entry of the IM SDK's requests, set up by IMEasyConfig.into().
 */
public final class IMEasyHttp {

    private IMEasyHttp() {
    }

    public static GetRequest get(LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    public static PostRequest post(LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }
}
