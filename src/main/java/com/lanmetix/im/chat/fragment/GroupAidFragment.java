/*
 * Shows a paged list of group join requests fetched from the server, filtered by whether they are
 * still pending and, when a group id is given, by that group. onViewCreated reads the arguments,
 * wires the adapter and refresh layout, and loads page one; pull to refresh reloads page one,
 * loading more fetches the next page, and agreeing or refusing a row sends a verify request and
 * then reloads page one. pageNumber is the state shared between loads and only moves on success.
 */
package com.lanmetix.im.chat.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.GroupApplyAdapter;
import com.lanmetix.im.chat.api.GroupApplyListApi;
import com.lanmetix.im.chat.api.GroupApplyListByUserIdApi;
import com.lanmetix.im.chat.api.GroupApplyVerifyApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.ActivityRouter;
import unnamed.AppSession;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * One page of group join requests: those waiting for a decision, or all of them. Without a
 * group id the requests of every group the user manages are listed. Pending requests are agreed
 * to or refused from their row.
 */
public class GroupAidFragment extends Fragment {

    /**
     * Also the threshold for the end of the list: a page shorter than this means nothing more to
     * load.
     */
    private static final int PAGE_SIZE = 20;

    private boolean pendingOnly;
    private String groupId;
    private GroupApplyAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    /**
     * Last page loaded successfully, starting at 1.
     */
    private int pageNumber = 1;

    public static GroupAidFragment newInstance(boolean pendingOnly, String groupId) {
        GroupAidFragment fragment = new GroupAidFragment();
        Bundle args = new Bundle();
        args.putBoolean("pendingOnly", pendingOnly);
        args.putString("groupId", groupId);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_aid_all, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the page shows pending requests only and no group.
        pendingOnly = args == null || args.getBoolean("pendingOnly", true);
        groupId = args == null ? null : args.getString("groupId");

        // The last argument is true only when a group id was given.
        adapter = new GroupApplyAdapter(R.layout.item_group_apply, 1, !TextUtils.isEmpty(groupId));
        adapter.setEmptyView(LayoutInflater.from(requireContext()).inflate(R.layout.layout_empty_list, null));
        adapter.setOnItemChildClickListener((quickAdapter, child, position) -> {
            // The row's record at the clicked position; agree and refuse pass it to verify, the
            // avatar opens its user's detail screen.
            GroupApplyListApi.Result.RecordsBean record = adapter.getItem(position);
            if (child.getId() == R.id.agree_btn) {
                verify(record, true);
            } else if (child.getId() == R.id.refuse_btn) {
                verify(record, false);
            } else if (child.getId() == R.id.avatar) {
                Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.ContactDetailActivity");
                intent.putExtra("userId", record.getUserUid());
                startActivity(intent);
            }
        });
        RecyclerView rv = view.findViewById(R.id.rv_group_aid);
        rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        rv.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.refresh_group_aid);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        load(true);
    }

    private void load(boolean refresh) {
        // For example, after pages 1 and 2 have loaded, pageNumber is 2 and loading more asks for
        // page 3; a refresh always asks for page 1.
        int page = refresh ? 1 : pageNumber + 1;
        // The request always carries the current user's id; a null groupId is sent as an empty
        // string, and beStatus is the inverse of pendingOnly. The response is parsed into
        // GroupApplyListApi's Result type.
        HttpRequests.request(this, new GroupApplyListByUserIdApi()
                        .setUserUid(AppSession.getInstance().getCurrentUser().getUserUid())
                        .setGroupId(groupId == null ? "" : groupId)
                        .setBeStatus(!pendingOnly)
                        .setPageNumber(page)
                        .setPageSize(PAGE_SIZE),
                new HttpCallback<HttpData<GroupApplyListApi.Result>>(new TypeReference<HttpData<GroupApplyListApi.Result>>() {
                }) {
                    @Override
                    public void onSucceed(HttpData<GroupApplyListApi.Result> result) {
                        // Both are finished because either a refresh or a load more may have
                        // started this request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        GroupApplyListApi.Result data = result.getData();
                        java.util.List<GroupApplyListApi.Result.RecordsBean> records =
                                data == null || data.getRecords() == null ? new ArrayList<>() : data.getRecords();
                        // Set only on success, so after a failed load more the next attempt asks
                        // for the same page again.
                        pageNumber = page;
                        if (refresh) {
                            adapter.setList(records);
                        } else {
                            adapter.addData(records);
                        }
                        // For example, 13 records on a page ends paging; exactly 20 leaves load
                        // more enabled, and the following empty page then ends it.
                        if (records.size() < PAGE_SIZE) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        // Keeps the base callback's failure handling before stopping the spinners.
                        super.onFail(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                });
    }

    private void verify(GroupApplyListApi.Result.RecordsBean record, boolean agree) {
        // One MemReq built from the record's group and request ids, with the current user as
        // verifier.
        HttpRequests.request(this, new GroupApplyVerifyApi()
                        .setVerifyStatus(agree)
                        .setVerifyUserId(AppSession.getInstance().getCurrentUser().getUserUid())
                        .setMemreqParams(Collections.singletonList(new GroupApplyVerifyApi.MemReq(record.getGroupId(), record.getMemreqUuid()))),
                new HttpCallback<HttpData<Object>>(new TypeReference<HttpData<Object>>() {
                }) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        ToastUtils2.showRes(R.string.set_success);
                        // Reloads from page one, so the decided row's new state comes from the
                        // server and later pages are dropped until loaded again.
                        load(true);
                    }
                });
    }
}
