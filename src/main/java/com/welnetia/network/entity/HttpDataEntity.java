/*
 * A generic, read-only wrapper: the fields have getters only, so JSON parsing fills them, and data
 * takes the type T.
 */
package com.welnetia.network.entity;

/**
 * The server's JSON envelope: {"code":..., "msg":..., "data":...}.
 */
public class HttpDataEntity<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
