/*
 * Lets the user pick one member of a group chat and hands it back to the caller as the activity
 * result. initView reads the chat id from the intent that createIntent built, sets up the list and
 * loads the chat's members, leaving out the current user. Typing in the search box replaces the
 * list with search results, and clearing the box restores the loaded members. The latestKey field
 * makes sure only the newest search's reply reaches the list. Tapping a row stores that member
 * under the "result" extra, sets RESULT_OK and finishes.
 */
package com.lanmetix.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivityMemberSingleSelectBinding;
import com.lanmetix.imsdk.contact.adapter.GroupContactAdapter;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.GroupMemberCallback;
import unnamed.ItemClickListener;
import unnamed.MemberSearchCallback;
import unnamed.ToastUtils2;

public class MemberSingleSelectActivity extends BaseActivity<ActivityMemberSingleSelectBinding> {

    public String chatId;

    /**
     * Loaded group members without the current user; afterTextChanged hands this list back to the
     * adapter when the search box is emptied.
     */
    public List<GroupMember> members = new CopyOnWriteArrayList<>();
    public List<GroupMember> searchResults = new CopyOnWriteArrayList<>();
    /**
     * Text of the most recent search, or null while the box is empty; search callbacks compare
     * their key against it.
     */
    private String latestKey;

    public GroupContactAdapter adapter;


    /**
     * The chat id must be passed here, because initView reads it back from the "chatId" extra and
     * loadMembers does nothing when it is empty.
     */
    public static Intent createIntent(Context context, String chatId) {
        Intent intent = new Intent(context, MemberSingleSelectActivity.class);
        intent.putExtra("chatId", chatId);
        return intent;
    }


    public final void initAdapter() {
        adapter = new GroupContactAdapter(R.layout.item_group_contact, false);
        adapter.setSelectMode(0);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(adapter);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
    }


    @Override
    public void initView() {
        setTitle(getString(R.string.contact_group_title));

        chatId = getIntent().getStringExtra("chatId");

        initAdapter();

        refreshMembers();
    }


    @Override
    public void onEvent() {
        mBinding.memberSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the clear icon's space in the layout while the
                // box is empty.
                mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                if (s.length() == 0) {
                    // Setting latestKey to null makes any search reply still pending fail its key
                    // check, so it cannot overwrite the restored full list.
                    latestKey = null;
                    adapter.setList(members);
                } else {
                    search(s.toString());
                }
            }
        });

        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Reads from the adapter's current data, not from members, so the position matches
                // the search results whenever those are shown.
                GroupMember member = (GroupMember) MemberSingleSelectActivity.this.adapter.getData().get(position);
                if (member != null) {
                    Intent intent = new Intent();
                    intent.putExtra("result", member);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    /**
     * The loading dialog appears only when no members are loaded yet, so refreshing an existing
     * list does not block the screen.
     */
    public final void refreshMembers() {
        if (members.size() == 0) {
            showLoadingDialog("");
        }
        loadMembers();
        hideDialog();
    }


    public final void loadMembers() {
        // Read before the request so the filter can drop the row whose uid equals the signed-in
        // user's; with an empty chatId no request is made.
        String currentUid = AppSettings.getInstance().getUserInfo().getUserUID();
        if (!TextUtils.isEmpty(chatId)) {
            AppSession.getInstance().loadGroupMembers(chatId, new GroupMemberCallback() {
                @Override
                public void onSuccess(List<GroupMember> data) {
                    if (data != null) {
                        List<GroupMember> filteredMembers = data.stream()
                                .filter(member -> !currentUid.equals(member.getUserUid()))
                                .collect(Collectors.toList());

                        // Clearing and refilling the list in place keeps the same list object that
                        // afterTextChanged later passes to the adapter; a null reply leaves the
                        // old members.
                        members.clear();
                        members.addAll(filteredMembers);

                        adapter.setList(members);
                    }
                }

                @Override
                public void onFail(int errorCode, String message) {
                    // On failure only a toast is shown, built from the error code and message; the
                    // list keeps what it had.
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
                }
            });
        }
    }

    public final void search(String key) {
        // The key is recorded before the request. For example, typing "a" and then "ab" sends two
        // searches; if the reply for "a" arrives last, "a" does not equal latestKey "ab", so that
        // reply is dropped.
        latestKey = key;
        searchResults.clear();
        AppSession.getInstance().searchGroupMembers(chatId, key, false, true, true, new MemberSearchCallback() {
            @Override
            public void onResult(List<GroupMember> data) {
                // Searches run in parallel: only the latest key's result is shown.
                if (key.equals(latestKey)) {
                    adapter.setList(data);
                }
            }
        });
    }


}
