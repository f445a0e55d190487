/*
 * Binds a forwarded-message row made of a title and up to four preview lines. The constructor
 * finds the inherited header views and the forward views. It gives each preview TextView its own
 * EmojiFilter at size 22 and registers a ForwardCreator once per message type. bindForwardContents
 * shows one line per list entry and hides the rest. setForwardTitle fills the title, and
 * bindListeners hooks long and content clicks to areaLongClick.
 */
package com.lanmetix.im.chat.viewholder;

import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import unnamed.EmojiFilter;
import unnamed.ForwardCreator;
import unnamed.ViewTypeRegistry;

public class MessageForwardHolder extends BaseMessageHolder {

    public View areaLongClick;

    public TextView forwardTitleTv;
    public TextView forwardContent1Tv;
    public TextView forwardContent2Tv;
    public TextView forwardContent3Tv;
    public TextView forwardContent4Tv;

    public MessageForwardHolder(@NonNull View itemView, boolean isSelf, int msgType) {
        super(itemView, isSelf);
        timeText = itemView.findViewById(R.id.item_message_text_time_tv);
        receiveTimeText = (TextView) itemView.findViewById(R.id.tv_time);
        nicknameText = (TextView) itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = (TextView) itemView.findViewById(R.id.item_message_text_role);
        roleNameText = (TextView) itemView.findViewById(R.id.tv_role_name);
        statusImage = itemView.findViewById(R.id.item_message_text_status_iv);

        areaLongClick = itemView.findViewById(R.id.area_long_click);
        avatarImage = (CircleImageView) itemView.findViewById(R.id.item_message_text_avatar);


        forwardTitleTv = itemView.findViewById(R.id.tv_forward_title);
        forwardContent1Tv = itemView.findViewById(R.id.tv_forward_content_1);
        forwardContent2Tv = itemView.findViewById(R.id.tv_forward_content_2);
        forwardContent3Tv = itemView.findViewById(R.id.tv_forward_content_3);
        forwardContent4Tv = itemView.findViewById(R.id.tv_forward_content_4);

        // TextView runs its InputFilters inside setText, so the preview text set later in
        // bindForwardContents passes through these filters. The four preview views are used
        // without null checks, so the layout must contain all of them.
        InputFilter filter1 = new EmojiFilter(itemView.getContext(), 22.0F);
        forwardContent1Tv.setFilters(new InputFilter[]{filter1});
        InputFilter filter2 = new EmojiFilter(itemView.getContext(), 22.0F);
        forwardContent2Tv.setFilters(new InputFilter[]{filter2});
        InputFilter filter3 = new EmojiFilter(itemView.getContext(), 22.0F);
        forwardContent3Tv.setFilters(new InputFilter[]{filter3});
        InputFilter filter4 = new EmojiFilter(itemView.getContext(), 22.0F);
        forwardContent4Tv.setFilters(new InputFilter[]{filter4});

        if (!ViewTypeRegistry.contains(msgType)) {
            ViewTypeRegistry.register(msgType, new ForwardCreator(msgType));
        }
    }


    public void bindForwardContents(List<String> contents) {
        forwardContent1Tv.setVisibility((contents != null && contents.size() > 0) ? View.VISIBLE : View.GONE);
        forwardContent2Tv.setVisibility((contents != null && contents.size() > 1) ? View.VISIBLE : View.GONE);
        forwardContent3Tv.setVisibility((contents != null && contents.size() > 2) ? View.VISIBLE : View.GONE);
        forwardContent4Tv.setVisibility((contents != null && contents.size() > 3) ? View.VISIBLE : View.GONE);
        if (forwardContent1Tv.getVisibility() == View.VISIBLE) {
            forwardContent1Tv.setText(contents.get(0));
        }
        if (forwardContent2Tv.getVisibility() == View.VISIBLE) {
            forwardContent2Tv.setText(contents.get(1));
        }
        if (forwardContent3Tv.getVisibility() == View.VISIBLE) {
            forwardContent3Tv.setText(contents.get(2));
        }
        if (forwardContent4Tv.getVisibility() == View.VISIBLE) {
            forwardContent4Tv.setText(contents.get(3));
        }
    }


    /**
     * Only the title is null-checked; the preview lines are not.
     */
    public void setForwardTitle(String title) {
        if (forwardTitleTv != null) {
            forwardTitleTv.setText(title);
        }
    }


    @Override
    public void bindListeners(int position) {
        super.bindListeners(position);
        bindLongClick(areaLongClick, position);
        bindContentClick(areaLongClick, position);
    }
}
