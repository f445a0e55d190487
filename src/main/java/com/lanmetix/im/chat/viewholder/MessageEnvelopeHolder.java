/*
 * Binds a red-packet message row. The constructor looks up the inherited header views and the
 * envelope views, then registers an EnvelopeCreator for its message type in ViewTypeRegistry if
 * none is registered yet. bindRedPackMsg reads the RedPackMsgContent of a MsgBean and shows its
 * remark. It picks the status tip from the content type, the read flag and onlyClaimerViewVisible,
 * and picks the background from the sender side and the read flag. onlyClaimerViewVisible must be
 * set before bindRedPackMsg runs, or the row is drawn without it.
 */
package com.lanmetix.im.chat.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.MsgBean;
import com.lanmetix.imsdk.netty.model.RedPackMsgContent;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.EnvelopeCreator;
import unnamed.ViewTypeRegistry;

public class MessageEnvelopeHolder extends BaseMessageHolder {
    public LinearLayout envelopeBgLayout;
    public TextView greetingsTv;
    public TextView statusTipsTv;

    /**
     * Target of the content click bound in bindListeners; this holder binds no long click to it.
     */
    public View areaLongClick;
    /** Whether an exclusive envelope's row names the one it is for (group chats). */
    public boolean onlyClaimerViewVisible;


    public MessageEnvelopeHolder(@NonNull View itemView, Boolean isSelf, int msgType) {
        super(itemView, isSelf);
        timeText = itemView.findViewById(R.id.item_message_text_time_tv);
        receiveTimeText = (TextView) itemView.findViewById(R.id.tv_time);
        nicknameText = (TextView) itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = (TextView) itemView.findViewById(R.id.item_message_text_role);
        roleNameText = (TextView) itemView.findViewById(R.id.tv_role_name);
        avatarImage = (CircleImageView) itemView.findViewById(R.id.item_message_text_avatar);

        envelopeBgLayout = itemView.findViewById(R.id.envelope_bg_layout);
        greetingsTv = itemView.findViewById(R.id.greetings_tv);
        areaLongClick = itemView.findViewById(R.id.area_long_click);
        statusTipsTv = itemView.findViewById(R.id.status_tv_tips);
        // Registration runs once per message type: later holders of the same type find it present,
        // so the first creator stays.
        if (!ViewTypeRegistry.contains(msgType)) {
            ViewTypeRegistry.register(msgType, new EnvelopeCreator(msgType));
        }
    }


    public void bindRedPackMsg(MsgBean msgBean){
        RedPackMsgContent redPackMsgContent = msgBean.getRedPackMsgContent();
        String remark = redPackMsgContent.getRemark();
        greetingsTv.setText(remark);
        int type = redPackMsgContent.getType();
        // Only an isRead value of exactly 1 counts as opened; 0 or any other value is treated as
        // unopened.
        boolean isOpened = msgBean.getIsRead() == 1;
        // Type 1 always shows the tip when onlyClaimerViewVisible is set, opened or not, with the
        // exclusive user's name formatted into the owner string. Without that flag it shows the
        // claimed text only once opened.
        if (type == 1){
            // Made visible up front; only the unopened case without onlyClaimerViewVisible hides
            // it again, so a reused row never keeps an earlier row's hidden state.
            statusTipsTv.setVisibility(View.VISIBLE);
            if (isOpened){
                if (onlyClaimerViewVisible){
                    String tips = String.format(StringUtils.getString(R.string.chat_envelope_private_owner), redPackMsgContent.getExclusiveUserName());
                    statusTipsTv.setText(tips);
                } else {
                    statusTipsTv.setText(StringUtils.getString(R.string.chat_envelope_claimed));
                }
            } else {
                if (onlyClaimerViewVisible){
                    String tips = String.format(StringUtils.getString(R.string.chat_envelope_private_owner), redPackMsgContent.getExclusiveUserName());
                    statusTipsTv.setText(tips);
                } else {
                    statusTipsTv.setVisibility(View.GONE);
                }
            }
        } else {
            // Any other type shows only the claimed tip, and only once opened.
            if (isOpened){
                statusTipsTv.setText(StringUtils.getString(R.string.chat_envelope_claimed));
                statusTipsTv.setVisibility(View.VISIBLE);
            } else {
                statusTipsTv.setVisibility(View.GONE);
            }
        }
        // Four backgrounds: "to" for own messages and "from" for received ones, each with a
        // claimed variant once opened. For example, a received unread envelope gets
        // bg_envelope_from.
        int resId;
        if (isOwnMessage){
            if (isOpened){
                resId = R.drawable.bg_envelope_to_claimed;
            } else {
                resId = R.drawable.bg_envelope_to;
            }
        } else {
            if (isOpened){
                resId = R.drawable.bg_envelope_from_claimed;
            } else {
                resId = R.drawable.bg_envelope_from;
            }
        }
        envelopeBgLayout.setBackground(ResourceUtils.getDrawable(resId));
    }


    /**
     * Base listeners are bound first, then the content click on areaLongClick.
     */
    @Override
    public void bindListeners(int position) {
        super.bindListeners(position);
        bindContentClick(areaLongClick, position);
    }
}
