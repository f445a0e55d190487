/*
 * Shows group notifications in tabs, in one of two modes chosen by the "groupId" extra.
 * `launchNotices` starts it without a group, giving the notice title; `launchForGroup` passes an
 * id, giving the join-request title. Tab titles come from a string array and are shared by the
 * `ViewPager2` adapter and the `TabLayoutMediator`. A selection listener bolds the selected tab
 * and unbolds the previous one. The first tab is bolded by hand because it is already selected
 * when the listener is added.
 */
package com.lanmetix.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanmetix.base.activity.BaseActivity;
import com.lanmetix.im.chat.R;
import com.lanmetix.im.chat.adapter.GroupAidPageAdapter;
import com.lanmetix.im.chat.databinding.ActivityGroupAidBinding;

/**
 * 群通知    用于显示群申请通知
 */
public class GroupApplyListActivity extends BaseActivity<ActivityGroupAidBinding> {

    /**
     * Kept as a field after setup; each page's content is built by this adapter, using `groupId`.
     */
    public GroupAidPageAdapter pageAdapter;
    /**
     * Null or empty means notice mode; otherwise this is the group whose join requests are listed.
     */
    public String groupId;

    public static void launchNotices(Context context) {
        context.startActivity(new Intent(context, GroupApplyListActivity.class));
    }

    public static void launchForGroup(Context context, String groupId) {
        Intent intent = new Intent(context, GroupApplyListActivity.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        groupId = getIntent().getStringExtra("groupId");    // 如果为空，则显示收到群通知，否则显示群进群申请
        setTitle(getString(R.string.group_notice_title));   //默认显示收到群通知
        if (!TextUtils.isEmpty(groupId)) {
            setTitle(getString(R.string.group_apply_list_title));
        }

        // The mediator indexes this array by page position, so the adapter's page count must not
        // exceed the array length.
        String[] tabTitles = getResources().getStringArray(R.array.group_aid_tab);
        pageAdapter = new GroupAidPageAdapter(this, tabTitles, groupId);
        mBinding.groupAidVp.setAdapter(pageAdapter);
        new TabLayoutMediator(mBinding.groupAidTab, mBinding.groupAidVp, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabTitles[position]);
            }
        }).attach();
        mBinding.groupAidTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabBoldStyle(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyTabBoldStyle(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Needs at least one title and a tab at position 0. The listener registered above is not
        // called for the tab that was already selected, so it gets its bold span here.
        String text = tabTitles[0];
        SpannableString span = new SpannableString(text);
        span.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mBinding.groupAidTab.getTabAt(0).setText(span);
    }

    @Override
    public void onEvent() {

    }

    public final void applyTabBoldStyle(TabLayout.Tab tab, boolean isSelected) {
        // `toString` drops any span from an earlier call, so the new span below is the only style
        // applied to the text.
        String text = tab.getText().toString().trim();
        Spannable span = new SpannableString(text);

        if (isSelected) {
            span.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            // An explicit NORMAL span replaces the earlier bold one for an unselected tab.
            span.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), 0, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        tab.setText(span);
    }


}
