/*
 * Adds an API version and an int response code to the common log fields; a code that is never set
 * reads 0.
 */
package com.logan.entity;

/**
 * A socket (type 2) log line.
 */
public class LogNettyEntity extends LogBaseEntity {
    private String apiVersion;
    private int responseCode;

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }
}
