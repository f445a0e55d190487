/*
 * Builds a checkbox list of group members at runtime and, by one launch flag, either removes the
 * ticked members or starts a group call with them. initView reads the intent extras, builds the
 * views and asks AppSession for the members. showMembers fills checks and listed together, keyed
 * by user uid, so the two maps stay in step. The single button then goes to removeMembers or
 * callMembers, which both read the ticked boxes from checks in list order and close the screen
 * when they succeed.
 */
package com.lanmetix.imsdk.contact.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.call.CallManager;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.netty.model.GroupMember;
import com.lanmetix.imsdk.netty.model.call.CallMemberDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConfigManager;
import unnamed.AppSession;
import unnamed.AppSettings;
import unnamed.BusinessCodeMessages;
import unnamed.GroupMembersCallback;
import unnamed.ResultCallback;
import unnamed.ToastUtils2;

/**
 * Remove members from a group (the settings' "-"): the owner (mGroupRole 2) may remove anyone but
 * himself, a manager (1) only plain members. The ticked members are removed at once.
 * Opened by the group chat's call menu (isGroupCall), it picks the members to call instead: all
 * but invitedContactIds, and the ticked ones are called.
 */
public class ContactRemoveActivity extends BaseActivity<ViewBinding> {

    public String chatId;
    /**
     * The caller's role, 0 when the extra is missing; in remove mode, members whose role is equal
     * or higher are hidden.
     */
    public int groupRole;
    /**
     * Checkbox per shown member, keyed by user uid; a LinkedHashMap, so ticked members are
     * collected in the order they were listed.
     */
    public final Map<String, CheckBox> checks = new LinkedHashMap<>();
    public LinearLayout list;
    public boolean groupCall;
    /**
     * Uids already in the call; null when the extra is absent, in which case no member is skipped
     * in call mode.
     */
    public ArrayList<String> invited;
    /**
     * Member per shown checkbox, with the same keys as checks; callMembers needs it for each
     * ticked member's name and avatar.
     */
    public final Map<String, GroupMember> listed = new LinkedHashMap<>();

    @Override
    public void initView() {
        groupCall = getIntent().getBooleanExtra("isGroupCall", false);
        // The group chat puts its isVoice into isGroupCallVideo.
        boolean video = !getIntent().getBooleanExtra("isGroupCallVideo", true);
        invited = getIntent().getStringArrayListExtra("invitedContactIds");
        chatId = getIntent().getStringExtra("mChatId");
        groupRole = getIntent().getIntExtra("mGroupRole", 0);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(this);
        // Title and button text follow the mode: the remove text outside a call, otherwise the
        // video or voice call text chosen by the inverted flag.
        title.setText(!groupCall ? R.string.contact_remove_title : video ? R.string.contact_video_call : R.string.contact_voice_call);
        root.addView(title);
        ScrollView scrollView = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        // Zero height with weight 1 lets the scroll view take the space between title and button,
        // so the button stays on screen however long the list grows.
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button remove = new Button(this);
        remove.setText(!groupCall ? R.string.contact_remove : video ? R.string.contact_video_call : R.string.contact_voice_call);
        root.addView(remove);
        setContentView(root);
        click(remove, v -> {
            if (groupCall) {
                callMembers(video);
            } else {
                removeMembers();
            }
        });
        // Members load asynchronously; until onResult arrives the list is empty, so the button
        // finds nothing ticked and does nothing.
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
            // Call mode hides members already invited; remove mode hides those at or above the
            // caller's role and any uid already listed. For example, a caller with role 1 sees
            // only members whose role is below 1.
            if (groupCall ? invited != null && invited.contains(member.getUserUid())
                    : member.getRole() >= groupRole || checks.containsKey(member.getUserUid())) {
                continue;
            }
            listed.put(member.getUserUid(), member);
            CheckBox check = new CheckBox(this);
            check.setText(member.getRealShowName());
            checks.put(member.getUserUid(), check);
            list.addView(check);
        }
    }

    /** Starts the group call with the ticked members, as the chat starts a one-to-one call. */
    public final void callMembers(boolean video) {
        List<CallMemberDTO> called = new ArrayList<>();
        for (Map.Entry<String, CheckBox> entry : checks.entrySet()) {
            if (entry.getValue().isChecked()) {
                GroupMember member = listed.get(entry.getKey());
                CallMemberDTO dto = new CallMemberDTO();
                dto.setUserUid(member.getUserUid());
                dto.setNickname(member.getRealShowName());
                dto.setAvatar(member.getUserAvatar());
                called.add(dto);
            }
        }
        // With nothing ticked the call is not started and the screen stays open.
        if (called.isEmpty()) {
            return;
        }
        UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // A missing nickname or avatar becomes an empty string through null2Length0; the call is
        // tied to chatId and starts in the CALL_START_STATUS_REQUEST state.
        CallManager.INSTANCE.init(chatId, video, true, userInfo.getUserUid(), StringUtils.null2Length0(userInfo.getNickname()),
                StringUtils.null2Length0(userInfo.getAvatar()), CallManager.CALL_START_STATUS_REQUEST);
        CallManager.INSTANCE.addGroupCallMembers(called);
        CallManager.INSTANCE.startCallPage();
        finish();
    }

    public final void removeMembers() {
        ArrayList<String> userUids = new ArrayList<>();
        for (Map.Entry<String, CheckBox> entry : checks.entrySet()) {
            if (entry.getValue().isChecked()) {
                userUids.add(entry.getKey());
            }
        }
        // Returns without a request when nothing is ticked or the chat id is missing or empty.
        if (userUids.isEmpty() || TextUtils.isEmpty(chatId)) {
            return;
        }
        // The loading dialog stays up until either callback hides it; only success closes the
        // screen, so after a failure the ticks remain for another try.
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
