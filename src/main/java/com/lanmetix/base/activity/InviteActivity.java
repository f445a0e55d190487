/*
 * Invitation screen: initView sets the title, reads source and posts ShareInviteApi. The reply
 * stores invite and fills the code, friend count and register page views. invite is the state
 * shared between the request callback and both click handlers. Until a reply with data arrives,
 * tapping the code or share does nothing.
 */
package com.lanmetix.base.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.lanmetix.base.R;
import com.lanmetix.base.databinding.ActivityInviteBinding;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.ShareInviteApi;

import unnamed.ClipboardUtils2;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 邀请好友: the user's invitation code, how many friends joined with it and the register page to
 * send them. Tapping the code copies it; share hands the page's address to another app.
 */
public class InviteActivity extends BaseActivity<ActivityInviteBinding> {

    /** What the screen was opened for; the mine tab passes "". */
    public String source;
    public ShareInviteApi.ShareInviteResult invite;

    public static void start(Context context, String source) {
        Intent intent = new Intent(context, InviteActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The title template is filled with the app's display name.
        setTitle(getString(R.string.invite_title_template, AppUtils.getAppName()));
        source = getIntent().getStringExtra("source");
        loadInvite();
    }

    @Override
    public void onEvent() {
        click(mBinding.inviteCodeTv, v -> copyCode());
        click(mBinding.inviteShareTv, v -> share());
    }

    public final void loadInvite() {
        HttpRequests.post(this, new ShareInviteApi(), new HttpCallback<HttpData<ShareInviteApi.ShareInviteResult>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<ShareInviteApi.ShareInviteResult> data) {
                // A reply without data leaves invite null and the views empty, so both taps stay
                // inert.
                if (data.getData() == null) {
                    return;
                }
                invite = data.getData();
                mBinding.inviteCodeTv.setText(invite.getInvitationCode());
                // The friend count is formatted into the count template.
                mBinding.inviteNumTv.setText(getString(R.string.invite_num_template, invite.getFriendNum()));
                mBinding.inviteLinkTv.setText(invite.getRegisterHtml());
            }
        });
    }

    private void copyCode() {
        // Nothing is copied, and no toast appears, when the code is missing or empty.
        if (invite == null || TextUtils.isEmpty(invite.getInvitationCode())) {
            return;
        }
        ClipboardUtils2.copyText(this, invite.getInvitationCode());
        ToastUtils2.show(R.string.copy_success);
    }

    /**
     * Sends the invitation text (code and register page) through the system share sheet.
     */
    private void share() {
        if (invite == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share template takes the invitation code first and the register page second.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_server_template,
                invite.getInvitationCode(), invite.getRegisterHtml()));
        // createChooser makes the system show the app picker every time, titled with the
        // invite_share text.
        startActivity(Intent.createChooser(intent, getString(R.string.invite_share)));
    }
}
