/*
 * Models the server's response envelope: a status code, message, trace id and typed payload, plus
 * the response date set after parsing.
 */
package com.lanmetix.base.http;

public class HttpData<T> {
    /** 服务器响应吗 */
    private int code;

    /** 服务器响应语 */
    private String message;

    /** 响应的数据类型 */
    private T data;

    /** traceId **/
    private String traceId;

    /** 服务器响应的时间 */
    private String responseDate;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTraceId() {
        return traceId;
    }

    /** 服务器请求成功 */
    public boolean isSuccess() {
        // Only code 10000 counts as success; any other value, including 0 when the field is absent
        // from the JSON, is a failure.
        return code == 10000;
    }

    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
    }
    public String getResponseDate() {
        return responseDate;
    }
}
