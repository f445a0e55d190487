/*
 * Lists the user's friends as checkboxes and turns the ticked ones into a new group. In isGroupAdd
 * mode they become invitations to the existing group chatId instead. initView builds the list from
 * the local contact store; when adding, it removes the boxes of current members once the member
 * list arrives. The button calls createGroup, which collects uids and labels from checks and
 * either posts a create request or hands off to inviteMembers. Both paths close the screen on
 * success.
 */
package com.lanmetix.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.api.GroupCreateApi;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.contact.model.SubsetEntity;
import com.lanmetix.imsdk.http.api.GroupInvitePersonApi;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActivityRouter;
import unnamed.AppConfigManager;
import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.ContactRepository;
import unnamed.GroupMemberCallback;
import unnamed.GroupMembersCallback;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * New group: the user ticks friends, names the group and creates it; the new group chat opens.
 * With isGroupAdd (the group settings' "+", mChatId the group) the ticked friends not yet in the
 * group are invited into it instead.
 */
public class ContactInviteNewActivity extends BaseActivity<ViewBinding> {

    public EditText nameInput;
    public LinearLayout list;
    /**
     * Maps each friend uid to its box in insertion order, so members and names in createGroup line
     * up with each other and with the list on screen.
     */
    public final Map<String, CheckBox> checks = new LinkedHashMap<>();
    public String chatId;
    public boolean isGroupAdd;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactInviteNewActivity.class));
    }

    @Override
    public void initView() {
        // start() sets no extras, so these are null and false unless another caller supplies them,
        // and the screen then creates a new group.
        chatId = getIntent().getStringExtra("mChatId");
        isGroupAdd = getIntent().getBooleanExtra("isGroupAdd", false);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        nameInput = new EditText(this);
        nameInput.setSingleLine(true);
        nameInput.setHint(R.string.group_info_name);
        root.addView(nameInput);
        ScrollView scrollView = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        // A height of 0 with weight 1 lets the scroll view take the space between the name field
        // and the button.
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        for (ContactEntity contact : friends()) {
            CheckBox check = new CheckBox(this);
            check.setText(contact.getNickNameOrRemark());
            checks.put(contact.getFriendUserUID(), check);
            list.addView(check);
        }
        Button create = new Button(this);
        // The same button either invites or creates; createGroup decides by isGroupAdd.
        create.setText(isGroupAdd ? R.string.contact_invite : R.string.contact_search_add_group);
        root.addView(create);
        setContentView(root);
        click(create, v -> createGroup());
        if (isGroupAdd) {
            // Invitations need no group name.
            nameInput.setVisibility(View.GONE);
            AppSession.getInstance().getGroupMembers(chatId, new GroupMembersCallback() {
                @Override
                public void onResult(List<GroupMember> members) {
                    // friends already in the group are not offered
                    for (GroupMember member : members == null ? new ArrayList<GroupMember>() : members) {
                        // Removing the box from the map, not just from the screen, keeps a member
                        // out of the invitation even if it was ticked before the reply came.
                        CheckBox check = checks.remove(member.getUserUid());
                        if (check != null) {
                            list.removeView(check);
                        }
                    }
                }

                @Override
                public void onFail(int code, String message) {
                    // On failure every friend stays offered.
                    ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
                }
            });
        }
    }

    @Override
    public void onEvent() {
    }

    private String myUid() {
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        return login == null ? "" : login.getUserUID();
    }

    /** The friends of every subset, each once; disabled accounts and the file helper left out. */
    public final List<ContactEntity> friends() {
        // Keyed by uid, so a friend listed in several subsets appears once, at the position of the
        // first subset that lists them.
        Map<String, ContactEntity> byUid = new LinkedHashMap<>();
        // Null subsets or null contact lists are skipped, giving an empty list rather than an
        // error.
        List<SubsetEntity> subsets = ContactRepository.getInstance().getSubsets(myUid());
        if (subsets != null) {
            for (SubsetEntity subset : subsets) {
                List<ContactEntity> list = ContactRepository.getInstance()
                        .getSubsetContacts(myUid(), subset.getUgUuid(), subset.isDefaultSubset());
                if (list != null) {
                    for (ContactEntity contact : list) {
                        if (!contact.isStatusDisabled() && !contact.isUserTypeSystem()) {
                            byUid.put(contact.getFriendUserUID(), contact);
                        }
                    }
                }
            }
        }
        return new ArrayList<>(byUid.values());
    }

    public final void createGroup() {
        // The labels are the box texts and serve both as invite names and as the default group
        // name.
        List<String> members = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Map.Entry<String, CheckBox> entry : checks.entrySet()) {
            if (entry.getValue().isChecked()) {
                members.add(entry.getKey());
                names.add(entry.getValue().getText().toString());
            }
        }
        // If nothing is ticked, the tap does nothing and shows no message.
        if (members.isEmpty()) {
            return;
        }
        if (isGroupAdd) {
            inviteMembers(members, names);
            return;
        }
        // An empty or blank name falls back to the ticked labels joined with commas; two friends
        // labelled A and B give "A,B".
        String name = nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            name = TextUtils.join(",", names);
        }
        final String groupName = name;
        HttpRequests.post(this, new GroupCreateApi().setUserUid(myUid()).setGroupName(groupName).setMemberUids(members),
                new HttpCallback<HttpData<String>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // If the reply holds an empty group id, no chat opens, but the screen
                        // still closes.
                        if (!TextUtils.isEmpty(result.getData())) {
                            Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.chat.activity.GroupChatActivity");
                            intent.putExtra("chatId", result.getData());
                            // The chat title is the name that was sent, which may be the joined
                            // labels.
                            intent.putExtra("chatName", groupName);
                            intent.putExtra("chatAvatar", "");
                            startActivity(intent);
                        }
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    public final void inviteMembers(List<String> members, List<String> names) {
        ArrayList<GroupInvitePersonApi.Request> invited = new ArrayList<>();
        // Index i pairs a label with its uid; both lists were filled in the same loop, so their
        // sizes match.
        for (int i = 0; i < members.size(); i++) {
            invited.add(new GroupInvitePersonApi.Request(names.get(i), members.get(i)));
        }
        // The dialog is hidden on both outcomes of the task below.
        showLoadingDialog("");
        AppConfigManager.getInstance().submitGroupInviteTask(chatId, invited, "", new GroupMemberCallback() {
            @Override
            public void onSuccess(List<GroupMember> data) {
                hideDialog();
                // needVerify is read from this screen's own intent, as set by its caller.
                if (getIntent().getBooleanExtra("needVerify", false)) {
                    // the group's owner or managers accept the invitation first
                    ToastUtils2.showRes(R.string.group_join_waiting_agree_tip);
                }
                // Closes whether or not approval is still pending.
                finish();
            }

            @Override
            public void onFail(int errorCode, String message) {
                // On failure the screen stays open with the ticks kept, so the user can try again.
                hideDialog();
                ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(errorCode, message));
            }
        });
    }
}
