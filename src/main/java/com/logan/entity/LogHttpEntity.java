/*
 * Adds request or response details to the common log fields.
 */
package com.logan.entity;

/**
 * An HTTP (type 3) log line; a request sets apiVersion, a response sets responseCode.
 */
public class LogHttpEntity extends LogBaseEntity {
    private String url;
    private String method;
    /**
     * Headers and body are single strings, so the caller turns them into text before setting them.
     */
    private String headers;
    private String body;
    /**
     * responseCode is text here, while LogNettyEntity keeps its code as an int.
     */
    private String responseCode;
    private String apiVersion;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setHeaders(String headers) {
        this.headers = headers;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }
}
