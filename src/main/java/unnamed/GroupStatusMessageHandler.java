/*
 * Turns a server group-status message into a local system message. It resolves the group, builds a
 * MsgBean whose type depends on the status, routes it, records the new notification state, and
 * then notifies or stores the message depending on app and group settings. Only status 1 is told
 * apart from all other values.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.SystemMsgContent;
import com.lanmetix.imsdk.proto.message.GroupStatusMessage;
import com.lanmetix.imsdk.proto.message.IMServerMessage;

/**
 * 群状态消息
 */
public class GroupStatusMessageHandler implements MessageListener {

    @Override
    public void onMessage(IMServerMessage imServerMessage, boolean offline) {
        long sendTime = imServerMessage.getSendTime();
        GroupStatusMessage msg = imServerMessage.getGroupStatusMessage();
        String sMsgId = imServerMessage.getSMsgId();
        GroupEntity groupEntity = ConversationManager.getInstance().findGroup(msg.getGid());
        // A group not known locally is replaced by a fresh entity that carries only its id, so the
        // name and avatar passed to the notification may be unset.
        if (groupEntity == null) {
            groupEntity = new GroupEntity();
            groupEntity.setGroupId(msg.getGid());
        }
        MsgBean msgBean;
        // Status 1 selects system message type 220; any other status selects 2201.
        if (msg.getStatus() == 1) {
            msgBean = MsgBean.createBaseSystemMsg(220);
        } else {
            msgBean = MsgBean.createBaseSystemMsg(2201);
        }
        msgBean.setsMsgId(sMsgId);
        msgBean.setLocalSendTime(sendTime);
        msgBean.setMessage_mode(1);
        SystemMsgContent systemMsgContent = new SystemMsgContent();
        // The group id is used as the sender, while the acting user's id and nickname are kept as
        // the real sender.
        msgBean.setFromUid(msg.getGid());
        msgBean.setFromRealUid(msg.getUid());
        msgBean.setFromRealName(msg.getNick());
        msgBean.setFromNickName(msg.getNick());
        MessageRouter.routeGroupMessage(msgBean, msg.getGid(), msg.getUid());

        // The content is serialized from an empty SystemMsgContent after routing, so routing sees
        // the bean before its content is set.
        msgBean.setContent(SystemMsgContent.toJson(systemMsgContent));
        msgBean.setSystemMsgContent(systemMsgContent);

        // 更新群通知状态
        ConversationManager.getInstance().updateGroupInform(groupEntity.getGroupId(), msg.getStatus() == 1);

        if (AppConfigManager.getInstance().isGroupMsgEnabled(msg.getGid())) {
            MessageNotifier.notifyMessage(msgBean, groupEntity.getGroupId());
        }
        // Storing the message and showing the notification depend on the entity's own inform flag,
        // read after updateGroupInform; for a freshly created entity that flag is whatever
        // GroupEntity holds by default.
        if (groupEntity.isGroupInformStatus()) {
            ChatManager.getInstance().addMessage(msgBean, groupEntity.getGroupId());
            NotificationHelper.showNotification(msgBean, groupEntity.getGroupId(), groupEntity.getGroupName(), groupEntity.getGroupAvatar(), true, false);
        }
    }
}
