/*
 * Builds a JSON request for the group join requests tied to a user, using the
 * groupApplyListByUserId path. Each setter returns this, so the paging, user, group and status
 * fields can be set in one chained call before sending.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestType;
import unnamed.RequestApi;

public class GroupApplyListByUserIdApi implements RequestType, RequestApi {
    /**
     * pageNumber : 0
     * pageSize : 0
     * userUid : string
     * groupId : string
     * beStatus : string
     */

    private int pageNumber;
    private int pageSize;
    private String userUid;
    private String groupId;
    private String beStatus;


    /**
     * Maps a flag to the string beStatus: true stores an empty string and false stores "1";
     * calling setBeStatus(false) and then setBeStatus(true) leaves the empty string, since the
     * last call wins.
     */
    public GroupApplyListByUserIdApi setBeStatus(boolean isAll) {
        if (isAll) {
            this.beStatus = "";
        } else {
            this.beStatus = "1";
        }
        return this;
    }


    public GroupApplyListByUserIdApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public GroupApplyListByUserIdApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public GroupApplyListByUserIdApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GroupApplyListByUserIdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupApplyListByUserId;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
