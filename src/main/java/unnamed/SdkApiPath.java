/*
 * Constant path strings, each passed to new SdkRequest(path) and returned from its getApi. The
 * constants are independent, so renaming or changing one affects only the tasks that use it.
 */
package unnamed;

/**
 * Paths of the IM server's HTTP API that the SDK's own tasks call. Bodies are JSON; every one
 * carries the signed-in user as userId.
 */
public interface SdkApiPath {
    /*** 会话 ***/
    String dialogTop = "/biz/dialog/top";
    /**
     * Dialog settings share the /biz/dialog prefix with top; each endpoint still gets its own full
     * string.
     */
    String dialogDisturb = "/biz/dialog/disturb";
    String dialogReadTag = "/biz/dialog/readTag";
    String dialogDelete = "/biz/dialog/delete";
    /*** 消息 ***/
    String messageDelete = "/biz/message/deleteMessage";
    String messageClear = "/biz/message/clearMessage";
    String messageRevoke = "/biz/message/revokeMessage";
    String messageForward = "/biz/message/forwardMessage";
    String messageForwardPreCheck = "/biz/message/forwardPreCheck";
    String messageSearch = "/biz/message/searchMessage";
    String messageLatest = "/biz/message/findLatestMessage";
    /**
     * The text check sits under the sensitive section even though it is listed with the message
     * paths.
     */
    String textCheck = "/biz/sensitive/checkText";
    /*** 好友 ***/
    String friendRecommend = "/biz/friend/recommendFriend";
    /**
     * The profile path is under the user section, though it is grouped here with friend paths.
     */
    String userProfile = "/biz/user/getUserProfile";
    /*** 群 ***/
    String groupCreate = "/biz/group/createGroup";
    String groupQuit = "/biz/group/quitGroup";
    String groupTransferOwner = "/biz/group/transferOwner";
    /**
     * Unlike its neighbours, this path is under groupMember rather than group.
     */
    String groupSetManager = "/biz/groupMember/setManager";
    String groupAvatar = "/biz/group/groupAvatar";
    String groupShowQrCode = "/biz/group/showQrCode";
    String groupPrivateChat = "/biz/group/privateChat";
    String groupAllForbid = "/biz/group/allForbid";
    String groupNetCall = "/biz/group/netCall";
    String groupServerMsgNotify = "/biz/group/serverMsgNotify";
    /**
     * Active status is under its own groupActive section.
     */
    String groupActiveSet = "/biz/groupActive/setStatus";
    String groupForbidMembers = "/biz/group/forbidMembers";
    String groupForbidList = "/biz/group/forbidMemberList";
    String groupNoticeUpdate = "/biz/group/updateGroupNotice";
    String groupNoticeDelete = "/biz/group/deleteGroupNotice";
    String groupNoticeRead = "/biz/group/readGroupNotice";
    /**
     * Call info is under the call section, though it is listed among the group paths.
     */
    String groupCallInfo = "/biz/call/groupCallInfo";
    /**
     * Chat link send and edit share the chatLink section.
     */
    String chatLinkSend = "/biz/chatLink/send";
    String chatLinkEdit = "/biz/chatLink/edit";
    String report = "/biz/complain/report";
    String tag = "/biz/tag/batchAdd";
    /**
     * ResourceFetchTask posts its userId, type and value to this path.
     */
    String resource = "/biz/resource/get";
}
