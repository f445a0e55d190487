/*
 * Has a single method, so each item type can register a lambda or constructor reference that
 * builds its holder.
 */
package unnamed;

import android.view.ViewGroup;

import com.lanmetix.im.chat.viewholder.BaseMessageHolder;

/**
 * Makes the chat row holder of one item type, for a sent (isSelf) or a received message.
 */
public interface HolderCreator {

    BaseMessageHolder create(ViewGroup parent, boolean isSelf);
}
