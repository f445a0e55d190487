package com.lanmetix.imsdk.racing.model;

/**
 * One IM server address ("host:port") the SDK may connect to, with the time its last connect
 * took (0 when not measured).
 */
public class NodeInfo {

    private String address;
    private long delay;

    public NodeInfo(String address, long delay) {
        this.address = address;
        this.delay = delay;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
