/*
 * Lists a group's robots from RobotListApi. initView builds the adapter and loads once, and a pull
 * on the refresh layout loads again. Each success replaces the whole list, and null data shows the
 * empty view. A failure keeps the callback's default handling and only stops the refresh
 * indicator. RobotAdapter shows each robot's name, description and round avatar.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.api.RobotListApi;
import com.lanmetix.im.chat.databinding.ActivityGroupSendListBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ImageLoader;
import unnamed.TypeReference;

/**
 * The robots of a group, pulled down to reload.
 */
public class GroupRobotListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public String chatId;
    public RobotAdapter adapter;

    public static void start(Context context, String chatId) {
        Intent intent = new Intent(context, GroupRobotListActivity.class);
        intent.putExtra("chatId", chatId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_robot));
        chatId = getIntent().getStringExtra("chatId");
        adapter = new RobotAdapter();
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        loadRobots();
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> loadRobots());
    }

    private void loadRobots() {
        HttpRequests.request(this, new RobotListApi().setChatId(chatId),
                new HttpCallback<HttpData<List<RobotListApi.Robot>>>(new TypeReference<HttpData<List<RobotListApi.Robot>>>() {
                }) {
                    @Override
                    public void onSucceed(HttpData<List<RobotListApi.Robot>> result) {
                        // The indicator is stopped on both success and failure, so a pull never
                        // leaves it spinning.
                        mBinding.refreshLayout.finishRefresh();
                        // Null data becomes an empty list, so the empty view set in initView is
                        // shown instead of old rows.
                        adapter.setList(result.getData() == null ? new ArrayList<>() : result.getData());
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The default failure handling of HttpCallback runs first; the list keeps
                        // its previous rows.
                        super.onFail(e);
                        mBinding.refreshLayout.finishRefresh();
                    }
                });
    }

    public static class RobotAdapter extends BaseQuickAdapter<RobotListApi.Robot, BaseViewHolder> {

        public RobotAdapter() {
            super(R.layout.item_robot, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, RobotListApi.Robot item) {
            holder.setText(R.id.tv_robot_name, item.getName());
            holder.setText(R.id.tv_robot_desc, item.getDescription());
            // The default avatar is shown while loading and in place of a missing image.
            ImageLoader.getInstance().load(item.getAvatar()).setCircle(true)
                    .placeholder(R.mipmap.default_avatar).into(holder.getView(R.id.iv_robot_avatar));
        }
    }
}
