/*
 * Fills each country row with the entry's esName and its numeric calling prefix after a plus sign,
 * e.g. prefix 86 shows as "+86"; the row layout comes from the constructor argument.
 */
package com.lanmetix.login.adapter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.login.R;
import com.lanmetix.login.bean.Prefix;

public class CountryCodeAdapter extends BaseQuickAdapter<Prefix, BaseViewHolder> {

    public CountryCodeAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Lint's SetTextI18n warning is suppressed for the concatenated "+" text.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NonNull BaseViewHolder helper, Prefix item) {
        TextView tvCountryName = helper.getView(R.id.tv_country_name);
        TextView tvCountryCode = helper.getView(R.id.tv_country_code);

        tvCountryName.setText(item.getEsName());
        tvCountryCode.setText("+" + item.getPrefix());
    }
}
