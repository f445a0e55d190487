/*
 * Builds the contacts tab: a RecyclerView whose FrgFriendAdapter starts with a one-string
 * placeholder list and a stack of header views. The new-friend header sits at index 0, the
 * file-helper header at index 1 only while FeatureFlags.fileAssistantEnabled is set, and the
 * group-chat header comes after whichever of those exist. initAdapter creates adapter and
 * fileHelperHeader, and updateFileHelperHeader uses both, so they must exist before any
 * "showFileHelper" event is delivered. newFriendCount is shared by initAdapter and
 * setNewFriendCount, so a count set before the header is inflated still shows once it is. A
 * RESULT_OK return from the new-friend page posts "updateSubsetList" on the EventBus.
 */
package com.lanmetix.imsdk.contact.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lanmetix.base.fragment.BaseFragment;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.activity.NewFriendActivity;
import com.lanmetix.imsdk.contact.activity.SearchActivity;
import com.lanmetix.imsdk.contact.activity.SearchFriendActivity;
import com.lanmetix.imsdk.contact.adapter.FrgFriendAdapter;
import com.lanmetix.imsdk.contact.databinding.FragmentContactBinding;
import com.lanmetix.imsdk.contact.model.ContactEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ContactRepository;
import unnamed.FeatureFlags;
import unnamed.EventBus;
import unnamed.ToastUtils2;

public class FriendFragment extends BaseFragment<FragmentContactBinding> {

    public FrgFriendAdapter adapter;
    public View fileHelperHeader;

    public int newFriendCount;
    public TextView newFriendCountView;

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * AndroidX requires. The callback is static, so it reads no fragment state.
     */
    public ActivityResultLauncher<Intent> newFriendLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), FriendFragment::onNewFriendResult);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact;
    }

    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    @Override
    public void initView() {
        setStatusBarPadding(binding.friendRoot);
        initAdapter();
        // The add-friend icon shows only when the setting is exactly the string "true". A null
        // setting falls through to GONE.
        binding.titleRightIcon.setVisibility("true".equals(AppSettings.getInstance().getAllowAddFriend()) ? View.VISIBLE : View.GONE);
    }

    private void openSearchFriend(View view) {
        SearchFriendActivity.start(getActivity());
    }

    private void openSearch(View view) {
        SearchActivity.start(getActivity());
    }

    @Override
    public void initData() {
        setDebouncedClick(binding.titleRightIcon, this::openSearchFriend);
        setDebouncedClick(binding.fragmentContactSearchEdt, this::openSearch);
        // Each "showFileHelper" event re-reads FeatureFlags.fileAssistantEnabled; the posted value
        // itself is ignored.
        EventBus.getInstance().with("showFileHelper").observe(this, this::updateFileHelperHeader);
    }

    private void updateFileHelperHeader(Object o) {
        if (FeatureFlags.fileAssistantEnabled) {
            // Adds the header only when it has no parent, so repeated "showFileHelper" events
            // never insert it twice. Index 1 keeps it right under the new-friend header and above
            // the group-chat header.
            if (fileHelperHeader.getParent() == null) {
                adapter.addHeaderView(fileHelperHeader, 1);
            }
        } else {
            // Removal is requested whether or not the header is currently attached.
            adapter.removeHeaderView(fileHelperHeader);
        }
    }

    public final void initAdapter() {
        // The item list holds one placeholder string. No contact data is loaded here.
        List<String> tempList = new ArrayList<>();
        tempList.add("default");
        adapter = new FrgFriendAdapter(R.layout.item_frg_contact_rv, tempList);

        View newFriendHeader = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_new_friend, null);
        newFriendCountView = newFriendHeader.findViewById(R.id.tv_contact_top_item_new_friend_num);
        // Badge rule, also used by setNewFriendCount, so the two must stay in sync: 7 shows "7",
        // 150 shows "99+", and 0 or a negative count hides the badge.
        if (newFriendCount > 0) {
            String countStr = (newFriendCount > 99 ? "99+" : newFriendCount + "");
            newFriendCountView.setVisibility(View.VISIBLE);
            newFriendCountView.setText(countStr);
        } else {
            newFriendCountView.setVisibility(View.GONE);
        }

        // The new-friend header goes in first so it owns index 0, which the file-helper header's
        // index 1 depends on.
        adapter.addHeaderView(newFriendHeader, 0);

        fileHelperHeader = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_file_helper, null);
        fileHelperHeader.setOnClickListener(v -> {
            // Looks up the file-helper contact under the logged-in user's UID. A missing contact
            // reaches openChat as null, which then shows a toast.
            ContactEntity contactEntity = ContactRepository.getInstance().findContact(
                    AppSettings.getInstance().getLoginInfo().getUserUID(),
                    ContactEntity.USER_FILE_HELPER
            );
            openChat(contactEntity);
        });
        if (FeatureFlags.fileAssistantEnabled) {
            adapter.addHeaderView(fileHelperHeader, 1);
        }

        View groupChatHeader = LayoutInflater.from(getActivity()).inflate(R.layout.header_contact_group_chat, null);
        // Using the current header count appends this header last. With the file helper off the
        // count is 1, so it lands at 1; a later "showFileHelper" event then inserts the file
        // helper at 1, ahead of it.
        adapter.addHeaderView(groupChatHeader, adapter.getHeaderLayoutCount());

        newFriendHeader.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), NewFriendActivity.class);
            // Goes through newFriendLauncher rather than startActivity so onNewFriendResult
            // receives the result.
            newFriendLauncher.launch(intent);
        });

        groupChatHeader.setOnClickListener(view -> {
            // The target activity is named by a class-name string resolved by ActivityRouter, not
            // by a class reference.
            Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.chat.activity.GroupApplyListActivity");
            startActivity(intent);
        });

        binding.fragmentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.fragmentRecyclerView.setAdapter(adapter);
    }

    /**
     * Stores the count for initAdapter and updates the badge only if the header view already
     * exists. Before initAdapter runs, the stored value is applied when the header is inflated.
     */
    public void setNewFriendCount(int count) {
        this.newFriendCount = count;

        if (newFriendCountView != null) {
            if (count > 0) {
                String countStr = (count > 99 ? "99+" : count + "");
                newFriendCountView.setVisibility(View.VISIBLE);
                newFriendCountView.setText(countStr);
            } else {
                newFriendCountView.setVisibility(View.GONE);
            }
        }
    }

    // Ask the subset list to refresh after the new-friend page reports a change
    public static void onNewFriendResult(ActivityResult result) {
        // Any result other than RESULT_OK posts nothing. The posted empty string carries no data;
        // observers react to the event itself.
        if (result.getResultCode() == Activity.RESULT_OK) {
            EventBus.getInstance().with("updateSubsetList").setValue("");
        }
    }

    /**
     * A null contact shows the business_code_44004 string and opens nothing. Otherwise the chat
     * gets chatId, chatName and chatAvatar, and chatName comes from getNickNameOrRemark, so a
     * contact with disableStatus 4 is named by the disabled label.
     */
    public final void openChat(ContactEntity contactEntity) {
        if (contactEntity == null) {
            ToastUtils2.show(getStringRes(R.string.business_code_44004));
            return;
        }

        Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.chat.activity.FileHelperChatActivity");
        intent.putExtra("chatId", contactEntity.getFriendUserUID());
        intent.putExtra("chatName", contactEntity.getNickNameOrRemark());
        intent.putExtra("chatAvatar", contactEntity.getAvatar());
        startActivity(intent);
    }
}
