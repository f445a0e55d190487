/*
 * A record of an enterprise call: the method and its request and response data as text, on top of
 * the shared id, time, code and trace.
 */
package com.logan.entity;

public class RecordEnterpriseEntity extends RecordBaseEntity {
    private String responseData;
    private String requestData;
    private String method;

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public void setRequestData(String requestData) {
        this.requestData = requestData;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
