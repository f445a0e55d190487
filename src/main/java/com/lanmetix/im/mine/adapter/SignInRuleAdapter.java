/*
 * Binds each rule item's key and value to the two cells of a row.
 */
package com.lanmetix.im.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.im.mine.R;

import unnamed.SignInRuleItem;

/**
 * The rows of the sign-in rules table, key beside value.
 */
public class SignInRuleAdapter extends BaseQuickAdapter<SignInRuleItem, BaseViewHolder> {

    /**
     * No list is given, so the rules are supplied to the adapter after it is created.
     */
    public SignInRuleAdapter() {
        super(R.layout.item_sign_in_rule);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInRuleItem item) {
        holder.setText(R.id.item_sign_in_rule_key_tv, item.getKey());
        holder.setText(R.id.item_sign_in_rule_value_tv, item.getValue());
    }
}
