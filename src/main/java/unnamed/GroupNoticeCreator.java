/*
 * Group notice rows: create inflates the to or from notice layout by isSelf, then builds a
 * MessageGroupNoticeHolder with that flag and the creator's type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageGroupNoticeHolder;

/**
 * Creates group notice rows of one item type.
 */
public class GroupNoticeCreator implements HolderCreator {

    private final int type;

    public GroupNoticeCreator(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        // Inflated with the parent for layout params, and not attached; attaching is left to the
        // caller.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isSelf ? R.layout.item_message_group_notice_to : R.layout.item_message_group_notice_from, parent, false);
        return new MessageGroupNoticeHolder(view, isSelf, type);
    }
}
