/*
 * Extends the text row with the quoted message's sender and text. It also has a translation area
 * whose loading mark, text and divider follow a status number, and a send status that hides the
 * time for failed messages.
 */
package com.lanmetix.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;
import com.lanmetix.imsdk.netty.model.MsgBean;

import unnamed.ChatMsgTextUtils;

/**
 * Chat row of a text that quotes an earlier message: the text, and above it the quoted sender and
 * text (the quoted server message id when that message is not stored here).
 */
public class MessageQuoteHolder extends MessageTextHolder {

    /**
     * Bound to the quote and translation views of the row layout. The translation fields are plain
     * Views, and only their visibility is set here.
     */
    public TextView quoteNameText;
    public TextView quoteText;
    public View translateLoading;
    public View translateText;
    public View translateDivider;

    public MessageQuoteHolder(@NonNull View itemView, boolean isSelf) {
        super(itemView, isSelf);
        quoteNameText = itemView.findViewById(R.id.tv_quote_name);
        quoteText = itemView.findViewById(R.id.tv_quote_text);
        translateLoading = itemView.findViewById(R.id.iv_translate_loading);
        translateText = itemView.findViewById(R.id.tv_translate);
        translateDivider = itemView.findViewById(R.id.divider_translate);
    }

    public void setQuote(MsgBean quoteSource, String quoteID) {
        // With no quoted message, the name is blanked and the id passed in is shown in place of
        // the text.
        if (quoteSource == null) {
            quoteNameText.setText("");
            quoteText.setText(quoteID);
            return;
        }
        quoteNameText.setText(quoteSource.getFromRealName());
        quoteText.setText(ChatMsgTextUtils.buildTextMessage(quoteSource, null, false));
    }

    /** 1 translating, 2 translated, anything else no translation. */
    public void setTranslateStatus(int translateStatus) {
        // Traced: 1 shows the loading mark and divider, 2 shows the text and divider, and 0 hides
        // all three. The divider is hidden only at 0.
        translateLoading.setVisibility(translateStatus == 1 ? View.VISIBLE : View.GONE);
        translateText.setVisibility(translateStatus == 2 ? View.VISIBLE : View.GONE);
        translateDivider.setVisibility(translateStatus == 0 ? View.GONE : View.VISIBLE);
    }

    /** A failed message (-1) shows its failed icon without the time. */
    public void setStatus(int sendStatus) {
        setTimeVisible(sendStatus != -1);
    }
}
