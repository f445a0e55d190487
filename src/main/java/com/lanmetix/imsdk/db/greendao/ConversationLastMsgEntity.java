/*
 * A flat copy of a message's fields, kept as one stored row, with every field private behind a
 * getter and setter pair. Gson matches fields by name, so renaming or dropping a field here leaves
 * that value at its Java default (null, 0 or false) after a copy, with no error. Unlike
 * ConversationEntity, this class does not override equals or hashCode. Two instances with the same
 * myId and peerUid are therefore distinct keys in a set or map.
 */
package com.lanmetix.imsdk.db.greendao;

import androidx.annotation.Keep;

/**
 * Last message of a conversation, one row per (myId, peerUid) in table "conversationLastMsg".
 * Field names follow MsgBean so a Gson round trip copies a message into it.
 */
@Keep
public class ConversationLastMsgEntity {
    /**
     * A nullable Long, unlike the primitive fields, so an instance that never got an id can be
     * told apart by a null here.
     */
    private Long id;
    private String myId;
    /**
     * The lower-case letter before the capital gives the accessors getSMsgId and setSMsgId, while
     * Gson still matches on the field name sMsgId.
     */
    private String sMsgId;
    private String peerUid;
    private int displayType;
    /**
     * Booleans named with an is prefix use getIs and setIs accessors (getIsMeSend, getIsSelector,
     * getIsUpload). There is no isIsMeSend or isMeSend() method, so code that expects the usual
     * boolean getter will not find one.
     */
    private boolean isMeSend;
    private String fp;
    /**
     * Like expireTime and the two send counts, this long reads 0 when a copy leaves it out.
     */
    private long localSendTime;
    /**
     * An int, not a boolean, despite the is prefix; its accessors are getIsRead and setIsRead.
     */
    private int isRead;
    private String fromNickName;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private String fromRealName;
    private String fromAvatar;
    private String fromUid;
    private String fromRealUid;
    private String gid;
    /**
     * Same pattern as sMsgId: the accessors are getGName and setGName.
     */
    private String gName;
    private boolean isSelector;
    private int parentPosition;
    private long expireTime;
    private String noticeID;
    private String quoteID;
    private long sendReadCount;
    private long sendTotalCount;
    private int sendStatus;
    private String content;
    private String contentTranslate;
    private int messageType;
    private String haveReadType;
    /**
     * type and messageType are two separate int fields, and each is copied under its own name.
     */
    private int type;
    private String result;
    private String ext;
    /**
     * The underscore is part of the name that Gson matches and of the accessors getMessage_mode
     * and setMessage_mode. Renaming it to camel case breaks the copy unless the MsgBean field
     * changes to match.
     */
    private int message_mode;
    private int uploadFileStatus;
    private boolean isUpload;
    private int msgStatus;
    private String filePath;
    private String localFilePath;
    private String thumbPath;
    private String localFileThumbPath;
    private String fileName;
    private String fileThumbName;
    private int fromDisableStatus;
    private int translateStatus;

    /**
     * Lets Gson and setter-based code build an empty instance, with every field starting at null,
     * 0 or false.
     */
    public ConversationLastMsgEntity() {
    }

    /**
     * Takes all 46 fields by position, in declaration order, id first. Many neighbouring
     * parameters share a type (fromUid and fromRealUid, filePath and localFilePath, sendReadCount
     * and sendTotalCount). A swapped argument therefore compiles and quietly stores the wrong
     * value. To keep this constructor covering every field, a new field must be added here at the
     * same position.
     */
    public ConversationLastMsgEntity(Long id, String myId, String sMsgId, String peerUid, int displayType, boolean isMeSend, String fp, long localSendTime, int isRead, String fromNickName, String roleName, String roleNameEn, String headWearUrl, String fromRealName, String fromAvatar, String fromUid, String fromRealUid, String gid, String gName, boolean isSelector, int parentPosition, long expireTime, String noticeID, String quoteID, long sendReadCount, long sendTotalCount, int sendStatus, String content, String contentTranslate, int messageType, String haveReadType, int type, String result, String ext, int message_mode, int uploadFileStatus, boolean isUpload, int msgStatus, String filePath, String localFilePath, String thumbPath, String localFileThumbPath, String fileName, String fileThumbName, int fromDisableStatus, int translateStatus) {
        this.id = id;
        this.myId = myId;
        this.sMsgId = sMsgId;
        this.peerUid = peerUid;
        this.displayType = displayType;
        this.isMeSend = isMeSend;
        this.fp = fp;
        this.localSendTime = localSendTime;
        this.isRead = isRead;
        this.fromNickName = fromNickName;
        this.roleName = roleName;
        this.roleNameEn = roleNameEn;
        this.headWearUrl = headWearUrl;
        this.fromRealName = fromRealName;
        this.fromAvatar = fromAvatar;
        this.fromUid = fromUid;
        this.fromRealUid = fromRealUid;
        this.gid = gid;
        this.gName = gName;
        this.isSelector = isSelector;
        this.parentPosition = parentPosition;
        this.expireTime = expireTime;
        this.noticeID = noticeID;
        this.quoteID = quoteID;
        this.sendReadCount = sendReadCount;
        this.sendTotalCount = sendTotalCount;
        this.sendStatus = sendStatus;
        this.content = content;
        this.contentTranslate = contentTranslate;
        this.messageType = messageType;
        this.haveReadType = haveReadType;
        this.type = type;
        this.result = result;
        this.ext = ext;
        this.message_mode = message_mode;
        this.uploadFileStatus = uploadFileStatus;
        this.isUpload = isUpload;
        this.msgStatus = msgStatus;
        this.filePath = filePath;
        this.localFilePath = localFilePath;
        this.thumbPath = thumbPath;
        this.localFileThumbPath = localFileThumbPath;
        this.fileName = fileName;
        this.fileThumbName = fileThumbName;
        this.fromDisableStatus = fromDisableStatus;
        this.translateStatus = translateStatus;
    }

    /**
     * Returns null for an instance that was never given an id, so unboxing the result straight
     * into a long throws NullPointerException.
     */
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

    public String getSMsgId() {
        return sMsgId;
    }

    /**
     * Gson writes fields directly by reflection, so logic added to a setter such as this one would
     * not run during a Gson copy.
     */
    public void setSMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getPeerUid() {
        return peerUid;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public boolean getIsMeSend() {
        return isMeSend;
    }

    public void setIsMeSend(boolean isMeSend) {
        this.isMeSend = isMeSend;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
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

    public String getFromRealName() {
        return fromRealName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public String getFromAvatar() {
        return fromAvatar;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public String getFromUid() {
        return fromUid;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getFromRealUid() {
        return fromRealUid;
    }

    public void setFromRealUid(String fromRealUid) {
        this.fromRealUid = fromRealUid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getGName() {
        return gName;
    }

    public void setGName(String gName) {
        this.gName = gName;
    }

    public boolean getIsSelector() {
        return isSelector;
    }

    public void setIsSelector(boolean isSelector) {
        this.isSelector = isSelector;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getNoticeID() {
        return noticeID;
    }

    public void setNoticeID(String noticeID) {
        this.noticeID = noticeID;
    }

    public String getQuoteID() {
        return quoteID;
    }

    public void setQuoteID(String quoteID) {
        this.quoteID = quoteID;
    }

    public long getSendReadCount() {
        return sendReadCount;
    }

    /**
     * sendReadCount and sendTotalCount are set independently; nothing here keeps the read count at
     * or below the total.
     */
    public void setSendReadCount(long sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public long getSendTotalCount() {
        return sendTotalCount;
    }

    public void setSendTotalCount(long sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * Unlike the int status fields beside it, haveReadType is a String, so comparing it with a
     * number needs a conversion first.
     */
    public String getHaveReadType() {
        return haveReadType;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public boolean getIsUpload() {
        // isUpload and uploadFileStatus are separate fields, and setting one never changes the
        // other.
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    /**
     * msgStatus and sendStatus are likewise independent, and no setter here keeps them in step.
     */
    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    /**
     * filePath and localFilePath, like thumbPath and localFileThumbPath, are separate fields
     * copied on their own; nothing here derives one from the other.
     */
    public String getLocalFilePath() {
        return localFilePath;
    }

    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }

    public String getLocalFileThumbPath() {
        return localFileThumbPath;
    }

    public void setLocalFileThumbPath(String localFileThumbPath) {
        this.localFileThumbPath = localFileThumbPath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileThumbName() {
        return fileThumbName;
    }

    public void setFileThumbName(String fileThumbName) {
        this.fileThumbName = fileThumbName;
    }

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }
}
