/*
 * Binds each connection error record to one row of the item_boot_connect_error layout, showing its
 * 1-based position, its URL tagged by protocol, its code, server message and trace id.
 */
package com.lanmetix.login.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.login.R;

import unnamed.ConnectErrorInfo;
import unnamed.StringHelper;

/**
 * 异常接口详情适配器
 */

public class BootConnectErrorAdapter extends BaseQuickAdapter<ConnectErrorInfo, BaseViewHolder> {

    public BootConnectErrorAdapter() {
        super(R.layout.item_boot_connect_error);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ConnectErrorInfo item) {
        // The code colour is set in both branches on every bind, because a recycled row would
        // otherwise keep the colour of its previous item.
        if (item.isNormal()) {//正常
            helper.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_boot_normal));

        } else {//异常
            helper.setTextColor(R.id.tv_code, getContext().getResources().getColor(R.color.color_F93A2F));
        }

        //序号
        helper.setText(R.id.tv_index, (getItemPosition(item) + 1) + "");

        String url = StringHelper.safeText(item.getUrl());
        //接口名称前辍
        String prefix = item.getProtocol();
        // Protocol "1" gives a "(tcp)" tag and "2" an "(http)" tag, e.g. "1" with a/b becomes
        // "(tcp)a/b"; any other value leaves the URL untagged.
        switch (prefix) {
            case "1":
                url = "(tcp)" + url;
                break;
            case "2":
                url = "(http)" + url;
                break;
        }

        helper.setText(R.id.tv_url, url);

        //接口错误码
        helper.setText(R.id.tv_code, item.getCode() + "");

        //异常原因
        String serverMsg = StringHelper.safeText(item.getServerMsg());

        helper.setText(R.id.tv_server_msg, "serverMsg:" + serverMsg);

        // The trace id row is hidden when the id is null or empty and shown otherwise; its text is
        // set either way.
        helper.setGone(R.id.tv_trace_id, TextUtils.isEmpty(item.getTraceId()));
        helper.setText(R.id.tv_trace_id, "traceId:" + item.getTraceId());
    }


}
