/*
 * Sends the groupSendCreateLabel request as JSON with the owner userUid, a label string and two
 * lists of group and user ids. Setters return this for chaining, and the class itself implements
 * Serializable, so Java serialization of an instance also serializes both lists.
 */
package com.lanmetix.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.io.Serializable;
import java.util.List;

import unnamed.RequestType;
import unnamed.RequestApi;

public class GroupSendCreateLabelApi implements RequestApi, RequestType, Serializable {
    private String userUid;
    private String label;
    private List<String> groupUidList;
    private List<String> userUidList;

    public GroupSendCreateLabelApi setUserUidList(List<String> userUidList) {
        this.userUidList = userUidList;
        return this;
    }

    public GroupSendCreateLabelApi setGroupUidList(List<String> groupUidList) {
        this.groupUidList = groupUidList;
        return this;
    }

    public GroupSendCreateLabelApi setLabel(String label) {
        this.label = label;
        return this;
    }

    public GroupSendCreateLabelApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.groupSendCreateLabel;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
