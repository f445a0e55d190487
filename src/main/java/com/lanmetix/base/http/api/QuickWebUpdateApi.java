/*
 * Builds a JSON request to Api.quickWebUpdate that changes an existing quick web entry, found by
 * qaUuid. It uses the same name, URL, picture and password fields as creation. Each setter returns
 * this for chaining, and none checks its value.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

public class QuickWebUpdateApi implements RequestApi, RequestType {


    private String qaAppPic;
    private String qaPwd;
    /**
     * Defaults to 0 if setQaPwdOpen is not called, so an update that leaves it out still carries
     * 0, not the entry's current setting.
     */
    private int qaPwdOpen;
    private String qaName;
    private String qaAppUrl;
    private String qaUuid;
    private String qaPwdBefore;



    public QuickWebUpdateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    public QuickWebUpdateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebUpdateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebUpdateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebUpdateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }
    public QuickWebUpdateApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebUpdate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
