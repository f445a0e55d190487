/*
 * Hosts the red-packet sending screen. It reads the chat type, chat id and member count from the
 * launching intent, then adds either the one-to-one or the group sending fragment to the content
 * container. The back button closes the activity.
 */
package com.lanmetix.redpack.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.ActivityEnvelopeSendBinding;
import com.lanmetix.redpack.fragment.EnvelopeGroupFragment;
import com.lanmetix.redpack.fragment.EnvelopeSingleFragment;

public class EnvelopeSendActivity extends BaseActivity<ActivityEnvelopeSendBinding> {

    public int type;
    public String chatId;
    public Fragment fragment;

    @Override
    public void initView() {
        setTitle(getString(R.string.chat_envelope_send_title));
        // If the intent has no type, it defaults to 1 and uses the one-to-one fragment. Any other
        // value uses the group fragment.
        type = getIntent().getIntExtra("type", 1);
        chatId = getIntent().getStringExtra("chatId");
        // Only the group fragment receives this value, and it is null when the intent lacks the
        // extra.
        String memberCount = getIntent().getStringExtra("memberCount");
        if (type == 1) {
            fragment = EnvelopeSingleFragment.newInstance(chatId);
        } else {
            fragment = EnvelopeGroupFragment.newInstance(chatId, memberCount);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.content, fragment);
        transaction.commit();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }
}
