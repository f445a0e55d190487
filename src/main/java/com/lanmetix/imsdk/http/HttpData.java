/*
 * Read-only view of a parsed reply: the parser fills the fields directly, since only time has a
 * setter.
 */
package com.lanmetix.imsdk.http;

/**
 * Response envelope of the IM SDK's requests, parsed from the server JSON; data holds the typed
 * payload.
 */
public class HttpData<T> {

    /**
     * Status of the request itself, separate from the HTTP status; see isSuccess.
     */
    private int code;

    private String message;

    /**
     * Typed payload; nothing here guarantees that it is set when code is not 10000.
     */
    private T data;

    private String traceId;

    /** A value some error codes carry for their message (a limit, a count). */
    private Object arg;

    /** The HTTP Date header of the reply, filled after parsing, not from the JSON body. */
    private String time;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public Object getArg() {
        return arg;
    }

    public String getTraceId() {
        return traceId;
    }

    /** Only code 10000 counts as success. */
    public boolean isSuccess() {
        return code == 10000;
    }

    /**
     * Makes the same test as isSuccess, under a second name.
     */
    public boolean isRequestSuccess() {
        return isSuccess();
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
