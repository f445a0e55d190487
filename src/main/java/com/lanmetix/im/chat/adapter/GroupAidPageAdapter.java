/*
 * Supplies ViewPager2 with one GroupAidFragment per title for a group's join requests. The title
 * array only sets the page count, and the position decides what each page shows.
 */
package com.lanmetix.im.chat.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanmetix.im.chat.fragment.GroupAidFragment;

/**
 * The pages of the group join requests screen: pending requests, then all of them.
 */
public class GroupAidPageAdapter extends FragmentStateAdapter {

    private final String[] titles;
    private final String groupId;

    public GroupAidPageAdapter(@NonNull FragmentActivity activity, String[] titles, String groupId) {
        super(activity);
        this.titles = titles;
        this.groupId = groupId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Page 0 gets true and every later page gets false, so with the two titles the first page
        // shows pending requests and the second shows all of them.
        return GroupAidFragment.newInstance(position == 0, groupId);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }
}
