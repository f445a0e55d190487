/*
 * Holds the relative server paths for the chat feature as String constants; fields of an interface
 * are implicitly public static final, so the request classes here simply return one of them from
 * getApi(). The paths are mostly grouped by feature: stickers, group join requests and notices,
 * red packets, bulk sends and robots. Each value is only a path, so changing one moves every
 * request that returns it.
 */
package com.lanmetix.im.chat.api;

public interface ApiPath {
    String characterAccountGetInfo = "/biz/translate/account/info";
    String hasPayPassword = "/biz/user/hasPayPassword";

    /*** 贴纸 ***/
    // 获取用户已添加贴纸包列表
    String stickersPackageUsedGetList = "/biz/stickersSet/findYetUseList";
    // 获取贴纸商店列表
    String stickersPackageMallGetList = "/biz/stickersSet/findNotUseList";
    //通过贴纸id获取信息
    String stickersPackageDetailByStickersId = "/biz/stickersSet/getInfoByStickersId";
    //通过贴纸包id获取信息
    String stickersPackageDetail = "/biz/stickersSet/getInfo";
    // 贴纸包添加
    String stickersPackageUsedAdd = "/biz/stickersSet/add";
    // 贴纸包删除
    String stickersPackageUsedDelete = "/biz/stickersSet/remove";
    // 收藏贴纸列表
    String stickersCollectGetList = "/biz/stickersCollect/findList";
    // 添加收藏贴纸
    String stickersCollectAdd = "/biz/stickersCollect/add";
    // 移除收藏贴纸
    String stickersCollectDelete = "/biz/stickersCollect/remove";
    // 贴纸搜索
    String stickersSearchList = "/biz/stickers/findList";
    // 群申请列表
    String groupApplyList = "/biz/group/groupMemberReqGroupId";
    /**
     * Returned by GroupApplyListByUserIdApi, while the path just above serves GroupApplyListApi.
     */
    String groupApplyListByUserId = "/biz/group/groupMemberReqUserId";
    // 群审核
    String groupApplyVerify = "/biz/group/groupMemberReqVerifyBatch";
    // 获取群公告列表
    String groupNoticeList = "/biz/group/groupNotice";
    // 获取群公告是否存在
    String groupNoticeCheck = "/biz/group/checkExists";
    /*** 红包 ***/
    String redPacketReceive = "/biz/redPacket/receive";
    String redPacketStatus = "/biz/redPacket/getStatus";

    /*** 群发 ***/
    // 创建群发
    String groupSendCreateLabel = "/biz/groupHair/createHairGroup";
    String groupSendMessages = "/biz/groupHair/getMessageList";
    /**
     * groupSendMembers and groupSendErrorMember are returned by GroupSendMembersApi and
     * GroupSendErrorMemberApi, which send the same paging fields to both paths.
     */
    String groupSendMembers = "/biz/groupHair/getGroupHairUserList";
    String groupSendErrorMember = "/biz/groupHair/getGroupHairErrorUserList";
    String groupSendSendMessage = "/biz/groupHair/sendHairMessage";
    String groupSendDelete = "/biz/groupHair/deleteHairMessage";
    /*** 机器人 ***/
    String robotCount = "/biz/robots/count";
    String robotList = "/biz/robots/list";

    String joinGroupVerify = "/biz/group/joinGroupStatus";
}
