/*
 * Builds a group-send screen in code, with one checkbox per friend in a scroll view, a text input
 * and a send button. send collects the ticked friend uids and creates a label for them.
 * sendToLabel then posts the text to the label id the server returned, so the two requests always
 * run in that order. A single loading dialog covers both requests. It is hidden when either
 * request fails or after the final success, which finishes with RESULT_OK.
 */
package com.lanmetix.im.chat.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.api.GroupSendCreateLabelApi;
import com.lanmetix.im.chat.api.GroupSendSendMessageApi;
import com.lanmetix.imsdk.contact.model.ContactEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppSession;
import unnamed.ContactRepository;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;

/**
 * New group send: the user ticks friends and writes a text; the friends become a label
 * (GroupSendCreateLabelApi) and the text goes to it (GroupSendSendMessageApi). With no friend
 * ticked or no text nothing is sent.
 */
public class GroupSendActivity extends BaseActivity<ViewBinding> {

    /**
     * Keyed by friend uid in the order friends() returned, so recipients keep the on-screen order.
     */
    public final Map<String, CheckBox> checks = new LinkedHashMap<>();
    public EditText contentInput;
    public Button sendButton;
    public String userUid;

    @Override
    public void initView() {
        // Must be read before friends() runs, because the contact lookup uses it.
        userUid = AppSession.getInstance().getCurrentUser().getUserUid();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        root.setPadding(padding, padding, padding, padding);
        ScrollView scrollView = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        // A height of 0 with weight 1 makes the list take the remaining space, so the input and
        // button stay at the bottom.
        root.addView(scrollView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        for (ContactEntity contact : friends()) {
            CheckBox check = new CheckBox(this);
            check.setText(contact.getNickNameOrRemark());
            checks.put(contact.getFriendUserUID(), check);
            list.addView(check);
        }
        contentInput = new EditText(this);
        contentInput.setHint(R.string.chat_group_send_text_input_hint);
        root.addView(contentInput);
        sendButton = new Button(this);
        sendButton.setText(R.string.chat_group_send_send);
        root.addView(sendButton);
        setContentView(root);
    }

    @Override
    public void onEvent() {
        click(sendButton, v -> send());
    }

    /** The user's friends; disabled accounts and the file helper left out. */
    public final List<ContactEntity> friends() {
        List<ContactEntity> friends = new ArrayList<>();
        for (ContactEntity contact : ContactRepository.getInstance().getContacts(userUid)) {
            // Disabled accounts and system users such as the file helper are left out.
            if (!contact.isStatusDisabled() && !contact.isUserTypeSystem()) {
                friends.add(contact);
            }
        }
        return friends;
    }

    public final void send() {
        List<String> recipients = new ArrayList<>();
        for (Map.Entry<String, CheckBox> entry : checks.entrySet()) {
            if (entry.getValue().isChecked()) {
                recipients.add(entry.getKey());
            }
        }
        String content = contentInput.getText().toString().trim();
        // With no friend ticked, or text that is empty after trimming, send returns without a
        // message or request.
        if (recipients.isEmpty() || TextUtils.isEmpty(content)) {
            return;
        }
        showLoadingDialog("");
        // The label is created with an empty name and only the chosen uids.
        HttpRequests.request(this, new GroupSendCreateLabelApi().setUserUid(userUid).setLabel("").setUserUidList(recipients),
                new HttpCallback<HttpData<String>>(new TypeReference<HttpData<String>>() {
                }) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // The returned data is used as the label id as-is; the dialog stays open
                        // for the second request.
                        sendToLabel(result.getData(), content);
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        super.onFail(e);
                    }
                });
    }

    public final void sendToLabel(String labelId, String content) {
        // The text is wrapped as a JSON object. For example, "hi" becomes {"content":"hi"}.
        String body = GsonProvider.getGson().toJson(Collections.singletonMap("content", content));
        HttpRequests.request(this, new GroupSendSendMessageApi().setUserUid(userUid).setLabelId(labelId).setMtype(0).setBody(body),
                new HttpCallback<HttpData<Object>>(new TypeReference<HttpData<Object>>() {
                }) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        hideDialog();
                        // RESULT_OK lets GroupSendListActivity reload its list.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        super.onFail(e);
                    }
                });
    }
}
