/*
 * Supplies ViewPager2 pages for group red-packet tabs, one per tab title. Each page is created on
 * first request and cached in the fragments array. Position 0 gives the public fragment with type
 * 2, position 1 the public fragment with type 3, and any later position the private fragment for
 * the group.
 */
package com.lanmetix.redpack.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanmetix.redpack.fragment.EnvelopeGroupPrivateFragment;
import com.lanmetix.redpack.fragment.EnvelopeGroupPublicFragment;

public class GroupEnvelopeAdapter extends FragmentStateAdapter {

    public Fragment[] fragments;
    public String groupId, ownerId;

    public GroupEnvelopeAdapter(@NonNull FragmentActivity fragmentActivity, String[] tabTitle, String groupId, String ownerId) {
        super(fragmentActivity);
        fragments = new Fragment[tabTitle.length];
        this.groupId = groupId;
        this.ownerId=ownerId;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A cached instance is returned again if the same position is requested a second time.
        if (fragments[position] == null) {
            if (position == 0) {
                fragments[position] = EnvelopeGroupPublicFragment.newInstance(2, groupId,ownerId);
            } else if (position == 1) {
                fragments[position] = EnvelopeGroupPublicFragment.newInstance(3, groupId,ownerId);
            } else {
                fragments[position] = EnvelopeGroupPrivateFragment.newInstance(groupId);
            }
        }
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        // The count equals the number of tab titles passed to the constructor.
        return fragments == null ? 0 : fragments.length;
    }
}
