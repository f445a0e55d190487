package com.lanmetix.imsdk.contact.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConfigManager;
import unnamed.AppSession;
import unnamed.BusinessCodeMessages;
import unnamed.GroupMembersCallback;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;

/**
 * Remove members from a group (the settings' "-"): the owner (mGroupRole 2) may remove anyone but
 * himself, a manager (1) only plain members. The ticked members are removed at once.
 */
public class ContactRemoveActivity extends BaseActivity<ViewBinding> {

    public String chatId;
    public int groupRole;
    public final Map<String, CheckBox> checks = new LinkedHashMap<>();
    public LinearLayout list;

    @Override
    public void initView() {
        if (getIntent().getBooleanExtra("isGroupCall", false)) {
            // The group chat's call menu opens this screen to pick the members of a group call;
            // that picker is not written, and this screen removes members: it closes at once.
            finish();
            return;
        }
        chatId = getIntent().getStringExtra("mChatId");
        groupRole = getIntent().getIntExtra("mGroupRole", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        title.setText(R.string.contact_remove_title);
        root.addView(title);
        ScrollView scrollView = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button remove = new Button(this);
        remove.setText(R.string.contact_remove);
        root.addView(remove);
        setContentView(root);
        click(remove, v -> removeMembers());
        AppSession.getInstance().getGroupMembers(chatId, new GroupMembersCallback() {
            @Override
            public void onResult(List<GroupMember> members) {
                showMembers(members);
            }

            @Override
            public void onFail(int code, String message) {
                ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(code, message));
            }
        });
    }

    @Override
    public void onEvent() {
    }

    /** The members below the user's own role. */
    public final void showMembers(List<GroupMember> members) {
        if (members == null) {
            return;
        }
        for (GroupMember member : members) {
            if (member.getRole() >= groupRole || checks.containsKey(member.getUserUid())) {
                continue;
            }
            CheckBox check = new CheckBox(this);
            check.setText(member.getRealShowName());
            checks.put(member.getUserUid(), check);
            list.addView(check);
        }
    }

    public final void removeMembers() {
        ArrayList<String> userUids = new ArrayList<>();
        for (Map.Entry<String, CheckBox> entry : checks.entrySet()) {
            if (entry.getValue().isChecked()) {
                userUids.add(entry.getKey());
            }
        }
        if (userUids.isEmpty() || TextUtils.isEmpty(chatId)) {
            return;
        }
        showLoadingDialog("");
        AppConfigManager.getInstance().submitMemberListTask(chatId, userUids, false, new ResultCallback() {
            @Override
            public void onSuccess() {
                hideDialog();
                ToastUtils2.showRes(R.string.contact_remove_success);
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                hideDialog();
                ToastUtils2.show(BusinessCodeMessages.getInstance().getFormattedMessage(errCode, errMsg));
            }
        });
    }
}
