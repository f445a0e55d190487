// Stand-in for XPopup (com.lxj.xpopup, not served by the registry here): the frame holding a
// popup's content; it keeps the content within the popup's getMaxWidth()/getMaxHeight() and,
// being clickable, keeps touches on the content from counting as touches outside.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

final class PopupContainer extends FrameLayout {

    private final BasePopupView popup;

    PopupContainer(Context context, BasePopupView popup) {
        super(context);
        this.popup = popup;
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, popup.getMaxWidth()),
                limit(heightMeasureSpec, popup.getMaxHeight()));
    }

    private static int limit(int measureSpec, int max) {
        if (max <= 0) {
            return measureSpec;
        }
        int mode = MeasureSpec.getMode(measureSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        return MeasureSpec.makeMeasureSpec(Math.min(MeasureSpec.getSize(measureSpec), max), mode);
    }
}
