/*
 * Shows the user's group sends a page at a time. load(true) fetches page 1 and replaces the list,
 * while load(false) fetches the page after pageNumber and appends it. A page shorter than
 * PAGE_SIZE tells the refresh layout that no more data exists. The title bar's right text opens
 * GroupSendActivity for a result, and RESULT_OK reloads from page 1. In a row, the remove button
 * deletes the record on the server and then drops it locally. The error row opens
 * GroupSendMemberActivity for that task's failed recipients.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.GroupSendAdapter;
import com.lanmetix.im.chat.api.GroupSendDeleteApi;
import com.lanmetix.im.chat.api.GroupSendMessagesApi;
import com.lanmetix.im.chat.databinding.ActivityGroupSendListBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSession;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * The user's group broadcasts, pulled down to reload and up for older ones; a swiped record can
 * be removed. The title bar's right text writes a new one (GroupSendActivity); a record's error
 * row lists whom it did not reach.
 */
public class GroupSendListActivity extends BaseActivity<ActivityGroupSendListBinding> {

    private static final int PAGE_SIZE = 20;
    private static final int REQUEST_NEW = 1;

    public GroupSendAdapter adapter;
    public String userUid;
    /**
     * The last page loaded successfully; it changes only in the success callback.
     */
    private int pageNumber = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSendListActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_send_title));
        showRightTv(true);
        setRightTvText(getString(R.string.chat_new_group_send));
        userUid = AppSession.getInstance().getCurrentUser().getUserUid();
        adapter = new GroupSendAdapter(R.layout.item_group_send_list, userUid, false, false);
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty_list, null));
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        load(true);
    }

    @Override
    public void onEvent() {
        mBinding.refreshLayout.setOnRefreshListener(layout -> load(true));
        mBinding.refreshLayout.setOnLoadMoreListener(layout -> load(false));
        // The right title-bar text shown in initView opens a new group send; REQUEST_NEW lets
        // onActivityResult spot its result.
        click(mTvRightSubTitle, v -> startActivityForResult(new Intent(this, GroupSendActivity.class), REQUEST_NEW));
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.bt_remove) {
                remove(adapter.getItem(position));
            } else if (view.getId() == R.id.error_list_tv) {
                GroupSendMemberActivity.startErrors(this, adapter.getItem(position).getTaskId());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_NEW && resultCode == RESULT_OK) {
            load(true);
        }
    }

    private void load(boolean refresh) {
        // With pages 1 and 2 loaded, pageNumber is 2 and loading more asks for 3. A failure leaves
        // pageNumber at 2, so the next pull asks for 3 again.
        int page = refresh ? 1 : pageNumber + 1;
        HttpRequests.request(this, new GroupSendMessagesApi().setUserUid(userUid).setPageNumber(page).setPageSize(PAGE_SIZE),
                new HttpCallback<HttpData<GroupSendMessagesApi.Result>>(new TypeReference<HttpData<GroupSendMessagesApi.Result>>() {
                }) {
                    @Override
                    public void onSucceed(HttpData<GroupSendMessagesApi.Result> result) {
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                        List<GroupSendMessagesApi.Result.RecordsBean> records = result.getData() == null
                                || result.getData().getRecords() == null ? new ArrayList<>() : result.getData().getRecords();
                        // pageNumber is set only here, on success, so a failed request never skips
                        // a page.
                        pageNumber = page;
                        if (refresh) {
                            adapter.setList(records);
                        } else {
                            adapter.addData(records);
                        }
                        // With PAGE_SIZE 20, a page of 13 records ends loading more, and a full
                        // page of 20 leaves it enabled.
                        if (records.size() < PAGE_SIZE) {
                            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Both indicators are stopped, whichever one started the request.
                        mBinding.refreshLayout.finishRefresh();
                        mBinding.refreshLayout.finishLoadMore();
                    }
                });
    }

    private void remove(GroupSendMessagesApi.Result.RecordsBean record) {
        showLoadingDialog("");
        HttpRequests.request(this, new GroupSendDeleteApi().setUserUid(userUid).setTaskId(record.getTaskId()),
                new HttpCallback<HttpData<Object>>(new TypeReference<HttpData<Object>>() {
                }) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        hideDialog();
                        // The record is dropped locally without reloading, once the server has
                        // confirmed the delete.
                        adapter.remove(record);
                        ToastUtils2.showRes(R.string.set_success);
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        super.onFail(e);
                    }
                });
    }
}
