/*
 * Describes the request that sets the user's remark and description for one friend. Four strings
 * filled by chained setters go out together as one JSON body to getApi's path.
 */
package com.lanmetix.imsdk.contact.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * 修改备注: the remark and description the user gives the friend friendUserUid.
 */
public class UpdateRemarkApi implements RequestApi, RequestType {

    private String userUid;
    private String friendUserUid;
    /**
     * remarks has the same name as the field SecondNode reads first when it chooses a display
     * name. This class does not check it or descRemark for null or empty.
     */
    private String remarks;
    private String descRemark;

    public UpdateRemarkApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public UpdateRemarkApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public UpdateRemarkApi setRemarks(String remarks) {
        this.remarks = remarks;
        return this;
    }

    public UpdateRemarkApi setDescRemark(String descRemark) {
        this.descRemark = descRemark;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/updateRemark";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
