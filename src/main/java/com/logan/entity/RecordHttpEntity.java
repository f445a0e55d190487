/*
 * A record of one HTTP call: the URL, the method, and the request and response data as text, on
 * top of the shared id, time, code and stack trace.
 */
package com.logan.entity;

public class RecordHttpEntity extends RecordBaseEntity {
    private String url;
    private String method;
    private String requestData;
    private String responseData;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }
}
