/*
 * Shows and edits the admin list of one group chat. The chat id and the caller's group role come
 * from the launching intent. loadAdmins fetches the admins through AppSession into members, and
 * refreshMembers pushes them into the AdminAdapter. Each row's remove callback resizes the section
 * and asks the server to drop that admin. The ownership-transfer row is shown only for role 2.
 * Both pickers open the contact screen by class name, and only the admin picker's result (request
 * code 104) triggers a reload. onEvent's loadAdmins depends on the adapter created in initView.
 */
package com.lanmetix.im.chat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.AdminAdapter;
import com.lanmetix.im.chat.databinding.ActivityGroupSetManagerBinding;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

import unnamed.GroupMemberListCallback;
import unnamed.AppSession;
import unnamed.ResultCallback;
import unnamed.ActivityRouter;

public class GroupSetManagerActivity extends BaseActivity<ActivityGroupSetManagerBinding> {
    public String chatId;
    public int groupRole;
    public AdminAdapter adapter;
    public List<GroupMember> members = new ArrayList<>();

    /**
     * groupRole travels as an int extra; initView reads it back with 0 as the default when the
     * extra is absent.
     */
    public static void start(Context context, String chatId, int groupRole) {
        Intent intent = new Intent(context, GroupSetManagerActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupRole", groupRole);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_manager_set_manager));
        chatId = getIntent().getStringExtra("chatId");
        groupRole = getIntent().getIntExtra("groupRole", 0);
        // Only the group owner (role 2) may transfer ownership
        if (groupRole == 2) {
            mBinding.groupChangeMasterLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.groupChangeMasterLayout.setVisibility(View.GONE);
        }
        LinearLayoutManager llm = new LinearLayoutManager(this);
        mBinding.adminRv.setLayoutManager(llm);
        // The row callback first resizes the admin section from the adapter's current data and
        // then sends the removal for that uid; neither step edits members here.
        adapter = new AdminAdapter(this, R.layout.item_admin, userUid -> {
            updateAdminLayout();
            removeAdmin(userUid);
        });
        mBinding.adminRv.setAdapter(adapter);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::closeActivity);
        click(mBinding.groupChangeMasterLayout, this::openMasterPicker);
        click(mBinding.groupChangeAdminLayout, this::openAdminPicker);
        loadAdmins();
    }

    private void closeActivity(View v) {
        finish();
    }

    private void openMasterPicker(View v) {
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        // operateType 1 opens the picker for ownership transfer; it is started without a result,
        // so a transfer does not reload this screen.
        intent.putExtra("operateType", 1);
        startActivity(intent);
    }

    private void openAdminPicker(View v) {
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.imsdk.contact.activity.GroupContactActivity");
        intent.putExtra("mChatId", chatId);
        intent.putExtra("operateType", 2);
        // Request code 104 is what onActivityResult matches to reload the admins when the picker
        // returns RESULT_OK.
        startActivityForResult(intent, 104);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 104) {
            loadAdmins();
        }
    }

    public final void removeAdmin(String userId) {
        ArrayList<String> userUids = new ArrayList<>();
        userUids.add(userId);
        // Sends a single-element list; false asks for removal. A failed removal reloads the
        // admins from the server so the local list matches it again.
        AppSession.getInstance().setGroupAdmins(chatId, userUids, false, new ResultCallback() {
            @Override
            public void onFail(int code, String msg) {
                loadAdmins();
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * On success the server list replaces members; a failure is ignored, so whatever is already
     * shown stays.
     */
    public final void loadAdmins() {
        AppSession.getInstance().getGroupAdmins(chatId, new GroupMemberListCallback() {
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onSuccess(List<GroupMember> list) {
                members = list;
                refreshMembers();
            }
        });
    }

    public final void refreshMembers() {
        // Only a non-empty result replaces the adapter's data; with an empty list the adapter
        // keeps its previous rows, and the section is then sized from those rows.
        if (members.size() > 0)
            adapter.setList(members);
        updateAdminLayout();
    }

    public final void updateAdminLayout() {
        // Visibility follows the adapter's data, not members: with rows, the list shows and the
        // header row gets the top-corner background so it joins the list; with none, the header is
        // rounded on every corner.
        if (adapter.getData().size() > 0) {
            mBinding.groupAdminList.setVisibility(View.VISIBLE);
            mBinding.groupChangeAdminLayout.setBackgroundResource(R.drawable.selector_top_round_corner_12_white);
        } else {
            mBinding.groupAdminList.setVisibility(View.GONE);
            mBinding.groupChangeAdminLayout.setBackgroundResource(R.drawable.selector_round_corner_12_white);
        }
    }
}
