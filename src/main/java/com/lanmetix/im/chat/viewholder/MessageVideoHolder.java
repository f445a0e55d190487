/*
 * Holds the views of one video message row. The constructor looks up the timestamp, sender,
 * avatar, status, thumbnail, mask and duration views, and registers a VideoHolderProvider the
 * first time its chat type is seen. setDuration and loadVideo fill in the row, and bindListeners
 * adds thumbnail clicks on top of the base bindings.
 */
package com.lanmetix.im.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.view.CornerImageView;

import unnamed.VideoHolderProvider;
import unnamed.ViewTypeRegistry;

public class MessageVideoHolder extends BaseMessageHolder {
    public TextView durationView;
    public CornerImageView videoImage;
    public View videoMask;
    /**
     * isSent goes to the base class, while chatType is the registry key, so each distinct chat
     * type gets its own provider.
     */
    public MessageVideoHolder(@NonNull View itemView, boolean isSent, int chatType) {
        super(itemView, isSent);
        timeText = itemView.findViewById(R.id.item_message_video_time_tv);
        receiveTimeText = itemView.findViewById(R.id.tv_time);
        nicknameText = itemView.findViewById(R.id.item_message_text_nickname_tv);
        roleText = itemView.findViewById(R.id.item_message_text_role);
        roleNameText = itemView.findViewById(R.id.tv_role_name);
        videoImage = itemView.findViewById(R.id.item_message_video_iv);
        videoMask = itemView.findViewById(R.id.item_message_video_iv_mask);
        avatarImage = itemView.findViewById(R.id.item_message_video_avatar);
        durationView = itemView.findViewById(R.id.item_message_video_duration_tv);
        statusImage = itemView.findViewById(R.id.item_message_video_status_iv);

        // register the provider for this chat type only once
        if (!ViewTypeRegistry.contains(chatType)) {
            ViewTypeRegistry.register(chatType, new VideoHolderProvider(chatType));
        }
    }

    /**
     * The duration string is shown exactly as given, so any formatting is up to the caller.
     */
    public void setDuration(String duration) {
        durationView.setText(duration);
    }

    /**
     * Sizing and loading are left to the base previewImage, which gets both the thumbnail and its
     * mask view; isHdhFile is passed through unchanged.
     */
    public void loadVideo(String url, float width, float height, boolean isHdhFile) {

        // A width or height of zero or less falls back to maxImageSize, so a message without known
        // dimensions still gets a bounded preview.
        previewImage(url, videoImage, videoMask, width > 0 ? width : maxImageSize, height > 0 ? height : maxImageSize, isHdhFile);
    }

    @Override
    public void bindListeners(int i) {
        super.bindListeners(i);
        // Long-press and content click both go to the thumbnail rather than the whole row, using
        // the same position i.
        bindLongClick(videoImage, i);
        bindContentClick(videoImage, i);

    }
}
