/*
 * Request shape for a service account's message history: peerUid names the account, userUid the
 * receiver, and two paging fields pick the page.
 */
package com.lanmetix.imsdk.http.api;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.config.IRequestApi;
import com.lanmetix.imsdk.http.easyhttp.config.IRequestType;
import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

/**
 * One page of the messages a service account (such as the payment notices) sent to userUid, newest first. The reply has the shape of FindSingleMessageApi.Response.
 */
public class FindServerMessageApi implements IRequestApi, IRequestType {

    /**
     * Null unless setPeerUid is called, like every object field here.
     */
    private String peerUid;
    private String userUid;
    private int pageSize;
    /**
     * Paging has only pageSize and pageNumber, with no offset field as the chat history requests
     * have; both hold 0 unless set.
     */
    private int pageNumber;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/findServerMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public FindServerMessageApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public FindServerMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public FindServerMessageApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public FindServerMessageApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }
}
