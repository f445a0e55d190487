/*
 * Holder factory for image rows. create picks the outgoing or incoming layout by isSelf and builds
 * a MessageImageHolder with the stored item type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageImageHolder;

/**
 * Creates picture rows of one item type.
 */
public class ImageCreator implements HolderCreator {

    private final int type;

    public ImageCreator(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isSelf ? R.layout.item_message_image_to : R.layout.item_message_image_from, parent, false);
        return new MessageImageHolder(view, isSelf, type);
    }
}
