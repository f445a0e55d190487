/*
 * Builds red envelope message holders. The row layout depends on which side sent the message, and
 * every holder gets the item type fixed at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageEnvelopeHolder;

/**
 * Creates red envelope rows of one item type.
 */
public class EnvelopeCreator implements HolderCreator {

    private final int type;

    public EnvelopeCreator(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        // attachToRoot is false because the RecyclerView attaches the row itself. isSelf picks the
        // "to" layout for the user's own messages and the "from" layout for everyone else's.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isSelf ? R.layout.item_message_envelope_to : R.layout.item_message_envelope_from, parent, false);
        return new MessageEnvelopeHolder(view, isSelf, type);
    }
}
