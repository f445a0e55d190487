/*
 * BaseRequest appends this path to the server host with no separator, so the path must begin with
 * a slash.
 */
package com.lanmetix.imsdk.http.easyhttp.config;

import androidx.annotation.NonNull;

/**
 * A request of the IM SDK: its path, relative to the server's host.
 */
public interface IRequestApi {

    @NonNull
    String getApi();
}
