/*
 * Lists connection errors that arrive as a JSON array in the info intent extra. Gson parses them
 * into ConnectErrorInfo items, which are shown in a RecyclerView through BootConnectErrorAdapter.
 */
package com.lanmetix.login.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.login.R;
import com.lanmetix.login.adapter.BootConnectErrorAdapter;
import com.lanmetix.login.databinding.ActivityUrlCheckBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConnectErrorInfo;
import unnamed.Logger;

public class UrlCheckActivity extends BaseActivity<ActivityUrlCheckBinding> {

    public List<ConnectErrorInfo> connectErrorList = new ArrayList<>();
    public BootConnectErrorAdapter errorAdapter;

    @Override
    public void onEvent() {

    }

    @Override
    public void initView() {
        setTitle(getString(R.string.boot_im_connect_title));
        errorAdapter = new BootConnectErrorAdapter();
        mBinding.recView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recView.setAdapter(errorAdapter);
        mBinding.recView.setNestedScrollingEnabled(false);
        try {
            String info = getIntent().getStringExtra("info");
            // A missing or empty extra leaves the list empty and gives the adapter no data.
            if (!TextUtils.isEmpty(info)) {
                Gson gson = new Gson();
                // TypeToken keeps the List element type, which a plain class literal would lose to
                // erasure, so Gson builds ConnectErrorInfo objects.
                Type type = new TypeToken<List<ConnectErrorInfo>>() {
                }.getType();
                connectErrorList = gson.fromJson(info, type);
                errorAdapter.setList(connectErrorList);
            }
        } catch (Exception e) {
            // Malformed JSON is only logged, so the screen keeps whatever the adapter already
            // held, normally nothing.
            Logger.error(e.getMessage());
        }
    }
}
