/*
 * Each record gets a random UUID and a creation time when it is constructed, and both are final.
 */
package com.logan.entity;

import android.util.Log;

import java.util.UUID;

/**
 * Shared fields of the records ConnectReporter sends. The throwable is kept as its stack trace
 * text, so Gson serialises a plain string.
 */
public class RecordBaseEntity {
    private final String id = UUID.randomUUID().toString();
    private final long time = System.currentTimeMillis();
    private String code;
    private String throwable;

    /**
     * Only id has a getter; the other fields are read only by serialisation.
     */
    public String getId() {
        return id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setThrowable(Throwable throwable) {
        // A null throwable clears the field rather than storing a trace.
        this.throwable = throwable == null ? null : Log.getStackTraceString(throwable);
    }
}
