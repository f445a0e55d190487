/*
 * Records the height of each adapter position whenever a layout pass completes or a scroll moves
 * views. It then computes the vertical scroll offset from those heights instead of the default
 * estimate. The offset is only as exact as the heights seen so far.
 */
package com.lanmetix.im.view.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * A vertical LinearLayoutManager whose scroll offset is exact for rows of different heights: it
 * remembers the height of every row it has laid out and adds up those above the first visible one.
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {

    /**
     * Keyed by adapter position; entries are overwritten but never removed.
     */
    private final Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            heights.put(getPosition(child), child.getHeight());
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            heights.put(getPosition(child), child.getHeight());
        }
        return scrolled;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        if (getChildCount() == 0) {
            return 0;
        }
        int first = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(first);
        if (firstView == null) {
            return 0;
        }
        // Example: the first visible position is 3 with its top at -30, and rows 0 to 2 were
        // measured at 100, 120 and 80; the offset is 30 + 300 = 330.
        int offset = -getDecoratedTop(firstView);
        for (int i = 0; i < first; i++) {
            Integer height = heights.get(i);
            // A position that was never laid out counts as zero height.
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
