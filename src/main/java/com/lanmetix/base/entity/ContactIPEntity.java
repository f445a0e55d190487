/*
 * Read-only ip and area pair; with no setters or constructor, only reflection-based
 * deserialization fills its fields.
 */
package com.lanmetix.base.entity;

/**
 * The address a contact came online from, as the online notice carries it in JSON.
 */
public class ContactIPEntity {

    private String ip;
    private String area;

    public String getIp() {
        return ip;
    }

    public String getArea() {
        return area;
    }
}
