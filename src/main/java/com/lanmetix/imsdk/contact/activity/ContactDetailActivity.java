/*
 * Builds a user's card in code on every resume. It asks the local contact store for the friend,
 * using the logged-in uid and the target userId. A hit shows the friend view; a miss fetches the
 * user from the server. Views are appended to one vertical root created in initView, which must
 * run before onResume. The buttons lead to a one-to-one chat, the friend settings, or a friend
 * request.
 */
package com.lanmetix.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.SendApplyApi;
import com.lanmetix.base.http.api.UserInfoApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.model.ContactEntity;

import unnamed.ActivityRouter;
import unnamed.AppSettings;
import unnamed.ContactRepository;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * A user's card, opened with the "userId" extra (and "groupId" when it comes from a group). A
 * friend shows their remark or nickname with "send message" and the friend settings; anyone else
 * is read from the server and can be sent a friend request.
 */
public class ContactDetailActivity extends BaseActivity<ViewBinding> {

    /**
     * Read from the extras in initView; userId selects the card that is shown.
     */
    public String userId;
    public String groupId;
    public LinearLayout root;

    /**
     * Puts both ids as extras under the names that initView reads.
     */
    public static void start(Context context, String userId, String groupId) {
        Intent intent = new Intent(context, ContactDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        groupId = getIntent().getStringExtra("groupId");
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp converted to pixels for the current screen density.
        int padding = SizeUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        setContentView(root);
    }

    @Override
    public void onEvent() {
    }

    /** Shown again on every return, so a remark set or a friend deleted in the settings shows. */
    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps each resume from stacking a second copy of the card.
        root.removeAllViews();
        String myUid = myUid();
        ContactEntity contact = ContactRepository.getInstance().getContact(myUid, userId);
        if (contact != null) {
            showFriend(myUid, contact);
        } else {
            loadUser(myUid);
        }
    }

    private static String myUid() {
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        // Empty when no login is stored, so lookups and requests then use an empty uid.
        return login == null ? "" : login.getUserUID();
    }

    private TextView addText(String text) {
        TextView view = new TextView(this);
        view.setTextSize(16);
        view.setText(text);
        root.addView(view);
        return view;
    }

    private Button addButton(int textRes) {
        Button button = new Button(this);
        button.setText(textRes);
        root.addView(button);
        return button;
    }

    public final void showFriend(String myUid, ContactEntity contact) {
        addText(contact.getNickNameOrRemark());
        // The nickname gets its own line only when a remark exists.
        if (!TextUtils.isEmpty(contact.getRemarks())) {
            addText(getString(R.string.contact_nick_template, contact.getNickname()));
        }
        addText(getString(R.string.contact_account_template, contact.getUserName()));
        click(addButton(R.string.contact_send_message), v -> {
            // The chat screen is reached by class name through the router, with the friend's uid,
            // display name and avatar as extras.
            Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.chat.activity.SingleChatActivity");
            intent.putExtra("chatId", contact.getFriendUserUID());
            intent.putExtra("chatName", contact.getNickNameOrRemark());
            intent.putExtra("chatAvatar", contact.getAvatar());
            startActivity(intent);
        });
        // The settings screen gets the user's uid, the friend's uid, both remarks, the nickname
        // and the disabled flag; onResume redraws this card when the user returns.
        click(addButton(R.string.contact_friend_manage), v -> FriendManageActivity.start(this, myUid,
                contact.getRemarks(), contact.getDescRemark(), contact.getFriendUserUID(), contact.getNickname(),
                contact.isStatusDisabled()));
    }

    public final void loadUser(String myUid) {
        // Runs asynchronously; the views are added only when the reply arrives, below whatever is
        // already in root.
        HttpRequests.post(this, new UserInfoApi().setUserUid(userId),
                new HttpCallback<HttpData<UserInfoApi.UserInfo>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                        UserInfoApi.UserInfo user = result.getData();
                        // A reply without data leaves the card empty.
                        if (user == null) {
                            return;
                        }
                        addText(user.getNickname());
                        addText(getString(R.string.contact_account_template, user.getUserName()));
                        // The user's own card gets no add-friend button.
                        if (!userId.equals(myUid)) {
                            click(addButton(R.string.contact_search_add_friend), v -> sendApply(myUid));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }

    public final void sendApply(String myUid) {
        // The request names the logged-in uid as the sender and userId as the user being asked.
        HttpRequests.post(this, new SendApplyApi().setUserUid(myUid).setFriendUserUid(userId),
                new HttpCallback<HttpData<Object>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // Only a toast confirms the request; the card itself is not redrawn.
                        ToastUtils2.showRes(R.string.contact_apply_sent);
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }
}
