/*
 * Builds voice rows for the one item type it was given: the layout depends on whether the message
 * is the user's own, and the holder is handed that same type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageVoiceHolder;

/**
 * Creates voice rows of one item type.
 */
public class VoiceHolderProvider implements HolderCreator {

    private final int type;

    public VoiceHolderProvider(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        // Inflated against the parent for its layout params but not attached, because the list
        // attaches rows itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isSelf ? R.layout.item_message_voice_to : R.layout.item_message_voice_from, parent, false);
        return new MessageVoiceHolder(view, isSelf, type);
    }
}
