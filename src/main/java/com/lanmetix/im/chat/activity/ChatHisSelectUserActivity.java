/*
 * Lets the user pick people from a chat, either every member of a group or, in a one-to-one chat,
 * the partner and the current user, and hands the picks back to a chat-history screen. initView
 * reads the chat id, the group flag and the history type, takes the uids to preselect from
 * ResolveCache and starts loading. Group members arrive asynchronously through AppSession and are
 * converted and sorted on an IO thread. The list is then shown on the UI thread. Typing filters
 * the list, and latestQuery makes sure only results for the newest query are shown. Confirming
 * writes the picks into ResolveCache and posts an EventBus key chosen by hisType.
 */
package com.lanmetix.im.chat.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.ChatHisSelectUserHeadAdapter;
import com.lanmetix.im.chat.databinding.ActivityChatHisSelectUserBinding;
import com.lanmetix.imsdk.contact.adapter.ContactInviteAdapter;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.ContactRepository;
import unnamed.GroupMemberSearchCallback;
import unnamed.GroupMembersCallback;
import unnamed.ItemClickListener;
import unnamed.PinyinComparator;
import unnamed.ResolveCache;
import unnamed.EventBus;

/**
 * contactAdapter owns the selection state. The horizontal strip, selectedAdapter, is always
 * rebuilt from contactAdapter.getSelectedList by updateSelectedState.
 */
public class ChatHisSelectUserActivity extends BaseActivity<ActivityChatHisSelectUserBinding> {


    //聊天记录类型：1 媒体，2 文件，其他为文本
    public int hisType;
    public String chatId;
    public ContactInviteAdapter contactAdapter;
    /**
     * This is the full, pinyin-sorted list shown when no search is active. Each load clears it and
     * refills it in place, so the adapter's reference to it stays valid.
     */
    public List<ContactEntity> allContacts = new ArrayList<>();
    /**
     * This list is handed to the adapter during a search. It is cleared at the start of each
     * search and refilled by the in-memory filter or by group results.
     */
    public List<ContactEntity> searchResults = new CopyOnWriteArrayList<>();
    /**
     * This is the query the screen is showing results for, or null when the search box is empty.
     * Asynchronous group results are compared with it and dropped when they no longer match.
     */
    private volatile String latestQuery;

    public boolean isGroup;
    /**
     * These are the uids that markSelected preselects while contacts are built.
     */
    public Set<String> selectedUids;
    public ChatHisSelectUserHeadAdapter selectedAdapter;
    public ImageView backIv;
    public TextView titleTv;
    public TextView confirmTv;

    @Override
    public void initView() {
        chatId = getIntent().getStringExtra("chatId");
        isGroup = getIntent().getBooleanExtra("isGroup", false);
        hisType = getIntent().getIntExtra("hisType", 0);
        backIv = mBinding.getRoot().findViewById(R.id.header_left_back_iv);
        titleTv = mBinding.getRoot().findViewById(R.id.header_title_tv);
        confirmTv = mBinding.getRoot().findViewById(R.id.header_right_tv);
        titleTv.setText(getString(R.string.ps_select));
        // The uids to preselect are read first, and the cache's records are then cleared.
        // onConfirmClick writes new records into the same cache later.
        selectedUids = ResolveCache.getInstance().getDomains();
        ResolveCache.getInstance().clearRecords();
        // Both adapters must exist before loading starts, because the loaders call setList on
        // contactAdapter and updateSelectedState on selectedAdapter.
        initSelectedList();
        initAdapter();
        loadContactsWithDialog();
    }

    @Override
    public void onEvent() {
        click(backIv, this::onBackClick);
        click(confirmTv, this::onConfirmClick);
        mBinding.contactSearchEdt.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Emptying the box resets latestQuery to null. A group search still in
                        // flight then fails its staleness check, and the full list comes back.
                        mBinding.clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                        if (s.length() == 0) {
                            latestQuery = null;
                            contactAdapter.setList(allContacts);
                            return;
                        }
                        searchContacts(s.toString());
                    }
                }
        );
        click(mBinding.clearIv, this::onClearSearchClick);
        contactAdapter.setOnItemClickListener(
                new ItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Positions index the adapter's current data, which is searchResults while
                        // filtering, so the tapped item is taken from getData rather than from
                        // allContacts.
                        ContactEntity item = contactAdapter.getData().get(position);
                        if (item == null) return;
                        contactAdapter.selectItem(item, true);
                        updateSelectedState();
                    }
                }
        );
        // Only child clicks on the selected-user strip are forwarded, and onDeleteItemClick
        // ignores any child other than the delete button.
        selectedAdapter.setOnItemChildClickListener(
                (quickAdapter, quickView, pos) -> onDeleteItemClick(quickAdapter, quickView, pos)
        );
    }

    /**
     * This posts group members to the list on the UI thread once storeGroupMembers has filled
     * allContacts.
     */
    private void onMembersLoaded() {
        contactAdapter.setList(allContacts);
        hideDialog();
        updateSelectedState();
    }

    private void onBackClick(View v) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    private void onConfirmClick(View v) {
        // Each selected contact becomes a record of uid, nickname or remark, and avatar. These
        // records replace whatever ResolveCache holds.
        List<ContactEntity> selected = contactAdapter.getSelectedList();
        List<ResolveCache.Record> list = new ArrayList<>();
        for (ContactEntity contact : selected) {
            list.add(
                    new ResolveCache.Record(
                            contact.getFriendUserUID(),
                            contact.getNickNameOrRemark(),
                            contact.getAvatar()
                    )
            );
        }
        ResolveCache.getInstance().setRecords(list);
        String eventKey;
        // hisType picks the event key: 1 gives "chatHisMediaSelectUser", 2 gives
        // "chatHisFileSelectUser", and 0 or any other value gives "chatHisTextSelectUser".
        switch (hisType) {
            case 1:
                eventKey = "chatHisMediaSelectUser";
                break;
            case 2:
                eventKey = "chatHisFileSelectUser";
                break;
            default:
                eventKey = "chatHisTextSelectUser";
                break;
        }
        // The event carries only an empty string, and the selection itself is the set of records
        // stored in ResolveCache just above.
        EventBus.get().with(eventKey).postValue("");
        finish();
    }

    private void onClearSearchClick(View v) {
        mBinding.contactSearchEdt.setText("");
    }

    private void onDeleteItemClick(BaseQuickAdapter quickAdapter, View quickView, int pos) {
        if (quickView.getId() != com.lanmetix.imsdk.contact.R.id.bt_delete) return;

        // The contact is removed both from the strip and from the adapter's selected list. The row
        // is refreshed only when it is in the visible data, and indexOf gives -1 when a search has
        // filtered it out.
        ContactEntity contact = selectedAdapter.getData().get(pos);
        selectedAdapter.remove(contact);
        contactAdapter.getSelectedList().remove(contact);
        int listPos = contactAdapter.getData().indexOf(contact);
        if (listPos != -1) {
            contactAdapter.notifyItemChanged(listPos);
        }
        updateSelectedState();
    }

    public final void searchGroupMembers(List<GroupMember> data) {
        // The query is captured now so that onSuccess can tell whether a newer search started
        // while the IO task ran.
        final String query = latestQuery;
        ThreadUtils.executeByIo(
                new ThreadUtils.SimpleTask<List<ContactEntity>>() {

                    @Override
                    public List<ContactEntity> doInBackground() throws Throwable {
                        List<ContactEntity> list = new ArrayList<>();
                        // Null member data yields an empty list, which still replaces the shown
                        // results if the query is current.
                        if (data == null) return list;

                        List<ContactEntity> selected = contactAdapter.getSelectedList();
                        for (GroupMember member : data) {
                            ContactEntity contact = new ContactEntity();
                            contact.setAvatar(member.getUserAvatar());
                            contact.setNickname(member.getRealShowName());
                            contact.setFriendUserUID(member.getUserUid());
                            contact.setRoleName(member.getRoleName());
                            contact.setRoleNameEn(member.getRoleNameEn());
                            contact.setHeadWearUrl(member.getHeadWearUrl());
                            contact.generatePy();
                            list.add(contact);
                        }
                        // The results are sorted with PinyinComparator so they appear in the same
                        // order as the full list.
                        Collections.sort(list, new PinyinComparator());
                        return list;
                    }

                    @Override
                    public void onSuccess(List<ContactEntity> result) {
                        // The results replace searchResults only if their query is still the latest.
                        if (query == null || !query.equals(latestQuery)) return;
                        searchResults.clear();
                        searchResults.addAll(result);
                        contactAdapter.setList(searchResults);
                    }
                }
        );
    }

    @SuppressLint("SetTextI18n")
    public final void updateSelectedState() {
        selectedAdapter.setList(contactAdapter.getSelectedList());
        int selectedCount = contactAdapter.getSelectedList().size();
        confirmTv.setEnabled(selectedCount >= 1);
        mBinding.areaSelectRv.setVisibility(selectedCount >= 1 ? View.VISIBLE : View.GONE);
        if (selectedCount >= 1) {
            confirmTv.setText(
                    StringUtils.getString(R.string.chat_contacts_select_done_template, selectedCount)
            );
        } else {
            confirmTv.setText(StringUtils.getString(R.string.complete));
        }
    }

    public final void initSelectedList() {
        // The strip starts with no data, and updateSelectedState fills it from the selection.
        selectedAdapter = new ChatHisSelectUserHeadAdapter(null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvSelected.setLayoutManager(layoutManager);
        mBinding.rvSelected.setAdapter(selectedAdapter);
    }

    public final void markSelected(ContactEntity friend) {
        // Nothing is selected when there is no preselection set or the uid is not in it. Otherwise
        // the contact is selected in the adapter while the list is built.
        if (selectedUids == null || !selectedUids.contains(friend.getFriendUserUID())) return;
        contactAdapter.selectItem(friend, false);
    }

    /**
     * This runs on the IO thread from the task in loadContacts. Null data returns before
     * onMembersLoaded, and the caller's onSuccess still hides the dialog.
     */
    public final void storeGroupMembers(List<GroupMember> data) {
        if (data == null) return;
        List<ContactEntity> list = new ArrayList<>();
        for (GroupMember member : data) {
            ContactEntity contact = new ContactEntity();
            contact.setAvatar(member.getUserAvatar());
            contact.setNickname(member.getRealShowName());
            contact.setFriendUserUID(member.getUserUid());
            contact.setRoleName(member.getRoleName());
            contact.setRoleNameEn(member.getRoleNameEn());
            contact.setHeadWearUrl(member.getHeadWearUrl());
            contact.generatePy();
            markSelected(contact);
            list.add(contact);
        }
        Collections.sort(list, new PinyinComparator());
        allContacts.clear();
        allContacts.addAll(list);
        // Adapter and view updates must happen on the UI thread, so the refresh is posted there
        // after allContacts is replaced.
        ThreadUtils.runOnUiThread(this::onMembersLoaded);
    }

    public final void loadContacts() {
        // With no chat id there is nothing to load, so only the dialog is closed.
        if (TextUtils.isEmpty(chatId)) {
            hideDialog();
            return;
        }

        // A group loads members through AppSession and converts them on an IO thread. A one-to-one
        // chat builds its list at once from local data.
        if (isGroup) {
            AppSession.getInstance()
                    .loadGroupMembers(
                            chatId,
                            new GroupMembersCallback() {

                                @Override
                                public void onSuccess(List<GroupMember> data) {
                                    ThreadUtils.executeByIo(
                                            new ThreadUtils.SimpleTask<Void>() {

                                                @Override
                                                public Void doInBackground() throws Throwable {
                                                    storeGroupMembers(data);
                                                    return null;
                                                }

                                                @Override
                                                public void onSuccess(Void result) {
                                                    hideDialog();
                                                }
                                            }
                                    );
                                }

                                // A failed load closes the loading dialog and shows the error message.
                                @Override
                                public void onFail(int errCode, String errMsg) {
                                    ThreadUtils.runOnUiThread(() -> {
                                        ChatHisSelectUserActivity.this.hideDialog();
                                        if (!TextUtils.isEmpty(errMsg)) ToastUtils.showShort(errMsg);
                                    });
                                }
                            }
                    );
        } else {
            List<ContactEntity> data = new ArrayList<>();
            String currentUserUid = AppSession.getInstance().getCurrentUser().getUserUid();
            // The chat partner is looked up by the current user's uid together with chatId.
            ContactEntity currentContact = ContactRepository.getInstance().getContact(currentUserUid, chatId);
            markSelected(currentContact);
            data.add(currentContact);

            // The signed-in user's profile is added as a second entry when it is present. A
            // one-to-one list therefore has at most two contacts before sorting.
            UserInfoApi.UserInfo userProfile = AppSettings.getInstance().getUserInfo();
            if (userProfile != null) {
                ContactEntity contact = new ContactEntity();
                contact.setFriendUserUID(userProfile.getUserUid());
                contact.setNickname(userProfile.getNickname());
                contact.setUserName(userProfile.getUserName());
                contact.setAvatar(userProfile.getAvatar());
                contact.generatePy();
                contact.setRoleName(userProfile.getRoleName());
                contact.setRoleNameEn(userProfile.getRoleNameEn());
                contact.setRoleId(userProfile.getRoleId());
                data.add(contact);
                markSelected(contact);
            }

            Collections.sort(data, new PinyinComparator());
            allContacts.clear();
            allContacts.addAll(data);
            contactAdapter.setList(allContacts);
            hideDialog();
            updateSelectedState();
        }
    }

    public final void loadContactsWithDialog() {
        // The dialog is shown only when no contacts have loaded yet.
        if (allContacts.size() == 0) {
            showLoadingDialog("");
        }
        loadContacts();
    }

    /**
     * Group chats search through AppSession with the query and three true flags. Other chats
     * filter allContacts in memory with a case-sensitive String.contains on the nickname-or-remark
     * and nickname-or-username, so "an" matches "Dan" but not "DAN".
     */
    public final void searchContacts(String query) {
        // Cleared at once; group results arrive asynchronously and are shown only if their
        // query is still the latest one.
        latestQuery = query;
        searchResults.clear();
        if (isGroup) {
            AppSession.getInstance()
                    .queryGroupMembers(
                            chatId,
                            query,
                            true,
                            true,
                            true,
                            new GroupMemberSearchCallback() {

                                @Override
                                public void onResult(List<GroupMember> data) {
                                    // A callback for an older query is dropped before any
                                    // conversion work starts.
                                    if (!query.equals(latestQuery)) return;
                                    searchGroupMembers(data);
                                }
                            }
                    );
        } else {
            List<ContactEntity> result = new ArrayList<>();
            for (ContactEntity contact : allContacts) {
                if (contact.getNickNameOrRemark().contains(query)
                        || contact.getNickNameOrUserName().contains(query)) {
                    result.add(contact);
                }
            }
            searchResults.addAll(result);
            contactAdapter.setList(searchResults);
        }
    }

    public final void initAdapter() {
        // Nested scrolling is disabled and the item animator is removed, so notifyItemChanged
        // after a selection redraws the row without an animation.
        contactAdapter = new ContactInviteAdapter(com.lanmetix.imsdk.contact.R.layout.item_contact_invite, false, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recList.setLayoutManager(layoutManager);
        mBinding.recList.setAdapter(contactAdapter);
        mBinding.recList.setNestedScrollingEnabled(false);
        mBinding.recList.setItemAnimator(null);
    }
}
