/*
 * Models one row of the contact picker tree. The list reads its display name, avatar and disabled
 * state through the getters, and selected and enabled are plain flags with setters. Because equals
 * and hashCode both go through getPeerUid, nodes built from different sources count as one in sets
 * and in List.contains whenever they resolve to the same uid.
 */
package com.lanmetix.imsdk.contact.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.lanmetix.imsdk.contact.R;

import java.util.List;

/**
 * A conversation target under a FirstNode: a contact, a group or a recent chat. It is filled by a
 * Gson round trip from ContactEntity, GroupEntity or ConversationEntity, so the fields carry their
 * JSON names; getPeerUid falls back to friendUserUID (contacts) or groupId (groups). Equality uses
 * the peer uid only.
 */
public class SecondNode extends BaseNode {

    private String peerUid;
    private String friendUserUID;
    private String groupId;
    private int dialogType;
    private String nickname;
    private String remarks;
    private String userName;
    private String groupName;
    private String avatar;
    private String groupAvatar;
    private int disableStatus;
    private String roleName;
    private String roleNameEn;
    private int type;
    private boolean selected;
    private boolean enabled;

    public SecondNode() {
    }

    /**
     * Builds a node that carries only an id, which is enough to compare it against other nodes
     * through equals.
     */
    public SecondNode(String peerUid) {
        this.peerUid = peerUid;
    }

    @Override
    public List<BaseNode> getChildNode() {
        // Always null, so a SecondNode is a leaf with nothing below it in the tree.
        return null;
    }

    public String getPeerUid() {
        if (!TextUtils.isEmpty(peerUid)) {
            return peerUid;
        }
        // Empty counts the same as null because of TextUtils.isEmpty. For example, peerUid "",
        // friendUserUID null and groupId "g1" gives "g1".
        return !TextUtils.isEmpty(friendUserUID) ? friendUserUID : groupId;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public String getFriendUserUID() {
        return friendUserUID;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUserName() {
        return userName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getAvatar() {
        // A non-empty groupAvatar wins, so a group node shows its group image. Otherwise avatar is
        // returned, and it may itself be null.
        return TextUtils.isEmpty(groupAvatar) ? avatar : groupAvatar;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    /**
     * Status 4 marks a disabled member, as in ContactEntity.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    /**
     * Remarks, then nickname, then user name (a recent chat carries only the user name).
     */
    public String getNickNameOrRemark() {
        // The disabled check comes first, so a disabled member shows the localized disabled label
        // even when it has remarks or a nickname.
        if (isStatusDisabled()) {
            return StringUtils.getString(R.string.member_status_disabled);
        }
        if (!TextUtils.isEmpty(remarks)) {
            return remarks;
        }
        // For example, remarks "", nickname null and userName "u1" gives "u1". If remarks and
        // nickname are both empty and userName is null, the result is null.
        return TextUtils.isEmpty(nickname) ? userName : nickname;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecondNode)) {
            return false;
        }
        // Compares only the resolved ids, so two nodes with no id at all are equal, and flags such
        // as selected play no part.
        return TextUtils.equals(getPeerUid(), ((SecondNode) o).getPeerUid());
    }

    @Override
    public int hashCode() {
        String uid = getPeerUid();
        // Hashes the same resolved id that equals compares, which keeps the two consistent. A node
        // with no id hashes to 0.
        return uid == null ? 0 : uid.hashCode();
    }
}
