package com.lanmetix.imsdk.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.HttpExceptionHandler;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.api.SubsetMoveApi;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.contact.model.SubsetEntity;

import unnamed.AppSettings;
import unnamed.ContactRepository;
import unnamed.EventBus;
import unnamed.HttpCallback;
import unnamed.HttpRequests;
import unnamed.TypeReference;

/**
 * The user's subsets, the friend's own one ("groupId", may be null) marked; a tap on another moves
 * the friend there.
 */
public class SubsetManagerActivity extends BaseActivity<ViewBinding> {

    public String friendUserId;
    public String groupId;

    public static void start(Context context, String friendUserId, String groupId) {
        Intent intent = new Intent(context, SubsetManagerActivity.class);
        intent.putExtra("friendUserId", friendUserId);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        friendUserId = getIntent().getStringExtra("friendUserId");
        groupId = getIntent().getStringExtra("groupId");
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = SizeUtils.dp2px(16);
        for (SubsetEntity subset : ContactRepository.getInstance().getSubsets(myUid())) {
            TextView row = new TextView(this);
            row.setPadding(padding, padding, padding, padding);
            String name = subset.isDefaultSubset() && TextUtils.isEmpty(subset.getUgName())
                    ? getString(R.string.contact_subset_default_name) : subset.getUgName();
            row.setText(subset.getUgUuid().equals(groupId) ? name + " ✓" : name);
            click(row, v -> move(subset));
            list.addView(row);
        }
        setContentView(list);
    }

    @Override
    public void onEvent() {
    }

    private static String myUid() {
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        return login == null ? "" : login.getUserUID();
    }

    public final void move(SubsetEntity subset) {
        if (subset.getUgUuid().equals(groupId)) {
            finish();
            return;
        }
        String myUid = myUid();
        HttpRequests.post(this, new SubsetMoveApi().setUserUid(myUid).setFriendUserUid(friendUserId)
                .setUgUuid(subset.getUgUuid()), new HttpCallback<HttpData<Boolean>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                ContactEntity contact = ContactRepository.getInstance().getContact(myUid, friendUserId);
                if (contact != null) {
                    contact.setUgUuid(subset.getUgUuid());
                    ContactRepository.getInstance().saveContact(myUid, contact);
                }
                EventBus.getInstance().with("updateSubsetList").setValue("");
                finish();
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.handleError(e);
            }
        });
    }
}
