/*
 * Fills an image message row. When the holder is a MessageImageHolder, it resolves the display
 * path for the message and passes that path, the message's stored width and height, and the pair's
 * flag to bindImage. Any other holder is left untouched.
 */
package unnamed;

import android.util.Pair;

import com.lanmetix.im.chat.viewholder.MessageImageHolder;

/**
 * @description 图片消息
 */
public class ImageMessageBinder extends BaseMessageBinder {

    public ImageMessageBinder(int position) {
        super(position);
    }

    @Override
    public void bindView() {
        if (holder instanceof MessageImageHolder) {
            MessageImageHolder imageHolder = (MessageImageHolder) holder;
            Pair<Boolean, String> displayImagePathPair = ChatMsgTextUtils.getImageDisplayPath(message, false);
            imageHolder.bindImage(displayImagePathPair.second, message.getImageMsgContent().getWidth(), message.getImageMsgContent().getHeight(), displayImagePathPair.first);
        }
    }
}
