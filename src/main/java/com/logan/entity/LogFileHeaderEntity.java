/*
 * A holder for app version and SIM operator details, set through setters and with no timestamp of
 * its own.
 */
package com.logan.entity;

/**
 * Written as the first line of each day's log file.
 */
public class LogFileHeaderEntity {
    /**
     * versionCode is kept as text, like the other fields.
     */
    private String versionCode;
    private String versionName;
    private String simOperator;
    private String simOperatorName;

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setSimOperator(String simOperator) {
        this.simOperator = simOperator;
    }

    public void setSimOperatorName(String simOperatorName) {
        this.simOperatorName = simOperatorName;
    }
}
