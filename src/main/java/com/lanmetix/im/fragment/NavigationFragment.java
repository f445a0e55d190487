package com.lanmetix.im.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.qzdw.app.R;

/**
 * The bottom bar of the home screen: conversation, friend, discovery and mine tabs, with the
 * unread-message badge on the first and the friend-request badge on the second. Values set before
 * the view exists are applied when it is created.
 */
public class NavigationFragment extends Fragment {

    /** Tab index (as MainActivity numbers its fragments) to the button id. */
    private static final int[] TAB_IDS = {R.attr.rb_conversation, R.attr.rb_friend, R.attr.rb_discovery, R.attr.rb_mine};

    private RadioGroup radioGroup;
    private TextView unreadView;
    private TextView friendApplyView;
    private OnTabListener onTabListener;
    private int unreadCount;
    private int friendApplyCount;
    private boolean discoveryVisible;
    private int checkedIndex;
    /** Set while a tap changes the checked tab, so the click that follows is not a reselect. */
    private boolean checkChanged;

    public interface OnTabListener {
        /** The checked tab was tapped again. */
        void onTabReselected(RadioGroup group, int checkedId);

        void onCheckedChanged(RadioGroup group, int checkedId);
    }

    public void setOnTabListener(OnTabListener listener) {
        this.onTabListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        radioGroup = view.findViewById(R.id.rg_navigation);
        unreadView = view.findViewById(R.id.tv_navigation_unread);
        friendApplyView = view.findViewById(R.id.tv_navigation_friend_apply);
        radioGroup.check(TAB_IDS[checkedIndex]);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            checkChanged = true;
            for (int i = 0; i < TAB_IDS.length; i++) {
                if (TAB_IDS[i] == checkedId) {
                    checkedIndex = i;
                }
            }
            if (onTabListener != null) {
                onTabListener.onCheckedChanged(group, checkedId);
            }
        });
        for (int id : TAB_IDS) {
            RadioButton button = view.findViewById(id);
            button.setOnClickListener(v -> {
                if (checkChanged) {
                    checkChanged = false;
                } else if (onTabListener != null) {
                    onTabListener.onTabReselected(radioGroup, v.getId());
                }
            });
        }
        setUnreadCount(unreadCount);
        setFriendApplyCount(friendApplyCount);
        setDiscoveryVisible(discoveryVisible);
    }

    /** Checks the tab of the given index (0 conversation, 1 friend, 2 discovery, 3 mine). */
    public void checkTab(int index) {
        checkedIndex = index;
        if (radioGroup != null) {
            radioGroup.check(TAB_IDS[index]);
        }
    }

    public void setDiscoveryVisible(boolean visible) {
        discoveryVisible = visible;
        if (radioGroup != null) {
            radioGroup.findViewById(R.attr.rb_discovery).setVisibility(visible ? View.VISIBLE : View.GONE);
            getView().findViewById(R.id.fl_navigation_discovery_badge).setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public void setUnreadCount(int count) {
        unreadCount = count;
        showBadge(unreadView, count);
    }

    public void setFriendApplyCount(int count) {
        friendApplyCount = count;
        showBadge(friendApplyView, count);
    }

    /** Counts above 99 show as "99+"; zero hides the badge. */
    private static void showBadge(TextView view, int count) {
        if (view == null) {
            return;
        }
        if (count > 0) {
            view.setText(count > 99 ? "99+" : String.valueOf(count));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
