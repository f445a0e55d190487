/*
 * IOException subtype, so it can travel through OkHttp interceptor chains with a message and an
 * optional cause.
 */
package com.lanmetix.base.http.exception;

import java.io.IOException;

/**
 * 没有可用的节点的异常
 */
public class NoAvailableNodeException extends IOException {
    public NoAvailableNodeException(String s) {
        super(s);
    }

    public NoAvailableNodeException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
