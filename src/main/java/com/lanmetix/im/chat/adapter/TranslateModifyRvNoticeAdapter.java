/*
 * Lists channels or languages for translating a group notice, each row ticked from its own checked
 * flag. toggle changes the flags according to multiSelect and redraws every row, and
 * getCheckedItems reads them back in list order. TranslateItem also carries the per-language
 * result of a notice translation: its title, content, a translated flag and an error code.
 */
package com.lanmetix.im.chat.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.chat.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The channels (one chosen) or languages (several ticked) a group notice is translated with.
 */
public class TranslateModifyRvNoticeAdapter extends BaseQuickAdapter<TranslateModifyRvNoticeAdapter.TranslateItem, BaseViewHolder> {

    /**
     * Fixed at construction. False means exactly one row is ticked after a toggle; true lets each
     * row be ticked on its own.
     */
    private final boolean multiSelect;

    public TranslateModifyRvNoticeAdapter(List<TranslateItem> data, boolean multiSelect) {
        super(R.layout.item_translate_modify_rv_notice, data);
        this.multiSelect = multiSelect;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TranslateItem item) {
        holder.setText(R.id.tv_translate_name, item.getName());
        holder.setVisible(R.id.iv_translate_checked, item.isChecked());
    }

    /**
     * Ticks or unticks the item; without multi-select the others are unticked.
     */
    public void toggle(TranslateItem item) {
        if (!multiSelect) {
            for (TranslateItem one : getData()) {
                // Compares by reference, not equals, so only the passed object is ticked. Tapping
                // the already ticked row keeps it ticked.
                one.setChecked(one == item);
            }
        } else {
            // In multi-select a second tap unticks the row, so zero rows may end up ticked.
            item.setChecked(!item.isChecked());
        }
        notifyDataSetChanged();
    }

    public List<TranslateItem> getCheckedItems() {
        // The new list holds the same item objects, so changing their flags also changes the
        // adapter's rows.
        List<TranslateItem> list = new ArrayList<>();
        for (TranslateItem item : getData()) {
            if (item.isChecked()) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * A channel (id its key) or a language (id its slug). For the notice translation screen it
     * also holds the title shown, the translated content, whether it is there yet and the error
     * code of a failed translation.
     */
    public static class TranslateItem {
        private String id;
        private String name;
        private boolean checked;
        private String title;
        private String content;
        private boolean translated;
        /**
         * Stays 0 until setErrorCode is called.
         */
        private int errorCode;

        public TranslateItem(String id, String name, boolean checked) {
            this.id = id;
            this.name = name;
            this.checked = checked;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public String getTitle() {
            // Falls back to the item's name when no title was set, so an untranslated language
            // still shows a heading.
            return TextUtils.isEmpty(title) ? getName() : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isTranslated() {
            return translated;
        }

        public void setTranslated(boolean translated) {
            this.translated = translated;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public void setErrorCode(int errorCode) {
            this.errorCode = errorCode;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TranslateItem)) return false;
            // Equality is by id only; the checked flag and results are ignored, and two null ids
            // count as equal.
            return TextUtils.equals(id, ((TranslateItem) o).id);
        }

        @Override
        public int hashCode() {
            return id == null ? 0 : id.hashCode();
        }
    }
}
