/*
 * Looks up the shared row views (time, nickname, role, avatar, status) into the base holder's
 * fields, along with this row's text view, and makes links in the text clickable. After the base
 * listeners are bound, it binds content clicks and long presses to a chosen target.
 */
package com.lanmetix.im.chat.viewholder;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;

/**
 * Chat row showing text: a text message, the summary of a message kind without a row of its
 * own, or (in the centred system layout) a system notice.
 */
public class MessageTextHolder extends BaseMessageHolder {

    public TextView contentText;
    public View longClickArea;

    public MessageTextHolder(@NonNull View itemView, boolean isSelf) {
        super(itemView, isSelf);
        timeText = itemView.findViewById(R.id.item_message_text_time_tv);
        receiveTimeText = itemView.findViewById(R.id.tv_time);
        nicknameText = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = itemView.findViewById(R.id.item_message_text_role);
        roleNameText = itemView.findViewById(R.id.tv_role_name);
        avatarImage = itemView.findViewById(R.id.item_message_text_avatar);
        statusImage = itemView.findViewById(R.id.item_message_text_status_iv);
        contentText = itemView.findViewById(R.id.item_message_text_content_tv);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        // The text view may be absent from a layout, so its uses here check for null; setContent
        // is the exception.
        if (contentText != null) {
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    public void setContent(CharSequence content) {
        contentText.setText(content);
    }

    @Override
    public void bindListeners(int position) {
        super.bindListeners(position);
        // A separate long-click area takes precedence when the layout has one; otherwise the text
        // view itself receives the clicks. With neither view present, nothing extra is bound.
        View target = longClickArea != null ? longClickArea : contentText;
        if (target != null) {
            bindContentClick(target, position);
            bindLongClick(target, position);
        }
    }
}
