/*
 * Collects dp sizes, a drawable and two flags; build converts them to pixels once and passes them
 * to a LinearDivider. LinearDivider reserves the line height below each item, and above item 0
 * when asked, in getItemOffsets, then paints the drawable into that room in onDraw. The painting
 * follows each child's margins and translation, so lines move with animated items. Changes made to
 * the builder after build do not reach the returned decoration.
 */
package com.lanmetix.base.view.custom.xdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds a divider for a vertical linear list. Sizes are given in dp. The line is drawn between
 * items; the one above the first item and the one below the last item only when asked for.
 */
public class XLinearBuilder {

    public final Context context;
    /**
     * A value of -1 means no spacing was set. build checks for spacing >= 0, so setSpacing(0)
     * gives a line with zero height.
     */
    public float spacing = -1;
    public Drawable drawable;
    public float leftPadding;
    public float rightPadding;
    public boolean showLastLine;
    public boolean showFirstTopLine;

    public XLinearBuilder(Context context) {
        this.context = context;
    }

    /** Line height in dp; without it a drawable keeps its own height. */
    public XLinearBuilder setSpacing(float spacing) {
        this.spacing = spacing;
        return this;
    }

    public XLinearBuilder setColor(@ColorInt int color) {
        // A colour and a drawable share one field, so whichever of setColor, setColorRes or
        // setDrawable is called last wins.
        this.drawable = new ColorDrawable(color);
        return this;
    }

    public XLinearBuilder setColorRes(@ColorRes int colorRes) {
        return setColor(ContextCompat.getColor(context, colorRes));
    }

    public XLinearBuilder setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public XLinearBuilder setLeftPadding(float leftPadding) {
        this.leftPadding = leftPadding;
        return this;
    }

    public XLinearBuilder setRightPadding(float rightPadding) {
        this.rightPadding = rightPadding;
        return this;
    }

    public XLinearBuilder setShowLastLine(boolean showLastLine) {
        this.showLastLine = showLastLine;
        return this;
    }

    public XLinearBuilder setShowFirstTopLine(boolean showFirstTopLine) {
        this.showFirstTopLine = showFirstTopLine;
        return this;
    }

    public RecyclerView.ItemDecoration build() {
        int height;
        // The height is chosen in this order: an explicit spacing, then the drawable's own
        // positive height, then 1dp. For example, a ColorDrawable reports -1 and so gets 1dp.
        if (spacing >= 0) {
            height = dp2px(spacing);
        } else if (drawable != null && drawable.getIntrinsicHeight() > 0) {
            height = drawable.getIntrinsicHeight();
        } else {
            height = dp2px(1);
        }
        return new LinearDivider(drawable, height, dp2px(leftPadding), dp2px(rightPadding),
                showFirstTopLine, showLastLine);
    }

    private int dp2px(float dp) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
        // A positive size under one pixel, like 0.5dp at density 1, still draws one pixel.
        return dp > 0 && px < 1 ? 1 : (int) (px + 0.5f);
    }

    public static class LinearDivider extends RecyclerView.ItemDecoration {
        public final Drawable drawable;
        public final int height;
        public final int leftPadding;
        public final int rightPadding;
        public final boolean showFirstTopLine;
        public final boolean showLastLine;

        public LinearDivider(Drawable drawable, int height, int leftPadding, int rightPadding,
                             boolean showFirstTopLine, boolean showLastLine) {
            this.drawable = drawable;
            this.height = height;
            this.leftPadding = leftPadding;
            this.rightPadding = rightPadding;
            this.showFirstTopLine = showFirstTopLine;
            this.showLastLine = showLastLine;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // A child with no adapter position, for example one being removed, gets no reserved
            // space.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            int top = position == 0 && showFirstTopLine ? height : 0;
            // With 5 items and showLastLine off, positions 0 to 3 get a bottom gap and position 4
            // gets none. A top gap appears only on item 0, and only with showFirstTopLine.
            int bottom = isLast(position, state) && !showLastLine ? 0 : height;
            outRect.set(0, top, 0, bottom);
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // The offsets are reserved even without a drawable, so in that case the gaps remain
            // but stay empty.
            if (drawable == null) {
                return;
            }
            int left = parent.getPaddingLeft() + leftPadding;
            int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                if (position == RecyclerView.NO_POSITION) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                if (position == 0 && showFirstTopLine) {
                    // The top line ends at the top of the child's margin box, shifted by its
                    // translationY, so it moves with the item during animations.
                    int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                    drawable.setBounds(left, bottom - height, right, bottom);
                    drawable.draw(c);
                }
                if (isLast(position, state) && !showLastLine) {
                    continue;
                }
                // The line starts just below the bottom margin and follows translationY, using the
                // same rule as the top line.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                drawable.setBounds(left, top, right, top + height);
                drawable.draw(c);
            }
        }

        private boolean isLast(int position, RecyclerView.State state) {
            // The last item is judged against the state's item count for this layout pass, not
            // against the visible children.
            return position == state.getItemCount() - 1;
        }
    }
}
