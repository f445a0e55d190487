/*
 * HolderCreator for message kinds the app does not know. It inflates item_message_not_support and
 * wraps it in MessageNotSupportHolder, passing isSelf on, so sent and received rows share one
 * layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageNotSupportHolder;

/**
 * Creates the rows of message kinds the app does not know (one layout either way).
 */
public class NotSupportCreator implements HolderCreator {

    private final int type;

    public NotSupportCreator(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        // The parent supplies the layout params, but attachToRoot is false, because a holder's
        // view is attached later by its container, not at inflation.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_not_support, parent, false);
        return new MessageNotSupportHolder(view, isSelf);
    }
}
