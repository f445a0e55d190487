/*
 * Holds the link items shown above a chat and binds only their titles. LinkItem carries a type, a
 * title and a url; the url is never displayed and is left to whoever handles taps. indexOfType
 * finds an entry by type, so a caller can locate one kind of entry, such as the group notice,
 * among the others.
 */
package com.lanmetix.im.chat.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;

import java.util.ArrayList;

/**
 * The row of links above a chat's messages: web links, and the entries the chat adds itself
 * (type 2 opens the group's notices).
 */
public class ChatLinkRvAdapter extends BaseQuickAdapter<ChatLinkRvAdapter.LinkItem, BaseViewHolder> {

    public ChatLinkRvAdapter() {
        // The adapter starts empty; the chat adds the items.
        super(R.layout.item_chat_link_rv, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LinkItem item) {
        holder.setText(R.id.tv_link_title, item.getTitle());
    }

    /**
     * Index of the first item of the given type, or -1.
     */
    public int indexOfType(int type) {
        // Scans from the front, so with several items of one type the lowest index wins. For
        // example, types [1, 2, 1] give 0 for type 1 and 1 for type 2, and type 3 gives -1.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getType() == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * All fields are final and set once in the constructor, so an item never changes after it is
     * added; to change an entry, replace it.
     */
    public static class LinkItem {
        /** 1 a web link, 2 the group notice entry. */
        private final int type;
        private final String title;
        private final String url;

        public LinkItem(int type, String title, String url) {
            this.type = type;
            this.title = title;
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
