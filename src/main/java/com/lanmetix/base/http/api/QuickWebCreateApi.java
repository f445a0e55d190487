/*
 * Builds a JSON request to Api.quickWebCreate that creates a quick web entry from a name, app URL,
 * picture and optional password. Each value is set through a chained setter that returns this. No
 * field is checked, so a blank name or URL passes through unchanged.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

public class QuickWebCreateApi implements RequestApi, RequestType {



    private String qaAppPic;
    private String qaPwd;
    /**
     * An int switch for the password. It is 0 until setQaPwdOpen is called, and its values have no
     * meaning defined here.
     */
    private int qaPwdOpen;
    private String qaName;
    private String qaAppUrl;


    public QuickWebCreateApi setQaAppPic(String qaAppPic) {
        this.qaAppPic = qaAppPic;
        return this;
    }

    public QuickWebCreateApi setQaAppUrl(String qaAppUrl) {
        this.qaAppUrl = qaAppUrl;
        return this;
    }

    public QuickWebCreateApi setQaName(String qaName) {
        this.qaName = qaName;
        return this;
    }

    public QuickWebCreateApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebCreateApi setQaPwdOpen(int qaPwdOpen) {
        this.qaPwdOpen = qaPwdOpen;
        return this;
    }


    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebCreate;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
