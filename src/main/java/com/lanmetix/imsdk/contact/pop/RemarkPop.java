/*
 * A centered popup pre-fills two text fields with the current remark and description. Confirm
 * trims both and posts them with the signed-in user's UID and the friend's UID. On a successful
 * reply it writes the new values into the locally stored contact, calls generatePy, saves the
 * contact, signals "updateSubsetList", shows a toast and closes. On failure it only shows a toast
 * and stays open, so the same text can be sent again.
 */
package com.lanmetix.imsdk.contact.pop;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.api.UpdateRemarkApi;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lxj.xpopup.core.CenterPopupView;

import unnamed.AppSettings;
import unnamed.ContactRepository;
import unnamed.EventBus;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.ToastUtils2;
import unnamed.TypeReference;

/**
 * Edits the remark (the name the user gives a friend) and its description. Saved on the server
 * first; on success the stored contact takes them and the contact lists redraw.
 */
public class RemarkPop extends CenterPopupView {

    /**
     * These hold the initial values only and are never written back, so the edited text lives only
     * in the two EditText fields.
     */
    public final String remark;
    public final String description;
    public final String friendUserId;
    /**
     * Both inputs are null until onCreate binds them. The confirm listener is also set there, so
     * onConfirmClick always reads bound fields.
     */
    public EditText remarkInput;
    public EditText descriptionInput;

    public RemarkPop(@NonNull Context context, String remark, String description, String friendUserId) {
        super(context);
        this.remark = remark;
        this.description = description;
        this.friendUserId = friendUserId;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_set_remark;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        remarkInput = findViewById(R.id.et_remark);
        descriptionInput = findViewById(R.id.et_des);
        remarkInput.setText(remark);
        descriptionInput.setText(description);
        findViewById(R.id.bt_cancel).setOnClickListener(this::onCancelClick);
        findViewById(R.id.bt_confirm).setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onConfirmClick(View view) {
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        // With no login info, both the request and the local lookup use an empty UID instead of
        // failing.
        String myUid = login == null ? "" : login.getUserUID();
        // Trimmed, so a field of only spaces is sent and stored as an empty string.
        String newRemark = remarkInput.getText().toString().trim();
        String newDescription = descriptionInput.getText().toString().trim();
        HttpRequests.post(new UpdateRemarkApi().setUserUid(myUid).setFriendUserUid(friendUserId)
                .setRemarks(newRemark).setDescRemark(newDescription), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // Uses the trimmed values captured before the request, so the local copy matches
                // what was sent even if the fields changed meanwhile. With no local contact, only
                // the event, the toast and the dismiss happen.
                ContactEntity contact = ContactRepository.getInstance().getContact(myUid, friendUserId);
                if (contact != null) {
                    contact.setRemarks(newRemark);
                    contact.setDescRemark(newDescription);
                    // Runs after both setters, so it works on the new remark and description.
                    contact.generatePy();
                    ContactRepository.getInstance().saveContact(myUid, contact);
                }
                EventBus.getInstance().with("updateSubsetList").setValue("");
                ToastUtils2.show(R.string.contact_update_remark_success);
                dismiss();
            }

            @Override
            public void onFail(Exception e) {
                ToastUtils2.show(R.string.contact_update_remark_fail);
            }
        });
    }
}
