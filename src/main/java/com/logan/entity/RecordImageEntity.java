/*
 * A record carrying one image URL besides the shared fields.
 */
package com.logan.entity;

public class RecordImageEntity extends RecordBaseEntity {
    private String url;

    public void setUrl(String url) {
        this.url = url;
    }
}
