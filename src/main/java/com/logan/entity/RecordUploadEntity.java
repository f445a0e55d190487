/*
 * A record carrying a business string besides the shared fields.
 */
package com.logan.entity;

public class RecordUploadEntity extends RecordBaseEntity {
    private String business;

    public void setBusiness(String business) {
        this.business = business;
    }
}
