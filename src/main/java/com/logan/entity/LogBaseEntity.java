/*
 * A plain holder for the common log fields, written through setters only.
 */
package com.logan.entity;

/**
 * Fields every Logan log line carries; LoganUploader.fillCommonFields sets them.
 */
public class LogBaseEntity {
    /**
     * Set when the object is created, not when its fields are filled or the line is written.
     */
    private long time = System.currentTimeMillis();
    private String event;
    private String level;
    /**
     * commonParams is held as one string, not as a map.
     */
    private String commonParams;
    private String ip;
    private String networkType;

    public void setEvent(String event) {
        this.event = event;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setCommonParams(String commonParams) {
        this.commonParams = commonParams;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
