/*
 * Message row factory for cards: the sender side picks the layout, and every row keeps the item
 * type this creator was built with.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageCardHolder;

/**
 * Creates card rows of one item type.
 */
public class CardHolderCreator implements HolderCreator {

    private final int type;

    public CardHolderCreator(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        // isSelf true inflates the outgoing "to" layout and false the incoming "from" one;
        // attachToRoot is false because the list attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isSelf ? R.layout.item_message_card_to : R.layout.item_message_card_from, parent, false);
        return new MessageCardHolder(view, isSelf, type);
    }
}
