/*
 * Row holder registered under the fixed view type -1, whatever the message. It finds only the time
 * view, registers a NotSupportCreator for -1 once, and overrides bindSendStatus and loadAvatar
 * with empty bodies, so neither a send status nor an avatar is drawn.
 */
package com.lanmetix.im.chat.viewholder;

import android.view.View;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.MsgBean;

import unnamed.NotSupportCreator;
import unnamed.ViewTypeRegistry;

public class MessageNotSupportHolder extends BaseMessageHolder {
    public MessageNotSupportHolder(@NonNull View itemView, boolean isSelf) {
        super(itemView, isSelf);
        timeText = itemView.findViewById(R.id.item_message_text_time_tv);
        if (!ViewTypeRegistry.contains(-1)) {
            ViewTypeRegistry.register(-1, new NotSupportCreator(-1));
        }
    }

    @Override
    public void bindSendStatus(int position, MsgBean body, boolean animate) {

    }

    @Override
    public void loadAvatar(String avatar) {

    }

}
