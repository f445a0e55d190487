/*
 * Binds a card message row: it finds the shared views plus the card image and text, loads the card
 * picture as a circle and sets its caption. Unlike the call row it keeps the base send-status
 * handling, since statusImage is looked up. The first holder built for an itemType registers a
 * CardHolderCreator.
 */
package com.lanmetix.im.chat.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;

import unnamed.ImageLoader;
import unnamed.CardHolderCreator;
import unnamed.ViewTypeRegistry;

public class MessageCardHolder extends BaseMessageHolder {

    public ImageView cardImage;

    public TextView cardText;
    public View longClickArea;

    public MessageCardHolder(@NonNull View itemView, boolean isOwnMessage, int itemType) {
        super(itemView, isOwnMessage);
        timeText = itemView.findViewById(R.id.item_message_text_time_tv);
        receiveTimeText = itemView.findViewById(R.id.tv_time);
        nicknameText = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = itemView.findViewById(R.id.item_message_text_role);
        roleNameText = itemView.findViewById(R.id.tv_role_name);
        statusImage = itemView.findViewById(R.id.item_message_text_status_iv);
        longClickArea = itemView.findViewById(R.id.area_long_click);
        avatarImage = itemView.findViewById(R.id.item_message_text_avatar);


        cardText= itemView.findViewById(R.id.tv_card);
        cardImage = itemView.findViewById(R.id.iv_card);

        if (!ViewTypeRegistry.contains(itemType)) {
            ViewTypeRegistry.register(itemType, new CardHolderCreator(itemType));
        }
    }


    public void setCardImage(String path) {
        if (cardImage != null) {
            // Clearing the bitmap first keeps a recycled row from showing the previous card's
            // picture while the new one loads.
            cardImage.setImageBitmap(null);
            ImageLoader.getInstance().load(path,false)
                    .placeholder(R.mipmap.default_avatar)
                    .error(R.mipmap.default_avatar)
                    .circle(true)
                    .into(cardImage);
        }
    }

    public void setCardText(String text) {
        if (cardText != null) {
            cardText.setText(text);
        }
    }


    @Override
    public void bindListeners(int position) {
        // The long-click area gets both a long press and a tap, so a tap reports action 0 through
        // onContentClick with the bound position.
        super.bindListeners(position);
        bindLongClick(longClickArea, position);
        bindContentClick(longClickArea, position);
    }
}
