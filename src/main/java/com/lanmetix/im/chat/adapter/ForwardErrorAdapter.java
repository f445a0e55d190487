/*
 * Lists the conversations a forward pre-check rejected, each with its name, avatar and reason.
 * convert takes the reason from the caller's table of texts keyed by error code, and only falls
 * back to the server's wording when that table has nothing for the code.
 */
package com.lanmetix.im.chat.adapter;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.http.api.MessageForwardPreCheckApi;

import java.util.List;

import unnamed.ImageLoader;

/**
 * The targets a forward failed for, each with the reason: the text known for its error code,
 * else the server's message.
 */
public class ForwardErrorAdapter extends BaseQuickAdapter<MessageForwardPreCheckApi.Response, BaseViewHolder> {

    /**
     * Maps error codes to reason texts. A code with no entry gives null, which convert treats as
     * empty.
     */
    private final SparseArray<String> errorMessages;

    public ForwardErrorAdapter(List<MessageForwardPreCheckApi.Response> data, SparseArray<String> errorMessages) {
        super(R.layout.item_forward_error, data);
        this.errorMessages = errorMessages;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MessageForwardPreCheckApi.Response item) {
        MessageForwardPreCheckApi.Response.DialogInfoDTO dialog = item.getDialogInfo();
        MessageForwardPreCheckApi.Response.ExceptionInfoDTO error = item.getExceptionInfo();
        // A response without dialog info gets an empty name instead of failing.
        holder.setText(R.id.tv_error_name, dialog == null ? "" : dialog.getGroupName());
        String reason = "";
        if (error != null) {
            reason = errorMessages.get(error.getCode());
            // Falls back in order to the server's detail, then its message. For example, a code
            // with no table entry and an empty detail shows the message.
            if (TextUtils.isEmpty(reason)) {
                reason = TextUtils.isEmpty(error.getDetail()) ? error.getMessage() : error.getDetail();
            }
        }
        holder.setText(R.id.tv_error_reason, reason);
        ImageLoader.getInstance().load(dialog == null ? null : dialog.getAvatar()).setCircle(true)
                .placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.iv_error_avatar));
    }
}
