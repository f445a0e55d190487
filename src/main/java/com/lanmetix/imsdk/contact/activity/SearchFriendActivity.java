/*
 * Builds a two-field form in code and posts a friend request through SendApplyApi when the button
 * is pressed. sendApply reads both fields and checks the account against the signed-in login. The
 * screen closes only once the server accepts the request.
 */
package com.lanmetix.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.api.SendApplyApi;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.imsdk.contact.R;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * Add friend: the user enters the other person's account (user name, mail or phone) and a message,
 * and sends them a friend request.
 */
public class SearchFriendActivity extends BaseActivity<ViewBinding> {

    public EditText accountInput;
    public EditText reasonInput;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchFriendActivity.class));
    }

    @Override
    public void initView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        accountInput = new EditText(this);
        accountInput.setHint(R.string.contact_search_friend_hint);
        accountInput.setSingleLine(true);
        root.addView(accountInput);
        reasonInput = new EditText(this);
        reasonInput.setHint(R.string.contact_send_add_friend_apply_hint);
        root.addView(reasonInput);
        Button send = new Button(this);
        send.setText(R.string.contact_search_add_friend);
        root.addView(send);
        setContentView(root);
        click(send, v -> sendApply());
    }

    @Override
    public void onEvent() {
    }

    public final void sendApply() {
        String account = accountInput.getText().toString().trim();
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        // With a blank account or no login it returns silently, showing no message.
        if (TextUtils.isEmpty(account) || login == null) {
            return;
        }
        // Compared, ignoring case, with the signed-in user name, so the user cannot send a request
        // to that name.
        if (account.equalsIgnoreCase(login.getUserName())) {
            ToastUtils2.showRes(R.string.contact_search_user_is_me);
            return;
        }
        // The trimmed account is sent as friendUserName and the trimmed message as reason, which
        // may be empty.
        HttpRequests.post(this, new SendApplyApi().setUserUid(login.getUserUID()).setFriendUserName(account)
                        .setReason(reasonInput.getText().toString().trim()),
                new HttpCallback<HttpData<Object>>(new TypeReference<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        ToastUtils2.showRes(R.string.contact_apply_sent);
                        // The screen closes only on success; after a failure the inputs stay for
                        // another try.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        // The shared handler reports the error, and the screen stays open.
                        HttpExceptionHandler.handleError(e);
                    }
                });
    }
}
