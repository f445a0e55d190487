/*
 * Holds one chat message as the app stores and shows it: ids, sender and group data, send, read,
 * upload and translate state, local and network file paths, and the payload. The obtain* factories
 * build outgoing messages. Each goes through obtainSendMsg for the shared sender fields, attaches
 * the typed payload object, and stores that payload's protobuf bytes in content with
 * setContent(byte[]). Incoming messages are filled through the setters instead. The typed payload
 * object and content are set separately, so whoever changes a payload after creation must call
 * setContent again for the stored bytes to follow.
 */
package com.lanmetix.imsdk.netty.model;

import android.text.TextUtils;
import android.util.Base64;

import com.lanmetix.imsdk.netty.model.call.BizCallEvent;
import com.lanmetix.imsdk.proto.message.BackDelMessage;

import java.util.UUID;

import unnamed.AppConfigManager;
import unnamed.AppSession;
import unnamed.ServerClock;

/**
 * One chat message. content holds the payload as text: JSON for text and system messages, and
 * for protobuf payloads (image, video, file, ...) the Base64 of the bytes, read back with
 * getContentByte(). The parsed payload objects are kept beside it and are not serialized.
 */
public class MsgBean {
    /** Server message id. */
    private String sMsgId;
    /** Client message id, the key messages are looked up by. */
    private String fp;
    /** Sub-type of system messages (for example 208 group notice, 600 payment notice). */
    private int displayType;
    /** One of the MessageType codes. */
    private int messageType;
    /** Chat type: 0 single chat, 1 group chat; history system messages use 5 and 6. */
    private int message_mode;
    /** The conversation this message belongs to. */
    private String targetId;
    /** The conversation peer: the sender of an incoming single chat, otherwise the group or recipient id. */
    private String fromUid;
    /** The actual sender. */
    private String fromRealUid;
    /**
     * For outgoing messages this comes from the signed-in user's config nickname, and fromRealName
     * gets the same value.
     */
    private String fromNickName;
    private String fromRealName;
    private String fromAvatar;
    private String roleName;
    private String roleNameEn;
    private String headWearUrl;
    private int fromDisableStatus;
    /** The sender's role in the group. */
    private int groupMemberRole;
    private String gid;
    private String gName;
    /** Send time on the server clock. */
    private long localSendTime;
    private long expireTime;
    private int isRead;
    /** JSON list of readers. */
    private String haveReadType;
    /** 1 while sending. */
    private int sendStatus;
    private int sendReadCount;
    private int sendTotalCount;
    private int msgStatus;
    /** Kind of recall notice, 0 when none. */
    private int backMsgType;
    private String noticeID;
    /** Server id of the quoted message, empty when none (the protobuf field takes no null). */
    private String quoteID = "";
    /**
     * This is the translated text as stored; whether it is shown is decided by
     * getRealShowTranslateStatus.
     */
    private String contentTranslate;
    /** 2 once the translation is in. */
    private int translateStatus;
    /** 1 uploaded, 0 uploading, -1 failed. */
    private int uploadFileStatus;
    /** Network path of the file. */
    private String filePath;
    /**
     * Local paths on this device, filled by the obtain* factories from the payload before any
     * upload. filePath and thumbPath hold the network side.
     */
    private String localFilePath;
    private String thumbPath;
    private String localFileThumbPath;
    /**
     * These names are plain copies. Of them, only fileName is set by the factories here, and for
     * stickers it holds the picture address.
     */
    private String fileName;
    private String fileThumbName;
    private String fileSimpleName;
    private int parentPosition;
    /**
     * A plain int written by whoever tracks the transfer; nothing in this class bounds it.
     */
    private int progress;
    /**
     * Holds either JSON text or the Base64 of protobuf bytes, depending on messageType.
     * setContent(String) and setContent(byte[]) write this same field, so getContentByte() only
     * makes sense when the content was stored as bytes.
     */
    private String content;
    /** Public: some callers read it as a field. */
    public boolean isMeSend;
    /**
     * UI flags for selection, upload in progress and playback. None of them enter content.
     */
    private boolean isSelector;
    private boolean isUpload;
    private boolean isPlay;

    /**
     * transient keeps every parsed payload out of Java serialization and, by default, out of Gson.
     * A MsgBean read back through either therefore has these null until they are parsed from
     * content again.
     */
    private transient TextMsgContent textMsgContent;
    private transient ImageMsgContent imageMsgContent;
    private transient VideoMsgContent videoMsgContent;
    private transient VoiceMsgContent voiceMsgContent;
    private transient GeoMsgContent geoMsgContent;
    private transient FileMsgContent fileMsgContent;
    private transient CardMsgContent cardMsgContent;
    private transient BackMsgContent backMsgContent;
    private transient StickersMsgContent stickersMsgContent;
    private transient GameStickersMsgContent mGameStickersMsgContent;
    private transient RedPackMsgContent redPackMsgContent;
    private transient GroupNoticeMsgContent groupNoticeMsgContent;
    private transient MergeForwardMessage mergeForwardMessage;
    /**
     * Messages of these two types carry JSON in content, so these objects hold that JSON parsed.
     */
    private transient SystemMsgContent systemMsgContent;
    private transient SystemNoticeMessage systemNoticeMessage;
    private transient PaymentNoticeMsgContent paymentNoticeMsgContent;
    private transient BizCallEvent bizCallEvent;

    public MsgBean() {
    }

    /**
     * Every outgoing message built by obtainSendMsg uses display type 0; createBaseSystemMsg is
     * the path for other display types.
     */
    public MsgBean(int displayType) {
        this.displayType = displayType;
    }

    /**
     * A system message (type MessageType.TYPE_SERVER) of the given display type, with a new fp.
     */
    public static MsgBean createBaseSystemMsg(int displayType) {
        MsgBean msg = new MsgBean(displayType);
        // TYPE_SERVER marks the bean as a system message. Sender, target and content stay at their
        // defaults for the caller to fill.
        msg.messageType = MessageType.TYPE_SERVER;
        msg.fp = newFp();
        return msg;
    }

    /**
     * An outgoing image message to targetId; chatType 0 single chat, 1 group chat.
     */
    public static MsgBean obtainImageMsg(String targetId, int chatType, ImageMsgContent imageMsgContent) {
        MsgBean msg = obtainSendMsg(targetId, chatType, MessageType.TYPE_IMAGE);
        // The content object is assigned, not copied, so later changes to it show through
        // getImageMsgContent.
        msg.imageMsgContent = imageMsgContent;
        // content takes the image message's bytes as they are now. If the upload later changes
        // imageMsgContent, setContent must be called again, or content keeps the old bytes.
        msg.setContent(imageMsgContent.getImageMessage().toByteArray());
        // The local paths let the picture be shown before the upload. uploadFileStatus stays at 0
        // (uploading).
        msg.localFilePath = imageMsgContent.getLocalPath();
        msg.localFileThumbPath = imageMsgContent.getLocalThumbPath();
        msg.fileName = imageMsgContent.getName();
        // no address yet: the upload gives it
        msg.filePath = "";
        return msg;
    }

    /**
     * An outgoing video message; the cover and the video get their addresses once uploaded.
     */
    public static MsgBean obtainVideoMsg(String targetId, int chatType, VideoMsgContent videoMsgContent) {
        MsgBean msg = obtainSendMsg(targetId, chatType, MessageType.TYPE_VIDEO);
        msg.videoMsgContent = videoMsgContent;
        // The same rule applies as for images: the video message bytes are captured once, at
        // creation.
        msg.setContent(videoMsgContent.getVideoMessage().toByteArray());
        msg.localFilePath = videoMsgContent.getLocalVideoPath();
        // The local cover is used as the thumbnail path.
        msg.localFileThumbPath = videoMsgContent.getLocalCoverPath();
        msg.filePath = "";
        return msg;
    }

    /**
     * An outgoing file message; the file's address is set once it is uploaded.
     */
    public static MsgBean obtainFileMsg(String targetId, int chatType, FileMsgContent fileMsgContent) {
        MsgBean msg = obtainSendMsg(targetId, chatType, MessageType.TYPE_FILE);
        msg.fileMsgContent = fileMsgContent;
        msg.setContent(fileMsgContent.getFileMessage().toByteArray());
        msg.localFilePath = fileMsgContent.getLocalPath();
        msg.fileName = fileMsgContent.getFileName();
        // As for image and video, filePath starts empty and uploadFileStatus starts at 0.
        msg.filePath = "";
        return msg;
    }

    /**
     * An outgoing merged forward to targetId; chatType 0 single chat, 1 group chat.
     */
    public static MsgBean obtainForwardMessage(String targetId, int chatType, MergeForwardMessage mergeForwardMessage) {
        MsgBean msg = obtainSendMsg(targetId, chatType, MessageType.TYPE_FORWARD);
        msg.mergeForwardMessage = mergeForwardMessage;
        // Only the payload is set. A forward has no local file, so the file fields stay null.
        msg.setContent(mergeForwardMessage.getForwardMessage().toByteArray());
        return msg;
    }

    /**
     * An outgoing sticker of a package; its picture is on the server already, so it goes out at once.
     */
    public static MsgBean obtainStickersMsg(String targetId, int chatType, StickersMsgContent stickersMsgContent) {
        MsgBean msg = obtainSendMsg(targetId, chatType, MessageType.TYPE_STICKERS);
        msg.stickersMsgContent = stickersMsgContent;
        msg.setContent(stickersMsgContent.getStickersMessage().toByteArray());
        // as MessageConverter keeps a received sticker: its picture's address stands for the file
        msg.fileName = stickersMsgContent.getImg();
        msg.filePath = stickersMsgContent.getImg();
        // Unlike media messages, filePath and thumbPath already hold network addresses, so no
        // empty placeholder is set.
        msg.thumbPath = stickersMsgContent.getThumbImg();
        return msg;
    }

    /**
     * An outgoing game sticker (dice, rock-paper-scissors) with its result.
     */
    public static MsgBean obtainGameStickersMsg(String targetId, int chatType, GameStickersMsgContent gameStickersMsgContent) {
        MsgBean msg = obtainSendMsg(targetId, chatType, MessageType.TYPE_STICKERS_GAME);
        msg.mGameStickersMsgContent = gameStickersMsgContent;
        // The game result must already be set, because content copies the message bytes as they
        // are now. GameStickersMsgContent.create sets the result before returning.
        msg.setContent(gameStickersMsgContent.getGameStickersMessage().toByteArray());
        return msg;
    }

    /**
     * An outgoing recall of the message sMsgId in targetId's chat; chatType 0 single chat, 1 group chat.
     */
    public static MsgBean obtainBackMsg(String targetId, int chatType, String sMsgId) {
        MsgBean msg = obtainSendMsg(targetId, chatType, MessageType.TYPE_BACK);
        // The payload carries only the server id of the message to recall.
        msg.setContent(BackDelMessage.newBuilder().setSMsgId(sMsgId).build().toByteArray());
        // as MessageConverter keys a recall record: like the message it replaces; 1: the user recalled
        msg.sMsgId = sMsgId;
        msg.backMsgType = 1;
        // nothing to upload: it goes out at once
        msg.uploadFileStatus = 1;
        return msg;
    }

    /**
     * An outgoing voice message; the recording's address is set once it is uploaded.
     */
    public static MsgBean obtainVoiceMsg(String targetId, int chatType, VoiceMsgContent voiceMsgContent) {
        MsgBean msg = obtainSendMsg(targetId, chatType, MessageType.TYPE_VOICE);
        msg.voiceMsgContent = voiceMsgContent;
        msg.setContent(voiceMsgContent.getVoiceMessage().toByteArray());
        msg.localFilePath = voiceMsgContent.getLocalPath();
        msg.filePath = "";
        return msg;
    }

    /**
     * Own message: fromUid is the recipient and fromRealUid the signed-in user, as for sent
     * messages built from the server.
     */
    private static MsgBean obtainSendMsg(String targetId, int chatType, int messageType) {
        MsgBean msg = new MsgBean(0);
        // Each call gets a fresh random fp, so two sends of the same content never share a key.
        msg.fp = newFp();
        msg.targetId = targetId;
        msg.fromUid = targetId;
        // A signed-in session is needed, because the user id is read from it without a check.
        msg.fromRealUid = AppSession.getInstance().getUserInfo().getUserId();
        // the sender's name and picture travel with the message, as for texts (SendTextTask)
        msg.fromNickName = AppConfigManager.getConfig().getNickname();
        msg.fromRealName = msg.fromNickName;
        msg.fromAvatar = AppConfigManager.getConfig().getAvatar();
        // chatType is stored unchanged as message_mode. The history modes 5 and 6 are never set by
        // these factories.
        msg.message_mode = chatType;
        msg.messageType = messageType;
        msg.isMeSend = true;
        // 1 means sending. The time comes from the server clock, so it can be compared with
        // server-stamped messages.
        msg.sendStatus = 1;
        msg.localSendTime = ServerClock.now();
        return msg;
    }

    private static String newFp() {
        // Returns a random UUID string of 36 characters, including hyphens.
        return UUID.randomUUID().toString();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Stored as given; this is the form used for JSON payloads.
        this.content = content;
    }

    /**
     * Stores protobuf payload bytes; getContentByte() gives them back.
     */
    public void setContent(byte[] bytes) {
        // NO_WRAP keeps the Base64 on one line; for example, the bytes 1, 2, 3 give "AQID". Null
        // bytes store null content.
        this.content = bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * The payload bytes stored with setContent(byte[]); null when there is no content.
     */
    public byte[] getContentByte() {
        // Decodes with the same NO_WRAP flag as setContent(byte[]). JSON text written by
        // setContent(String) is not Base64, and Base64.decode throws IllegalArgumentException on
        // malformed input.
        return content == null ? null : Base64.decode(content, Base64.NO_WRAP);
    }

    public boolean isMeSend() {
        return isMeSend;
    }

    public void setMeSend(boolean meSend) {
        this.isMeSend = meSend;
    }

    public String getsMsgId() {
        return sMsgId;
    }

    public void setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
    }

    public String getFp() {
        return fp;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public int getMessage_mode() {
        return message_mode;
    }

    public void setMessage_mode(int message_mode) {
        this.message_mode = message_mode;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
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

    public String getFromNickName() {
        return fromNickName;
    }

    public void setFromNickName(String fromNickName) {
        this.fromNickName = fromNickName;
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

    public int getFromDisableStatus() {
        return fromDisableStatus;
    }

    public void setFromDisableStatus(int fromDisableStatus) {
        this.fromDisableStatus = fromDisableStatus;
    }

    public int getGroupMemberRole() {
        return groupMemberRole;
    }

    public void setGroupMemberRole(int groupMemberRole) {
        this.groupMemberRole = groupMemberRole;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getgName() {
        return gName;
    }

    public void setgName(String gName) {
        this.gName = gName;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public String getHaveReadType() {
        return haveReadType;
    }

    public void setHaveReadType(String haveReadType) {
        this.haveReadType = haveReadType;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getSendReadCount() {
        return sendReadCount;
    }

    public void setSendReadCount(int sendReadCount) {
        this.sendReadCount = sendReadCount;
    }

    public int getSendTotalCount() {
        return sendTotalCount;
    }

    public void setSendTotalCount(int sendTotalCount) {
        this.sendTotalCount = sendTotalCount;
    }

    public int getMsgStatus() {
        return msgStatus;
    }

    public void setMsgStatus(int msgStatus) {
        this.msgStatus = msgStatus;
    }

    public int getBackMsgType() {
        return backMsgType;
    }

    public void setBackMsgType(int backMsgType) {
        this.backMsgType = backMsgType;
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

    public String getContentTranslate() {
        return contentTranslate;
    }

    public void setContentTranslate(String contentTranslate) {
        this.contentTranslate = contentTranslate;
    }

    public int getTranslateStatus() {
        return translateStatus;
    }

    public void setTranslateStatus(int translateStatus) {
        this.translateStatus = translateStatus;
    }

    /**
     * The translate status to show: translated (2) only while there is a translation to show.
     */
    public int getRealShowTranslateStatus() {
        // Examples: translateStatus 2 with textMsgContent null, or with an empty
        // getRealShowTranslate(), gives 0. Status 2 with translated text gives 2. Any other
        // status, such as 1, passes through unchanged.
        return translateStatus == 2 && (textMsgContent == null || TextUtils.isEmpty(textMsgContent.getRealShowTranslate())) ? 0 : translateStatus;
    }

    public int getUploadFileStatus() {
        return uploadFileStatus;
    }

    public void setUploadFileStatus(int uploadFileStatus) {
        this.uploadFileStatus = uploadFileStatus;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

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

    public String getFileSimpleName() {
        return fileSimpleName;
    }

    public void setFileSimpleName(String fileSimpleName) {
        this.fileSimpleName = fileSimpleName;
    }

    public int getParentPosition() {
        return parentPosition;
    }

    public void setParentPosition(int parentPosition) {
        this.parentPosition = parentPosition;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isSelector() {
        return isSelector;
    }

    public void setSelector(boolean isSelector) {
        this.isSelector = isSelector;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public boolean isPlay() {
        return isPlay;
    }

    public void setPlay(boolean isPlay) {
        this.isPlay = isPlay;
    }

    public TextMsgContent getTextMsgContent() {
        return textMsgContent;
    }

    public void setTextMsgContent(TextMsgContent textMsgContent) {
        // getRealShowTranslateStatus also reads this field, so setting or clearing it changes the
        // translate state that is shown.
        this.textMsgContent = textMsgContent;
    }

    public ImageMsgContent getImageMsgContent() {
        return imageMsgContent;
    }

    public void setImageMsgContent(ImageMsgContent imageMsgContent) {
        this.imageMsgContent = imageMsgContent;
    }

    public VideoMsgContent getVideoMsgContent() {
        return videoMsgContent;
    }

    public void setVideoMsgContent(VideoMsgContent videoMsgContent) {
        this.videoMsgContent = videoMsgContent;
    }

    public VoiceMsgContent getVoiceMsgContent() {
        return voiceMsgContent;
    }

    public void setVoiceMsgContent(VoiceMsgContent voiceMsgContent) {
        this.voiceMsgContent = voiceMsgContent;
    }

    public GeoMsgContent getGeoMsgContent() {
        return geoMsgContent;
    }

    public void setGeoMsgContent(GeoMsgContent geoMsgContent) {
        this.geoMsgContent = geoMsgContent;
    }

    public FileMsgContent getFileMsgContent() {
        return fileMsgContent;
    }

    public void setFileMsgContent(FileMsgContent fileMsgContent) {
        this.fileMsgContent = fileMsgContent;
    }

    public CardMsgContent getCardMsgContent() {
        return cardMsgContent;
    }

    public void setCardMsgContent(CardMsgContent cardMsgContent) {
        this.cardMsgContent = cardMsgContent;
    }

    public BackMsgContent getBackMsgContent() {
        return backMsgContent;
    }

    public void setBackMsgContent(BackMsgContent backMsgContent) {
        this.backMsgContent = backMsgContent;
    }

    public StickersMsgContent getStickersMsgContent() {
        return stickersMsgContent;
    }

    public void setStickersMsgContent(StickersMsgContent stickersMsgContent) {
        this.stickersMsgContent = stickersMsgContent;
    }

    public GameStickersMsgContent getmGameStickersMsgContent() {
        return mGameStickersMsgContent;
    }

    public void setmGameStickersMsgContent(GameStickersMsgContent mGameStickersMsgContent) {
        this.mGameStickersMsgContent = mGameStickersMsgContent;
    }

    public RedPackMsgContent getRedPackMsgContent() {
        return redPackMsgContent;
    }

    public void setRedPackMsgContent(RedPackMsgContent redPackMsgContent) {
        this.redPackMsgContent = redPackMsgContent;
    }

    public GroupNoticeMsgContent getGroupNoticeMsgContent() {
        return groupNoticeMsgContent;
    }

    public void setGroupNoticeMsgContent(GroupNoticeMsgContent groupNoticeMsgContent) {
        this.groupNoticeMsgContent = groupNoticeMsgContent;
    }

    public MergeForwardMessage getMergeForwardMessage() {
        return mergeForwardMessage;
    }

    public void setMergeForwardMessage(MergeForwardMessage mergeForwardMessage) {
        this.mergeForwardMessage = mergeForwardMessage;
    }

    public SystemMsgContent getSystemMsgContent() {
        return systemMsgContent;
    }

    public void setSystemMsgContent(SystemMsgContent systemMsgContent) {
        this.systemMsgContent = systemMsgContent;
    }

    public SystemNoticeMessage getSystemNoticeMessage() {
        return systemNoticeMessage;
    }

    public void setSystemNoticeMessage(SystemNoticeMessage systemNoticeMessage) {
        this.systemNoticeMessage = systemNoticeMessage;
    }

    public PaymentNoticeMsgContent getPaymentNoticeMsgContent() {
        return paymentNoticeMsgContent;
    }

    public void setPaymentNoticeMsgContent(PaymentNoticeMsgContent paymentNoticeMsgContent) {
        this.paymentNoticeMsgContent = paymentNoticeMsgContent;
    }

    public BizCallEvent getBizCallEvent() {
        return bizCallEvent;
    }

    public void setBizCallEvent(BizCallEvent bizCallEvent) {
        this.bizCallEvent = bizCallEvent;
    }
}
