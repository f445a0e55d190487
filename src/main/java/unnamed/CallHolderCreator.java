/*
 * Message row factory for call records: the sender side picks the layout, and every row keeps the
 * item type this creator was built with.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageCallHolder;

/**
 * Creates call record rows of one item type.
 */
public class CallHolderCreator implements HolderCreator {

    private final int type;

    public CallHolderCreator(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        // isSelf true inflates the outgoing "to" layout and false the incoming "from" one;
        // attachToRoot is false because the list attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isSelf ? R.layout.item_message_call_to : R.layout.item_message_call_from, parent, false);
        return new MessageCallHolder(view, isSelf, type);
    }
}
