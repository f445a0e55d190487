/*
 * A record carrying one data string besides the shared fields.
 */
package com.logan.entity;

public class RecordTcpEntity extends RecordBaseEntity {
    private String data;

    public void setData(String data) {
        this.data = data;
    }
}
