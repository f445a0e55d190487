/*
 * Shows the messages inside a combined forward as a list where every row uses the incoming text
 * layout. setData copies the messages into the adapter. onBindViewHolder fills in the sender, time
 * and avatar, and contentOf turns each message type into one line of text. Clicks and link taps go
 * back to the caller through one BaseMessageHolder.ActionListener.
 */
package com.lanmetix.im.chat.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageTextHolder;
import com.lanmetix.imsdk.netty.model.MessageType;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatMsgTextUtils;

/**
 * The messages inside a combined forward, each as sender, time and content. A tap on a message
 * reports (position, message type, 0); a link in a text reports (position, type, 6, url). Nested
 * forwards are not offered any more once the layer limit is reached.
 */
public class ForwardDetailAdapter extends RecyclerView.Adapter<BaseMessageHolder> {

    private final boolean isGroup;
    /**
     * When true, a nested forward's text gets an extra tip line, and the list does not offer to
     * open it further.
     */
    private final boolean maxLayerReached;
    private final List<MsgBean> data = new ArrayList<>();
    private BaseMessageHolder.ActionListener actionListener;

    public ForwardDetailAdapter(boolean isGroup, boolean maxLayerReached) {
        this.isGroup = isGroup;
        this.maxLayerReached = maxLayerReached;
    }

    /**
     * Copies the given list, so later changes to the caller's list do not affect rows until
     * setData is called again. Passing null empties the list.
     */
    public void setData(List<MsgBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnActionListener(BaseMessageHolder.ActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public BaseMessageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same incoming text layout and MessageTextHolder for every viewType.
        // onBindViewHolder depends on this when it casts the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_text_from, parent, false);
        return new MessageTextHolder(view, false);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseMessageHolder holder, int position) {
        MsgBean msg = data.get(position);
        MessageTextHolder textHolder = (MessageTextHolder) holder;
        // Shows the real name when it is non-empty, otherwise the nickname.
        String name = !TextUtils.isEmpty(msg.getFromRealName()) ? msg.getFromRealName() : msg.getFromNickName();
        holder.setNicknameText(true, name);
        holder.setTimeText(msg.getLocalSendTime());
        holder.loadAvatar(msg.getFromAvatar());
        // Status marks and receive times are hidden because these are copies inside a forward, not
        // live messages.
        holder.hideStatus();
        if (holder.receiveTimeText != null) {
            holder.receiveTimeText.setVisibility(View.GONE);
        }
        textHolder.setContent(contentOf(msg, position));
        // Puts the click on the long-press area when the layout has one, otherwise on the content
        // text.
        View target = textHolder.longClickArea != null ? textHolder.longClickArea : textHolder.contentText;
        target.setOnClickListener(v -> {
            // Reads the row's position when the tap happens; it is negative when the holder is no
            // longer bound, and such taps are ignored.
            int pos = holder.getBindingAdapterPosition();
            if (actionListener != null && pos >= 0) {
                // Action code 0 means a tap on the message. The fourth argument is true only for a
                // nested forward, so the caller can open that forward.
                actionListener.onAction(pos, data.get(pos).getMessageType(), 0, msg.getMessageType() == MessageType.TYPE_FORWARD, null);
            }
        });
    }

    private CharSequence contentOf(MsgBean msg, int position) {
        switch (msg.getMessageType()) {
            case MessageType.TYPE_TEXT:
            case MessageType.TYPE_AT:
                // Builds the text with its links. A tap on a link reports action code 6 with the
                // url, using the position at bind time.
                return ChatMsgTextUtils.buildTextMessage(msg, link -> {
                    if (actionListener != null) {
                        actionListener.onAction(position, msg.getMessageType(), 6, false, link);
                    }
                }, false);
            case MessageType.TYPE_FORWARD:
                // Takes the forward's title from the first value of the pair. A null title leaves
                // only the label and its trailing space.
                String title = ChatMsgTextUtils.getMergeForwardInfo(msg).first;
                return StringUtils.getString(R.string.chat_quote_content_forward) + " " + (title == null ? "" : title)
                        + (maxLayerReached ? "\n" + StringUtils.getString(R.string.chat_message_forward_tips_max_layer) : "");
            case MessageType.TYPE_IMAGE:
                return StringUtils.getString(R.string.chat_quote_content_image);
            case MessageType.TYPE_VIDEO:
                return StringUtils.getString(R.string.chat_quote_content_video);
            case MessageType.TYPE_VOICE:
                return StringUtils.getString(R.string.chat_quote_content_voice);
            case MessageType.TYPE_FILE:
                return StringUtils.getString(R.string.chat_quote_content_file) + " " + ChatMsgTextUtils.getFileInfo(msg).first;
            case MessageType.TYPE_GEO:
                return StringUtils.getString(R.string.chat_quote_content_geo) + " " + ChatMsgTextUtils.getGeoAddress(msg);
            case MessageType.TYPE_CARD:
                return StringUtils.getString(R.string.chat_quote_content_card) + " " + ChatMsgTextUtils.getCardInfo(msg, true).first;
            case MessageType.TYPE_STICKERS:
            case MessageType.TYPE_STICKERS_GAME:
                return StringUtils.getString(R.string.chat_quote_content_stickers);
            default:
                // Any message type not listed above gets the "not supported" text, so a new
                // message type never leaves a row blank.
                return StringUtils.getString(R.string.chat_msg_not_support);
        }
    }
}
