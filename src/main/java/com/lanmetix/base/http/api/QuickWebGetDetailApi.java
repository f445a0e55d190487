/*
 * Builds a JSON request to Api.quickWebGetDetail for one entry by qaUuid, with an optional
 * password in qaPwd. Both are set through chained setters.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

public class QuickWebGetDetailApi implements RequestApi, RequestType {


    private String qaUuid;

    /**
     * Stored exactly as passed to setQaPwd; no transformation happens in this class.
     */
    private String qaPwd;



    public QuickWebGetDetailApi setQaPwd(String qaPwd) {
        this.qaPwd = qaPwd;
        return this;
    }

    public QuickWebGetDetailApi setQaUuid(String qaUuid) {
        this.qaUuid = qaUuid;
        return this;
    }




    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetDetail;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
