/*
 * Binds an image message row. The constructor finds the inherited header views under
 * image-specific ids and the CornerImageView, and registers an ImageCreator once per message type.
 * bindImage hands the URL to the inherited previewImage and swaps in maxImageSize for any width or
 * height that is zero or negative. For example, width 0 and height 300 become maxImageSize by 300.
 * Long and content clicks are bound on the image itself.
 */
package com.lanmetix.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.CornerImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import unnamed.ImageCreator;
import unnamed.ViewTypeRegistry;

public class MessageImageHolder extends BaseMessageHolder {
    public CornerImageView imageView;

    public MessageImageHolder(@NonNull View itemView, boolean isSelf, int msgType) {
        super(itemView, isSelf);
        timeText = itemView.findViewById(R.id.item_message_image_time_tv);
        receiveTimeText = (TextView) itemView.findViewById(R.id.tv_time);
        nicknameText = (TextView) itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = (TextView) itemView.findViewById(R.id.item_message_text_role);
        roleNameText = (TextView) itemView.findViewById(R.id.tv_role_name);

        imageView = (CornerImageView) itemView.findViewById(R.id.item_message_image_iv);

        avatarImage = (CircleImageView) itemView.findViewById(R.id.item_message_image_avatar);
        statusImage = itemView.findViewById(R.id.item_message_image_status_iv);
        if (!ViewTypeRegistry.contains(msgType)) {
            ViewTypeRegistry.register(msgType, new ImageCreator(msgType));
        }
    }


    /**
     * null goes as the third argument and the show flag is passed through unchanged.
     */
    public void bindImage(String url, float width, float height, boolean show) {
        previewImage(url, imageView, null, width > 0 ? width : maxImageSize, height > 0 ? height : maxImageSize, show);
    }


    @Override
    public void bindListeners(int position) {
        super.bindListeners(position);
        bindLongClick(imageView, position);
        bindContentClick(imageView, position);

    }
}
