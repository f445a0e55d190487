/*
 * Asks the groupNoticeCheck path about one notice by noticeId, sent as a form body, unlike the
 * JSON requests beside it.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestType;
import unnamed.RequestApi;

public class GroupNoticeCheckApi implements RequestType, RequestApi {
    /**
     * noticeId : string
     */

    private String noticeId;

    public GroupNoticeCheckApi setNoticeId(String noticeId) {
        this.noticeId = noticeId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupNoticeCheck;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.FORM;
    }
}
