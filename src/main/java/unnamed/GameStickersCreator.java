/*
 * One creator per item type. create inflates the game layout for sent or received rows and wraps
 * it in a MessageGameStickersHolder carrying isSelf and the stored type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageGameStickersHolder;

/**
 * Creates game sticker rows of one item type.
 */
public class GameStickersCreator implements HolderCreator {

    private final int type;

    public GameStickersCreator(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        // The view is not attached here; attachToRoot false leaves that to the list that uses it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isSelf ? R.layout.item_message_game_to : R.layout.item_message_game_from, parent, false);
        return new MessageGameStickersHolder(view, isSelf, type);
    }
}
