/*
 * Collects two dp spacings and turns them into a GridSpacing decoration, converting to pixels once
 * in build. Setter calls made after build therefore do not affect a decoration already built.
 * GridSpacing reads the span count from the list's layout manager on every pass and treats any
 * manager that is not a GridLayoutManager as a single column.
 */
package com.lanmetix.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the spacing of a grid list: a horizontal gap between the columns and a vertical gap
 * between the rows, in dp.
 */
public class XGridBuilder {

    public final Context context;
    public float hLineSpacing;
    public float vLineSpacing;

    public XGridBuilder(Context context) {
        this.context = context;
    }

    /** The gap between two rows. */
    public XGridBuilder setHLineSpacing(float spacing) {
        this.hLineSpacing = spacing;
        return this;
    }

    /** The gap between two columns. */
    public XGridBuilder setVLineSpacing(float spacing) {
        this.vLineSpacing = spacing;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        return new GridSpacing(dp2px(hLineSpacing), dp2px(vLineSpacing));
    }

    private int dp2px(float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static class GridSpacing extends RecyclerView.ItemDecoration {
        private final int rowGap;
        private final int columnGap;

        public GridSpacing(int rowGap, int columnGap) {
            this.rowGap = rowGap;
            this.columnGap = columnGap;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            int spanCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The column is computed from the position alone, which assumes every item spans
            // exactly one column.
            int column = position % spanCount;
            // Each cell gives up an equal share of the column gaps, so all columns keep one width.
            outRect.left = column * columnGap / spanCount;
            // With 3 columns and a 30px gap, column 0 gets left 0 and right 20, column 1 gets 10
            // and 10, and column 2 gets 20 and 0. Each cell gives up 20px and neighbours end up
            // 30px apart.
            outRect.right = columnGap - (column + 1) * columnGap / spanCount;
            // Every item after the first row gets the row gap above it, so there is no gap above
            // the first row or below the last one.
            outRect.top = position >= spanCount ? rowGap : 0;
        }
    }
}
