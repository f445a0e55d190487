package com.lanmetix.imsdk.contact.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.imsdk.contact.R;
import com.lanmetix.imsdk.contact.model.ContactEntity;
import com.lanmetix.imsdk.contact.model.FriendApplyEntity;

import java.util.List;

import unnamed.AppSettings;
import unnamed.ContactRepository;
import unnamed.EventBus;
import unnamed.FriendApplyManager;

/**
 * New friends: the friend requests kept for the signed-in user, each with its state. Opening the
 * screen marks them all seen, which clears the badges, and tells the contact tab to refresh.
 */
public class NewFriendActivity extends BaseActivity<ViewBinding> {

    public LinearLayout list;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NewFriendActivity.class));
    }

    @Override
    public void initView() {
        ScrollView scrollView = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        setContentView(scrollView);
        showApplies();
        FriendApplyManager.getInstance().markAllRead();
        EventBus.get().with("updateFriendApplyNum", Boolean.class).setValue(true);
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onEvent() {
    }

    public final void showApplies() {
        list.removeAllViews();
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        String myUid = login == null ? "" : login.getUserUID();
        List<FriendApplyEntity> applies = FriendApplyManager.getInstance().getAll();
        int padding = SizeUtils.dp2px(16);
        if (applies.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setPadding(padding, padding, padding, padding);
            empty.setText(R.string.common_no_data);
            list.addView(empty);
            return;
        }
        for (FriendApplyEntity apply : applies) {
            ContactEntity contact = ContactRepository.getInstance().findContact(myUid, apply.getHashKey());
            TextView row = new TextView(this);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(16);
            String name = contact != null ? contact.getNickNameOrRemark() : apply.getHashKey();
            boolean added = apply.getBeStatus() != null && apply.getBeStatus() == 1;
            row.setText(name + "  " + getString(added ? R.string.contact_friend_added
                    : R.string.contact_friend_wait_verification));
            list.addView(row);
        }
    }
}
