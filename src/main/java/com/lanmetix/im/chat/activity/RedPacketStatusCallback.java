/*
 * Handles the red-packet status reply for one message. For some combinations of status, packet
 * type and sender, it removes the packet id from RedPacketTracker's pending set and stops.
 * Otherwise it shows a RedEnvelopePop that the user cannot dismiss with back or an outside touch.
 */
package com.lanmetix.im.chat.activity;

import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.chat.api.RedPacketStatusApi;
import com.lanmetix.im.chat.pop.red.RedEnvelopePop;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.RedPackMsgContent;

import unnamed.MessageManager;
import unnamed.PopupBuilder;
import unnamed.RedPacketTracker;
import unnamed.HttpCallback;
import unnamed.TypeReference;

public class RedPacketStatusCallback extends HttpCallback<HttpData<RedPacketStatusApi.Result>> {

    public final ChatActivity activity;
    public final String packetId;
    public final MsgBean message;
    public final RedPackMsgContent content;

    public RedPacketStatusCallback(ChatActivity chatActivity, TypeReference listener, String packetId, MsgBean msgBean, RedPackMsgContent redPackMsgContent) {
        super(listener);
        this.activity = chatActivity;
        this.packetId = packetId;
        this.message = msgBean;
        this.content = redPackMsgContent;
    }

    @Override
    public void onSucceed(HttpData<RedPacketStatusApi.Result> result) {
        // A missing body or missing data ends the call without touching the pending set.
        if (result == null || result.getData() == null)
            return;
        int status = result.getData().getStatus();
        // Status 2 also marks the message read, saves it and refreshes it in the chat, with no
        // popup.
        if (status == 2) {
            RedPacketTracker.getInstance().getPending().remove(packetId);
            message.setIsRead(1);
            MessageManager.getInstance().updateMsg(message, activity.chatId);
            ChatActivity.updateRedPacketMsg(activity, message);
            return;
        }
        // The checks run in order, and the first match wins. Status 1 on a type-1 packet sent by
        // the current user ends here. The same status and type from another sender falls through
        // to the popup.
        if (status == 1
                && content.getType() == 1
                && content.getSendUserId().equals(activity.userUid)) {
            RedPacketTracker.getInstance().getPending().remove(packetId);
            return;
        }
        // Any packet the current user sent ends here unless its status is 1.
        if (content.getSendUserId().equals(activity.userUid) && status != 1) {
            RedPacketTracker.getInstance().getPending().remove(packetId);
            return;
        }
        // Status 3 on a type-1 packet from someone else ends here. For example, status 3 on a
        // type-2 packet from another sender still reaches the popup.
        if (status == 3  && content.getType() == 1) {
            RedPacketTracker.getInstance().getPending().remove(packetId);
            return;
        }
        if (!activity.isGroup && message.getFromRealUid().equals(activity.chatId)) {
            //单聊时，使用当前聊天对象的头像和昵称
            message.setFromAvatar(activity.chatAvatar);
            message.setFromRealName(activity.chatName);
        }
        // The popup gets a listener built from this callback, so opening it can reach the same
        // message and activity.
        PopupBuilder.Builder builder = new PopupBuilder.Builder(activity);
        builder.setDismissOnBack(false).setDismissOnTouchOutside(false).setContent(new RedEnvelopePop(activity, status, message, activity.isGroup, new RedEnvelopeOpenListener(this))).show();
    }
}
