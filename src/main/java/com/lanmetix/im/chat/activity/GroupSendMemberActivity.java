/*
 * Loads the recipients a group send task failed to reach and lists them as contacts. The task id
 * arrives through the intent built by startErrors. initView reads it along with the current user's
 * uid and wires the adapter. onEvent runs the first load and reruns load on every pull to refresh.
 * Each load asks for one page of up to 500 records, maps every failing uid to a locally stored
 * contact and replaces the whole list, so a refresh never appends.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.GroupSendMemberAdapter;
import com.lanmetix.im.chat.api.GroupSendErrorMemberApi;
import com.lanmetix.im.chat.bean.ContactSelectVO;
import com.lanmetix.im.chat.databinding.ActivityGroupSendListBinding;
import com.lanmetix.imsdk.contact.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppSession;
import unnamed.ContactRepository;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;

/**
 * The recipients a group send message did not reach (GroupSendErrorMemberApi), from the error
 * row of GroupSendListActivity.
 */
public class GroupSendMemberActivity extends BaseActivity<ActivityGroupSendListBinding> {

    public GroupSendMemberAdapter adapter;
    public String userUid;
    public String taskId;

    /**
     * The task id is the only extra, and initView reads it back under the same "taskId" key, so
     * the two must change together.
     */
    public static void startErrors(Context context, String taskId) {
        Intent intent = new Intent(context, GroupSendMemberActivity.class);
        intent.putExtra("taskId", taskId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_group_send_error_member_title));
        // The uid is needed twice: as the requesting user in the API call and as the owner when
        // looking up local contacts.
        userUid = AppSession.getInstance().getCurrentUser().getUserUid();
        taskId = getIntent().getStringExtra("taskId");
        adapter = new GroupSendMemberAdapter(R.layout.item_group_send_member, 1);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // Paging stays off because load always asks for page 1 with a page size of 500, so only
        // the first 500 records are ever requested.
        mBinding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    public void onEvent() {
        // Pull to refresh and the first load send the same request, and each result replaces the
        // rows from the previous one.
        mBinding.refreshLayout.setOnRefreshListener(layout -> load());
        load();
    }

    private void load() {
        HttpRequests.request(this, new GroupSendErrorMemberApi().setUserUid(userUid).setTaskId(taskId).setPageNumber(1).setPageSize(500),
                new HttpCallback<HttpData<GroupSendErrorMemberApi.Result>>(new TypeReference<HttpData<GroupSendErrorMemberApi.Result>>() {
                }) {
                    @Override
                    public void onSucceed(HttpData<GroupSendErrorMemberApi.Result> result) {
                        // The refresh indicator is stopped on both the success and the failure
                        // path, so it cannot stay spinning after a request ends.
                        mBinding.refreshLayout.finishRefresh();
                        List<ContactSelectVO> members = new ArrayList<>();
                        // A null body or null record list yields an empty list, which still goes
                        // to setList and clears any earlier rows.
                        if (result.getData() != null && result.getData().getRecords() != null) {
                            for (GroupSendErrorMemberApi.Result.Records record : result.getData().getRecords()) {
                                // Records whose uid has no local contact for this user are
                                // dropped, so the list can be shorter than the record count; for
                                // example, 3 records with one unknown uid show 2 rows.
                                ContactEntity contact = ContactRepository.getInstance().getContact(userUid, record.getErrorUserUid());
                                if (contact != null) {
                                    members.add(new ContactSelectVO(contact));
                                }
                            }
                        }
                        adapter.setList(members);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mBinding.refreshLayout.finishRefresh();
                    }
                });
    }
}
