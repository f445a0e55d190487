/*
 * Holds one contact subset and, through setters, its members, size and online count. Identity is
 * ugUuid alone, so two subsets with the same uuid are equal even if their contact lists differ. A
 * ugType of -1 marks the default subset.
 */
package com.lanmetix.imsdk.contact.model;

import androidx.annotation.Keep;

import java.util.List;
import java.util.Objects;

@Keep
public class SubsetEntity {

    private String ugUuid;
    private String ugName;

    // <- 相当于updateTime
    private String ugUpdateDateTime;
    private long ugOrder;
    private int ugType;// -1代表默认分组, 否则为普通分组
    private int delFlag;
    private long onlineCount;
    private int size;
    private List<ContactEntity> contactList;

    public SubsetEntity() {
    }

    /**
     * Leaves onlineCount and size at 0 and contactList null. Those are filled only through their
     * setters.
     */
    public SubsetEntity(String ugUuid, String ugName, String ugUpdateDateTime, long ugOrder, int ugType, int delFlag) {
        this.ugUuid = ugUuid;
        this.ugName = ugName;
        this.ugUpdateDateTime = ugUpdateDateTime;
        this.ugOrder = ugOrder;
        this.ugType = ugType;
        this.delFlag = delFlag;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    public String getUgName() {
        return ugName;
    }

    public String getUgUpdateDateTime() {
        return ugUpdateDateTime;
    }

    public long getUgOrder() {
        return ugOrder;
    }

    public int getUgType() {
        return ugType;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public long getOnlineCount() {
        return onlineCount;
    }

    public int getSize() {
        return size;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<ContactEntity> getContactList() {
        return contactList;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public void setUgName(String ugName) {
        this.ugName = ugName;
    }

    public void setUgUpdateDateTime(String ugUpdateDateTime) {
        this.ugUpdateDateTime = ugUpdateDateTime;
    }

    public void setUgOrder(long ugOrder) {
        this.ugOrder = ugOrder;
    }

    public void setUgType(int ugType) {
        this.ugType = ugType;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public void setOnlineCount(long onlineCount) {
        this.onlineCount = onlineCount;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setContactList(List<ContactEntity> contactList) {
        this.contactList = contactList;
    }

    public boolean isDefaultSubset() {
        return -1 == ugType;// 默认分组
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SubsetEntity that = (SubsetEntity) o;
        // getClass equality means a subclass instance never equals a SubsetEntity. Two subsets
        // whose ugUuid are both null are equal.
        return Objects.equals(ugUuid, that.ugUuid);
    }

    @Override
    public int hashCode() {
        // Consistent with equals, which compares only ugUuid. A null ugUuid hashes to 31, because
        // Objects.hash wraps it in a one-element array.
        return Objects.hash(ugUuid);
    }

}
