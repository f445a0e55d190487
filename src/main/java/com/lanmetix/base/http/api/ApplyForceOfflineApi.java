/*
 * Builds the force-offline request through chained setters; each caller fills only its own pair of
 * fields and leaves the other pair unset.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 申请强制下线: asks the server to log out the account's other devices. The login screen sends
 * kickType and offlineIds, the registration screen type and info.
 */
public class ApplyForceOfflineApi implements RequestApi, RequestType {

    /**
     * Integer, not int, so a field no setter touched stays null rather than 0 and cannot be
     * mistaken for a real 0.
     */
    private Integer kickType;
    private String offlineIds;
    private Integer type;
    private String info;

    /**
     * The setters take int and box it, so a field is never null once set.
     */
    public ApplyForceOfflineApi setKickType(int kickType) {
        this.kickType = kickType;
        return this;
    }

    public ApplyForceOfflineApi setOfflineIds(String offlineIds) {
        this.offlineIds = offlineIds;
        return this;
    }

    public ApplyForceOfflineApi setType(int type) {
        this.type = type;
        return this;
    }

    public ApplyForceOfflineApi setInfo(String info) {
        this.info = info;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.applyForceOffline;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
