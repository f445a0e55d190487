/*
 * The host is joined to each API path by plain concatenation, so it must end without a slash.
 */
package com.lanmetix.imsdk.http.easyhttp.config;

/**
 * The server requests go to: its host, e.g. "http://127.0.0.1:8080".
 */
public interface IRequestServer {

    String getHost();
}
