/*
 * Hosts the group red-packet type pages in a ViewPager paired with a TabLayout, one tab per entry
 * of the chat_envelope_group_type string array. The chatId and memberCount from the arguments go
 * straight to GroupEnvelopeAdapter, which receives the same title array. A selection listener
 * rewrites each tab's title as a bold or normal span, so the current tab stands out.
 */
package com.lanmetix.redpack.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanmetix.base.fragment.BaseFragment;
import com.lanmetix.im.readpack.R;
import com.lanmetix.im.readpack.databinding.FragmentEnvelopeGroupBinding;
import com.lanmetix.redpack.adapter.GroupEnvelopeAdapter;

public class EnvelopeGroupFragment extends BaseFragment<FragmentEnvelopeGroupBinding> {
    /**
     * Both values are stored as strings; memberCount may be empty and is passed on without
     * parsing.
     */
    public static EnvelopeGroupFragment newInstance(String chatId, String memberCount) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", chatId);
        bundle.putString("memberCount", memberCount);
        EnvelopeGroupFragment fragment = new EnvelopeGroupFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public GroupEnvelopeAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_envelope_group;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        String chatId = getArguments().getString("chatId", "");
        String memberCount = getArguments().getString("memberCount", "");
        String[] typeNames = getResources().getStringArray(R.array.chat_envelope_group_type);

        adapter = new GroupEnvelopeAdapter(getActivity(), typeNames, chatId, memberCount);
        binding.envelopeVp.setAdapter(adapter);
        // The mediator's callback gives tab i the title typeNames[i], so the array length must
        // match the adapter's page count, or a position would index past the array.
        new TabLayoutMediator(
                binding.envelopeTypeTab,
                binding.envelopeVp,
                (tab, position) -> {
                    tab.setText(typeNames[position]);
                }
        ).attach();

        // The listener reacts only to later selection changes, which is why the first tab is
        // styled by hand below.
        binding.envelopeTypeTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTabBold(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTabBold(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });


        // 初始：第一个 tab 加粗
        String first = typeNames[0];
        // Bolds the initially selected first tab directly; this assumes the string array has at
        // least one entry.
        SpannableString ss = new SpannableString(first);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, first.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        binding.envelopeTypeTab.getTabAt(0).setText(ss);
    }

    public final void setTabBold(TabLayout.Tab tab, boolean isBold) {
        // The span is rebuilt from the tab's plain text each time, so repeated calls replace the
        // style instead of stacking spans; surrounding whitespace is trimmed off the title.
        String title = tab.getText().toString().trim();
        SpannableString ss = new SpannableString(title);
        ss.setSpan(
                new StyleSpan(isBold ? Typeface.BOLD : Typeface.NORMAL),
                0,
                title.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
        );
        tab.setText(ss);
    }
}
