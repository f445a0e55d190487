/*
 * Binds a call-record message row: it looks up the shared views from the call layout, shows an
 * audio or video icon beside the call description, and turns off send-status rendering. The first
 * holder built for an itemType registers a CallHolderCreator for it in ViewTypeRegistry.
 */
package com.lanmetix.im.chat.viewholder;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.MsgBean;

import unnamed.CallHolderCreator;
import unnamed.EmojiFilter;
import unnamed.ViewTypeRegistry;

public class MessageCallHolder extends BaseMessageHolder {

    public TextView contentText;

    public View callIcon;

    public View longClickArea;

    public MessageCallHolder(@NonNull View itemView, boolean isOwnMessage, int itemType) {
        super(itemView, isOwnMessage);
        timeText = itemView.findViewById(R.id.item_message_text_time_tv);
        receiveTimeText = itemView.findViewById(R.id.tv_time);
        nicknameText = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = itemView.findViewById(R.id.item_message_text_role);
        roleNameText = itemView.findViewById(R.id.tv_role_name);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        contentText = itemView.findViewById(R.id.item_message_text_content_tv);
        avatarImage = itemView.findViewById(R.id.item_message_text_avatar);
        callIcon = itemView.findViewById(R.id.iv_icon);
        // The emoji filter applies to text set later through setCallInfo, and single-line mode
        // keeps the description on one line.
        contentText.setFilters(new InputFilter[]{new EmojiFilter(itemView.getContext(), 22.0F)});
        contentText.setSingleLine(true);

        if (!ViewTypeRegistry.contains(itemType)) {
            ViewTypeRegistry.register(itemType, new CallHolderCreator(itemType));
        }

    }

    /**
     * The icon depends on both flags: a video call by the current user uses the video-to drawable,
     * and an audio call by someone else uses the audio-from drawable.
     */
    public void setCallInfo(String callInfo, boolean isVideo, boolean isMyMessage) {
        if (isVideo) {
            callIcon.setBackgroundResource(isMyMessage ? R.drawable.ic_message_call_video_to : R.drawable.ic_message_call_video_from);
        } else {
            callIcon.setBackgroundResource(isMyMessage ? R.drawable.ic_message_call_audio_to : R.drawable.ic_message_call_audio_from);
        }
        contentText.setText(callInfo);
    }

    /**
     * Left empty; this layout does not look up statusImage.
     */
    @Override
    public void bindSendStatus(int position, MsgBean item, boolean isSelectable) {

    }

    @Override
    public void bindListeners(int position) {
        // Adds a long press on the long-click area; taps on that area are not bound here.
        super.bindListeners(position);
        bindLongClick(longClickArea, position);
    }

}
