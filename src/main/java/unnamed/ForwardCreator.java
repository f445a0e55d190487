/*
 * Builds forwarded-message rows. isSelf picks the outgoing (to) or incoming (from) layout. The
 * inflated view, isSelf and the item type fixed at construction then go into a
 * MessageForwardHolder.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageForwardHolder;

/**
 * Creates forwarded-messages rows of one item type.
 */
public class ForwardCreator implements HolderCreator {

    private final int type;

    public ForwardCreator(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        // Inflating against the parent with attachToRoot false gives the root its layout params
        // but leaves attaching to the caller.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isSelf ? R.layout.item_message_forward_to : R.layout.item_message_forward_from, parent, false);
        return new MessageForwardHolder(view, isSelf, type);
    }
}
