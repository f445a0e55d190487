/*
 * Shows one page of friend requests in a RecyclerView and answers them through FriendVerifyApi.
 * initView creates the adapter before loadApplies runs, because both requests read the user's uid
 * from adapter.selfUid. Row clicks go to onRowChildClick and onDeleteClick, and both use
 * waitsForMe to decide whether a request is answered on the server or only handled on screen. When
 * the server answers, verify updates the shared rows through the adapter.
 */
package com.lanmetix.imsdk.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.adapter.NewFriendAdapter;
import com.lanmetix.imsdk.contact.api.ApplyListApi;
import com.lanmetix.imsdk.contact.api.FriendVerifyApi;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataSyncHelper;
import unnamed.EventBus;
import unnamed.FriendApplyManager;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * New friends: the friend requests the user sent and received, from the server. A received request
 * that waits is accepted with its status button and refused by deleting its row. Opening the
 * screen marks the requests seen, which clears the badges, and tells the contact tab to refresh.
 */
public class NewFriendActivity extends BaseActivity<ViewBinding> {

    /**
     * Only page 1 is requested, so at most 100 requests are shown.
     */
    public static final int PAGE_SIZE = 100;

    /**
     * Backing list handed to the adapter; setList and removeAt change what it shows.
     */
    public List<ApplyListApi.ApplyListResult.RowsBean> rows = new ArrayList<>();
    public NewFriendAdapter adapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewFriendActivity.class));
    }

    /** The list under the shared title bar. */
    public RecyclerView recyclerView;

    @Override
    public void beforeInitView() {
        recyclerView = new RecyclerView(this);
        // Built in beforeInitView so the list already exists when initView sets it up.
        setContentView(withActionBar(recyclerView));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.contact_new_friend));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewFriendAdapter(R.layout.item_contact_new_friend, rows);
        adapter.setOnItemChildClickListener((a, view, position) -> onRowChildClick(view, position));
        adapter.setOnItemClickListener((swipe, position) -> onDeleteClick(position));
        recyclerView.setAdapter(adapter);
        loadApplies();
        // Requests are marked read as soon as the screen opens, before the list has loaded; then
        // the badge listeners are signalled and RESULT_OK is set for the opener.
        FriendApplyManager.getInstance().markAllRead();
        EventBus.get().with("updateFriendApplyNum", Boolean.class).setValue(true);
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onEvent() {
    }

    public final void loadApplies() {
        HttpRequests.post(this, new ApplyListApi().setUserUid(adapter.selfUid).setPageNumber(1).setPageSize(PAGE_SIZE),
                new HttpCallback<HttpData<ApplyListApi.ApplyListResult>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<ApplyListApi.ApplyListResult> result) {
                        // A missing body or row list leaves the current list unchanged.
                        if (result.getData() != null && result.getData().getRows() != null) {
                            adapter.setList(result.getData().getRows());
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    /** Whether the request waits for this user's answer. */
    private boolean waitsForMe(ApplyListApi.ApplyListResult.RowsBean row) {
        // True only for a request still at status 0 that another user sent; getFromUserUid must
        // not be null here.
        return row.getBeStatus() == 0 && !row.getFromUserUid().equals(adapter.selfUid);
    }

    private void onRowChildClick(View view, int position) {
        ApplyListApi.ApplyListResult.RowsBean row = adapter.getItem(position);
        // The status button acts only on a request waiting for this user; on other rows it does
        // nothing.
        if (view.getId() == R.id.tv_item_new_friend_status) {
            if (waitsForMe(row)) {
                verify(row, 1);
            }
        } else {
            // Any other child opens the other party: the receiver for a request the user sent, the
            // sender otherwise.
            boolean mine = row.getFromUserUid().equals(adapter.selfUid);
            ContactDetailActivity.start(this, mine ? row.getBeUserUid() : row.getFromUserUid(), null);
        }
    }

    /** Deleting a waiting request refuses it; any other row only leaves this list. */
    private void onDeleteClick(int position) {
        ApplyListApi.ApplyListResult.RowsBean row = adapter.getItem(position);
        if (waitsForMe(row)) {
            verify(row, 2);
        } else {
            // The row is removed on screen only, with no server call.
            adapter.removeAt(position);
        }
    }

    /** status 1 accepts the request, 2 refuses it. */
    public final void verify(ApplyListApi.ApplyListResult.RowsBean row, int status) {
        HttpRequests.post(this, new FriendVerifyApi().setUserUid(adapter.selfUid).setHashKey(row.getHashKey()).setStatus(status),
                new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // Accepting keeps the row and redraws it as accepted; a refusal removes it
                        // instead.
                        if (status == 1) {
                            row.setBeStatus(1);
                            adapter.notifyDataSetChanged();
                            ToastUtils2.show(R.string.contact_verification_success);
                            // the new friend joins the contact list
                            DataSyncHelper.sync();
                        } else {
                            // The position is looked up again because rows may have moved since
                            // the click.
                            adapter.removeAt(adapter.getItemPosition(row));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // A failure leaves the row as it was, so the user can answer again.
                        ToastUtils2.show(R.string.contact_verification_fail);
                    }
                });
    }
}
