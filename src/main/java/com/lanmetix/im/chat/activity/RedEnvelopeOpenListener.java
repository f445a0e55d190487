/*
 * When the user opens the red-envelope popup, marks the message read, saves it under the chat id
 * and refreshes it in the chat through ChatActivity.updateRedPacketMsg.
 */
package com.lanmetix.im.chat.activity;

import com.lanmetix.im.chat.pop.red.RedEnvelopePop;

import unnamed.MessageManager;

public class RedEnvelopeOpenListener implements RedEnvelopePop.OnReceiveListener {
    public final RedPacketStatusCallback callback;

    public RedEnvelopeOpenListener(RedPacketStatusCallback redPacketStatusCallback) {
        this.callback = redPacketStatusCallback;
    }

    @Override
    public void onReceived() {
        // The message, the activity and the chat id all come from the RedPacketStatusCallback that
        // created the popup.
        callback.message.setIsRead(1);
        MessageManager.getInstance().updateMsg(callback.message, callback.activity.chatId);
        ChatActivity.updateRedPacketMsg(callback.activity, callback.message);
    }
}
