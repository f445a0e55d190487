/*
 * Reserves room for a divider drawable in getItemOffsets and paints it into that room in onDraw,
 * using the same rules in both places: hasDividerAfter decides the gap after each item, and
 * showFirst adds one before item 0. The orientation is compared with LinearLayoutManager.VERTICAL,
 * and any other value is treated as horizontal. Each divider spans the list's inner width (or
 * height), inside its padding.
 */
package com.lanmetix.base.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider drawable between the rows (or columns, for a horizontal list) of a RecyclerView.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Drawable divider;
    private final boolean hideLast;
    private final boolean showFirst;
    private final boolean skipFirst;

    /**
     * @param hideLast no divider after the last item
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId, boolean hideLast) {
        this(context, orientation, drawableId, hideLast, false, false);
    }

    /**
     * @param hideLast  no divider after the last item
     * @param showFirst a divider before the first item too
     * @param skipFirst no divider after the first item (a header row)
     */
    public RecycleViewDivider(Context context, int orientation, int drawableId, boolean hideLast,
                              boolean showFirst, boolean skipFirst) {
        this.orientation = orientation;
        // The drawable is fetched once. If it is null, size() returns 0 and onDraw returns early,
        // so the list gets neither gaps nor lines.
        this.divider = ContextCompat.getDrawable(context, drawableId);
        this.hideLast = hideLast;
        this.showFirst = showFirst;
        this.skipFirst = skipFirst;
    }

    private int size() {
        if (divider == null) {
            return 0;
        }
        int size = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        // A drawable with no intrinsic size, such as a ColorDrawable, which reports -1, still gets
        // one pixel.
        return Math.max(size, 1);
    }

    private boolean hasDividerAfter(int position, RecyclerView.State state) {
        // A child with no adapter position, for example one being removed, gets no trailing gap.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (skipFirst && position == 0) {
            return false;
        }
        // With hideLast and 10 items, positions 0 to 8 get a divider and position 9 does not. The
        // count comes from the state, so it reflects the current layout pass.
        return !(hideLast && position == state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int before = showFirst && position == 0 ? size() : 0;
        int after = hasDividerAfter(position, state) ? size() : 0;
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        int size = size();
        // Only attached children are visited, so dividers are drawn only for items currently laid
        // out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (orientation == LinearLayoutManager.VERTICAL) {
                if (showFirst && position == 0) {
                    // The leading divider fills the gap above the first child, from its top minus
                    // size up to its top, which is the room getItemOffsets reserved.
                    divider.setBounds(parent.getPaddingLeft(), child.getTop() - size, parent.getWidth() - parent.getPaddingRight(), child.getTop());
                    divider.draw(c);
                }
                if (hasDividerAfter(position, state)) {
                    divider.setBounds(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + size);
                    divider.draw(c);
                }
            } else {
                if (showFirst && position == 0) {
                    divider.setBounds(child.getLeft() - size, parent.getPaddingTop(), child.getLeft(), parent.getHeight() - parent.getPaddingBottom());
                    divider.draw(c);
                }
                if (hasDividerAfter(position, state)) {
                    divider.setBounds(child.getRight(), parent.getPaddingTop(), child.getRight() + size, parent.getHeight() - parent.getPaddingBottom());
                    divider.draw(c);
                }
            }
        }
    }
}
