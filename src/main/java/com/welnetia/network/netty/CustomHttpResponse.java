/*
 * An immutable holder: the status code, reason phrase and body text are set once in the
 * constructor and only read afterwards.
 */
package com.welnetia.network.netty;

/**
 * Status line and body of one HTTP response read by NettyHttpClient.
 */
public class CustomHttpResponse {
    private final int statusCode;
    private final String statusMessage;
    private final String content;

    public CustomHttpResponse(int statusCode, String statusMessage, String content) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getContent() {
        return content;
    }
}
