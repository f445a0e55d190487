/*
 * Plain carrier with getters and setters for one boot result. Nothing is validated, so any field
 * may be null, and ossInfo stays null unless the racing path set it. Because it is saved as JSON,
 * its field names are part of the stored format, and getConfigInfo and setConfigInfo reach
 * mConfigInfo under a different name.
 */
package com.lanmetix.base.racing.models;

import com.welnetia.network.entity.RaceHttpResultEntity;
import com.welnetia.network.entity.RaceOssResultEntity;

import java.util.List;

/**
 * What the boot step hands to the login screen: the OSS info (racing path only), the system config
 * of the chosen HTTP node, and the chosen IM TCP address with all TCP candidates. Saved as JSON.
 */
public class BootInfo {
    private RaceOssResultEntity ossInfo;
    /** Saved under this name: the group member sync reads "mConfigInfo" from the saved JSON. */
    private RaceHttpResultEntity mConfigInfo;
    private String tcpAddress;
    private List<String> tcpList;

    public RaceOssResultEntity getOssInfo() {
        return ossInfo;
    }

    public void setOssInfo(RaceOssResultEntity ossInfo) {
        this.ossInfo = ossInfo;
    }

    public RaceHttpResultEntity getConfigInfo() {
        return mConfigInfo;
    }

    public void setConfigInfo(RaceHttpResultEntity configInfo) {
        this.mConfigInfo = configInfo;
    }

    public String getTcpAddress() {
        return tcpAddress;
    }

    public void setTcpAddress(String tcpAddress) {
        this.tcpAddress = tcpAddress;
    }

    public List<String> getTcpList() {
        return tcpList;
    }

    /**
     * Stores the caller's list by reference, as the assignment shows, so later changes to that
     * list are seen here and in the next save.
     */
    public void setTcpList(List<String> tcpList) {
        this.tcpList = tcpList;
    }

    @Override
    public String toString() {
        // Relies on the entities' own toString for ossInfo and configInfo.
        return "BootInfo{ossInfo=" + ossInfo + ", configInfo=" + mConfigInfo + ", tcpAddress='" + tcpAddress + "', tcpList=" + tcpList + '}';
    }
}
