/*
 * Location rows: create picks the geo "to" layout when isSelf, otherwise the "from" layout, and
 * returns a MessageGeoHolder with the type fixed at construction.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.viewholder.BaseMessageHolder;
import com.lanmetix.im.chat.viewholder.MessageGeoHolder;

/**
 * Creates location rows of one item type.
 */
public class GeoCreator implements HolderCreator {

    private final int type;

    public GeoCreator(int type) {
        this.type = type;
    }

    @Override
    public BaseMessageHolder create(ViewGroup parent, boolean isSelf) {
        // Inflated against the parent so its layout params apply, but left unattached.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(isSelf ? R.layout.item_message_geo_to : R.layout.item_message_geo_from, parent, false);
        return new MessageGeoHolder(view, isSelf, type);
    }
}
