/*
 * Shows a list of strings and marks the row equal to selectedItem with the selected text colour
 * and background, giving every other row the normal pair. selectedItem is public and read only
 * during binding, so a caller that changes it must refresh the rows before the mark moves.
 */
package com.lanmetix.login.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.login.R;

import java.util.Objects;

public class InnerEnterprisePickerPopAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public String selectedItem;

    public InnerEnterprisePickerPopAdapter(String selectedItem) {
        super(R.layout.item_inner_enterprise_picker_pop_rv);
        this.selectedItem = selectedItem;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);

        // Objects.equals compares by content and tolerates null, so every row holding a duplicate
        // of the selected string is marked.
        if (Objects.equals(item, selectedItem)) {
            helper.setTextColorRes(R.id.tv_name, R.color.color_4791FF);
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_item_inner_enterprise_picker_pop_rv_selected);
        } else {
            helper.setTextColorRes(R.id.tv_name, R.color.color_333333);
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_item_inner_enterprise_picker_pop_rv_normal);
        }


    }
}
