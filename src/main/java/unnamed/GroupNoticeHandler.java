/*
 * Turns an incoming group notice into local state and a system chat message. It loads the group or
 * creates a bare one, attaches a notice built from the server message, and builds a system message
 * created with code 208 that carries that notice as JSON. The message is routed, then stored and
 * shown as a notification only when the group's inform status is on, and separately passed to
 * MessageNotifier when the app config enables the group.
 */
package unnamed;

import com.google.gson.Gson;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.SystemMsgContent;
import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.NoticeGroupMessage;

public class GroupNoticeHandler implements MessageListener {
    @Override
    public void handle(IMServerMessage imServerMessage, boolean isNewMsg) {
        long currentTime = imServerMessage.getSendTime();
        NoticeGroupMessage noticeGroupMessage = imServerMessage.getNoticeGroupMessage();
        String sMsgId = imServerMessage.getSMsgId();
        GroupEntity groupEntity = ConversationManager.getInstance().getGroup(noticeGroupMessage.getGid());
        // An unknown group gets a fresh entity holding only the group id; this method does not
        // save it and only uses it within this call.
        if (groupEntity == null) {
            groupEntity = new GroupEntity();
            groupEntity.setGroupId(noticeGroupMessage.getGid());
        }

        GroupEntity.GroupNoticeDTO groupNotice = new GroupEntity.GroupNoticeDTO();
        groupNotice.setGroupId(noticeGroupMessage.getGid());
        groupNotice.setNoticeCreateNickname(noticeGroupMessage.getNick());
        groupNotice.setNoticeId(noticeGroupMessage.getNoticeId());
        groupNotice.setContent(noticeGroupMessage.getNotice());
        groupNotice.setTranslateContent(noticeGroupMessage.getTransNotice());
        // The server send time serves as the notice's creation time and, below, as the message's
        // local send time.
        groupNotice.setCreateTime(currentTime);
        groupNotice.setStatus(1);
        groupNotice.setTopStatus(noticeGroupMessage.getIsTop());
        groupNotice.setReadStatus(0);
        groupEntity.setGroupNotice(groupNotice);

        MsgBean msgBean = MsgBean.createBaseSystemMsg(208);
        msgBean.setsMsgId(sMsgId);
        msgBean.setLocalSendTime(currentTime);
        msgBean.setMessage_mode(1);
        //处理消息内容
        SystemMsgContent systemMsgContent = new SystemMsgContent();

        msgBean.setFromUid(noticeGroupMessage.getGid());
        msgBean.setFromRealUid(noticeGroupMessage.getUid());
        msgBean.setFromRealName(noticeGroupMessage.getNick());
        msgBean.setFromNickName(noticeGroupMessage.getNick());
        MessageRouter.routeGroupMessage(msgBean, noticeGroupMessage.getGid(), noticeGroupMessage.getUid());
        systemMsgContent.setExtra(new Gson().toJson(groupNotice));
        systemMsgContent.setExtraGroupNotice(groupNotice);
        // Content and translated content hold the same JSON, and the notice itself is also nested
        // as JSON text in the extra field.
        msgBean.setContent(SystemMsgContent.toJson(systemMsgContent));
        msgBean.setContentTranslate(SystemMsgContent.toJson(systemMsgContent));
        msgBean.setSystemMsgContent(systemMsgContent);
        // Storing and the notification depend on inform status, while the app-config check below
        // is independent, so a message can reach MessageNotifier without having been stored.
        if (groupEntity.isGroupInformStatus()) {
            ChatManager.getInstance().addMessage(msgBean, groupEntity.getGroupId());

            NotificationHelper.showNotification(msgBean, groupEntity.getGroupId(), groupEntity.getGroupName(), groupEntity.getGroupAvatar(), true, false);
        }

        if (AppConfigManager.getInstance().isGroupEnabled(noticeGroupMessage.getGid())) {
            MessageNotifier.notifyGroupMessage(msgBean, groupEntity.getGroupId());
        }
    }
}
