/*
 * Takes a complaint text and an optional email, then posts them as a SystemComplainApi request.
 * start passes the target id and type as intent extras, initView reads them back into fields, and
 * the submit click uses the type to decide which target field the request carries. The logged-in
 * user's uid and nickname are added when login info exists. A loading dialog covers the request;
 * success closes the screen, while failure keeps it open with the typed text still there.
 */
package com.lanmetix.base.activity.complain;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lanmetix.base.R;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.databinding.ActivityComplainBinding;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.SystemComplainApi;
import com.lanmetix.base.http.model.LoginModel;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * 投诉与反馈: a complaint about a user (type "0", the target is the user), a group ("1", the
 * target is the group) or the service itself ("3"), with the user's text and an optional email
 * for the answer.
 */
public class ComplainActivity extends BaseActivity<ActivityComplainBinding> {

    /**
     * Read from the "targetId" extra and null when the caller put none; only types "0" and "1"
     * send it.
     */
    public String targetId;
    /**
     * Sent unchanged as the request's type and compared with "0" and "1" to pick the target field.
     */
    public String type;

    /**
     * The extra keys written here must match the ones initView reads, or both fields stay null.
     */
    public static void start(Context context, String targetId, String type) {
        Intent intent = new Intent(context, ComplainActivity.class);
        intent.putExtra("targetId", targetId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.complaints_and_support));
        targetId = getIntent().getStringExtra("targetId");
        type = getIntent().getStringExtra("type");
    }

    @Override
    public void onEvent() {
        click(mBinding.complainSubmitTv, this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // Trimmed first, so input made only of spaces counts as empty and stops the submit with a
        // hint toast.
        String content = mBinding.complainContentEdt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.show(R.string.complaints_content_hint);
            return;
        }
        LoginModel loginInfo = AppSettings.getInstance().getLoginInfo();
        // The email is sent trimmed even when blank; only the content is required.
        SystemComplainApi api = new SystemComplainApi()
                .setUfbComment(content)
                .setUfbUserEmail(mBinding.complainEmailEdt.getText().toString().trim())
                .setUfbToType(type);
        // "0" fills the user target and "1" the group target; any other type, e.g. "3", sends no
        // target id at all.
        if ("0".equals(type)) {
            api.setUfbToUserId(targetId);
        } else if ("1".equals(type)) {
            api.setUfbToGroupId(targetId);
        }
        // With no login info the request still goes out, only without uid and nickname.
        if (loginInfo != null) {
            api.setUserUid(loginInfo.getUserUID()).setNickname(loginInfo.getNickname());
        }
        // Both callbacks hide this dialog before they show their toast.
        showLoadingDialog("");
        HttpRequests.post(this, api, new HttpCallback<HttpData<Object>>(new TypeReference<>()) {
            @Override
            public void onFail(Exception e) {
                hideDialog();
                ToastUtils2.show(R.string.complaint_fail);
            }

            @Override
            public void onSucceed(HttpData<Object> result) {
                hideDialog();
                ToastUtils2.show(R.string.complaint_success);
                // Only success closes the screen; on failure the user can send again without
                // retyping.
                finish();
            }
        });
    }
}
