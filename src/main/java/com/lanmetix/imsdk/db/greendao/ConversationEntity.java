/*
 * A plain holder for one conversation row. ConversationEntityDao stores and loads its first
 * sixteen fields, from id to headWearUrl. lastMessage, messageDialogHistory and delFlag have no
 * column and exist only in memory. Equality uses the (myId, peerUid) pair, the same pair the
 * table's unique index is built on, so equals agrees with which rows the database treats as one
 * conversation.
 */
package com.lanmetix.imsdk.db.greendao;

import androidx.annotation.Keep;

import com.lanmetix.imsdk.http.api.FindSingleMessageApi;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.Objects;

/**
 * A conversation of the signed-in user (myId) with a peer or a group (peerUid), in table
 * "conversation". dialogType: 0 single chat, 1 group chat, 5/6 system notices. readTag 1 marks a
 * conversation marked unread by hand. The last message, the server's last history row and the
 * delete flag come with the server's list and are not stored here.
 */
@Keep
public class ConversationEntity {
    /**
     * Null until the row is inserted. The DAO then writes the new row id here, and its hasKey test
     * reads this field.
     */
    private Long id;
    private String myId;
    private String peerUid;
    private int dialogType;
    private String userName;
    private String avatar;
    /**
     * Primitive fields map to NOT NULL columns, so an unset value is stored as 0 (false for dnd)
     * rather than as NULL.
     */
    private long dialogTime;
    private String lastMsgId;
    private int unReadCount;
    private int readTag;
    private long pinnedTime;
    /**
     * Stored as 1 or 0 and read back with any non-zero value meaning true.
     */
    private boolean dnd;
    private String draft;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;

    /**
     * As a transient field it is skipped by Java serialization and by Gson's default settings, and
     * it has no database column either.
     */
    private transient MsgBean lastMessage;
    /**
     * This class has no setter for it. Like delFlag it has no column, so an entity loaded from the
     * database leaves both at their defaults (null and 0).
     */
    private FindSingleMessageApi.Response.RowsBean messageDialogHistory;
    private int delFlag;

    public ConversationEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMyId() {
        return myId;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getPeerUid() {
        return peerUid;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public int getDialogType() {
        return dialogType;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public int getReadTag() {
        return readTag;
    }

    public void setReadTag(int readTag) {
        this.readTag = readTag;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /**
     * isDnd and getDnd return the same flag; the DAO reads isDnd when binding.
     */
    public boolean isDnd() {
        return dnd;
    }

    public boolean getDnd() {
        return dnd;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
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

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    public MsgBean getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(MsgBean lastMessage) {
        this.lastMessage = lastMessage;
    }

    public FindSingleMessageApi.Response.RowsBean getMessageDialogHistory() {
        return messageDialogHistory;
    }

    public int getDelFlag() {
        return delFlag;
    }

    /** The same conversation: the same user and peer (the list finds a row by a probe of those two). */
    @Override
    public boolean equals(Object o) {
        // id and every other field are ignored. Two objects with ids 3 and 7 but the same myId and
        // peerUid are equal. Two objects with both values null are also equal, because
        // Objects.equals treats null as equal to null.
        return o instanceof ConversationEntity && Objects.equals(myId, ((ConversationEntity) o).myId)
                && Objects.equals(peerUid, ((ConversationEntity) o).peerUid);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects land in the same
        // HashMap or HashSet bucket.
        return Objects.hash(myId, peerUid);
    }
}
