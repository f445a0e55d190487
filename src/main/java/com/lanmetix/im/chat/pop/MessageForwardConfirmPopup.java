/*
 * Shows a centered dialog that confirms a forward before it is sent. One constructor summarizes a
 * single message by its quote text; the other uses a label and a count of messages. onCreate puts
 * that summary and a horizontal row of targets on screen. Confirm closes the dialog and then calls
 * the listener; cancel only closes it. ForwardRvAdapter also serves the QR share and contact card
 * confirm dialogs.
 */
package com.lanmetix.im.chat.pop;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.CenterPopupView;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.ForwardNodeAdapter;
import com.lanmetix.imsdk.contact.bean.SecondNode;
import com.lanmetix.imsdk.netty.model.MsgBean;

import java.util.List;

import unnamed.ChatMsgTextUtils;
import unnamed.ImageLoader;

/**
 * Asks before forwarding: the chosen targets, and what is sent (the message, or how many
 * messages, one by one or combined).
 */
public class MessageForwardConfirmPopup extends CenterPopupView {

    /**
     * Handed to the row adapter as given.
     */
    public final List<SecondNode> targets;
    public final CharSequence summary;
    public OnConfirmClickListener confirmListener;

    public MessageForwardConfirmPopup(@NonNull Context context, MsgBean message, List<SecondNode> targets) {
        super(context);
        this.targets = targets;
        // A null message gives an empty summary, and the quote helper is not called.
        this.summary = message == null ? "" : ChatMsgTextUtils.getQuoteText(message);
    }

    public MessageForwardConfirmPopup(@NonNull Context context, int count, boolean isMerge, List<SecondNode> targets) {
        super(context);
        this.targets = targets;
        // For 3 messages with isMerge true, the text is the merge label followed by " (3)". With
        // isMerge false, the one-by-one label is used.
        this.summary = context.getString(isMerge ? R.string.chat_message_forward_by_merge : R.string.chat_message_forward_by_item)
                + " (" + count + ")";
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.confirmListener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_message_forward_confirm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.chat_forward_message_pop_title);
        ((TextView) findViewById(R.id.tv_content)).setText(summary);
        RecyclerView rv = findViewById(R.id.rv_targets);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rv.setAdapter(new ForwardRvAdapter(R.layout.item_pop_message_forward_confirm_rv, targets));
        findViewById(R.id.bt_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_confirm).setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    /**
     * Avatars and names of the forward targets.
     */
    public static class ForwardRvAdapter extends BaseQuickAdapter<SecondNode, BaseViewHolder> {

        public ForwardRvAdapter(int layoutResId, List<SecondNode> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, SecondNode item) {
            // Looked up with getViewOrNull because this adapter binds several row layouts. A row
            // without that id, or where it is not a TextView, shows only the avatar.
            android.view.View name = holder.getViewOrNull(R.id.tv_selected_name);
            if (name instanceof TextView) {
                ((TextView) name).setText(ForwardNodeAdapter.nameOf(item));
            }
            // Unlike the name, the avatar view is taken to be present in every row layout given to
            // this adapter.
            ImageLoader.getInstance().load(item.getAvatar()).setCircle(true)
                    .placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.iv_selected_avatar));
        }
    }

    public interface OnConfirmClickListener {
        void onConfirm();
    }
}
