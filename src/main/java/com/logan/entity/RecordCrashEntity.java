/*
 * A crash record: the shared fields plus a message.
 */
package com.logan.entity;

public class RecordCrashEntity extends RecordBaseEntity {
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }
}
