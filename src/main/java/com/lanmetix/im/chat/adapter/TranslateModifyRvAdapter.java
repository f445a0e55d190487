/*
 * Shows translation channels or languages as named rows and ticks the one held in selected. Item
 * equality is by id, so a newly built Item with the same id as a row still ticks that row. Setting
 * a selection redraws all rows, because the previous tick may be on any of them.
 */
package com.lanmetix.im.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;

import java.util.List;

/**
 * A list of translation channels or languages of which one is chosen; the chosen one is ticked.
 */
public class TranslateModifyRvAdapter extends BaseQuickAdapter<TranslateModifyRvAdapter.Item, BaseViewHolder> {

    private Item selected;

    public TranslateModifyRvAdapter(List<Item> data) {
        super(R.layout.item_translate_modify_rv, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Item item) {
        holder.setText(R.id.tv_translate_name, item.getName());
        // Uses equals on the row item, so a null selection ticks no row.
        holder.setVisible(R.id.iv_translate_checked, item.equals(selected));
    }

    public void selectItem(Item item) {
        this.selected = item;
        notifyDataSetChanged();
    }

    /**
     * Behaves the same as selectItem, just as getSelected returns the same as getSelectedItem.
     */
    public void setSelected(Item item) {
        selectItem(item);
    }

    public Item getSelectedItem() {
        return selected;
    }

    public Item getSelected() {
        return selected;
    }

    /**
     * A channel (id its key) or a language (id its slug); items with the same id are equal.
     */
    public static class Item {
        private final String id;
        private final String name;

        public Item(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            // A null name shows as empty text, while getFirst returns the raw value, which may be
            // null.
            return name == null ? "" : name;
        }

        /** The shown name (channel name, or language name). */
        public String getFirst() {
            return name;
        }

        /** The key (channel id, or language slug). */
        public String getSecond() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Item)) return false;
            // TextUtils.equals treats two null ids as equal.
            return TextUtils.equals(id, ((Item) o).id);
        }

        @Override
        public int hashCode() {
            // Consistent with equals: every item with a null id hashes to 0.
            return id == null ? 0 : id.hashCode();
        }
    }
}
