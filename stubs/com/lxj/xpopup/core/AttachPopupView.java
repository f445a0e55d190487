// Stand-in for XPopup (com.lxj.xpopup, not served by the registry here): a popup whose content is
// placed next to an anchor view (setAtView): below it, or above when there is no room below,
// unless setPopupPosition picks the side.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    private boolean placedAbove;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
    }

    @Override
    PopupAnimation defaultAnimation() {
        return placedAbove ? PopupAnimation.ScrollAlphaFromBottom : PopupAnimation.ScrollAlphaFromTop;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View content = getPopupContentView();
        View anchor = getAtView();
        if (content == null || anchor == null) {
            return;
        }
        int[] popupLocation = new int[2];
        getLocationInWindow(popupLocation);
        int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        int anchorLeft = anchorLocation[0] - popupLocation[0];
        int anchorTop = anchorLocation[1] - popupLocation[1];
        int anchorRight = anchorLeft + anchor.getWidth();
        int anchorBottom = anchorTop + anchor.getHeight();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int offsetX = getOffsetX();
        int offsetY = getOffsetY();
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        int x;
        int y;
        PopupPosition position = getPopupPosition();
        if (position == PopupPosition.Left || position == PopupPosition.Right) {
            x = position == PopupPosition.Left ? anchorLeft - width - offsetX : anchorRight + offsetX;
            y = anchorTop + offsetY;
            placedAbove = false;
        } else {
            boolean roomBelow = anchorBottom + offsetY + height <= getHeight();
            boolean roomAbove = anchorTop - offsetY - height >= 0;
            placedAbove = position == PopupPosition.Top
                    || (position == null && !roomBelow && roomAbove);
            y = placedAbove ? anchorTop - offsetY - height : anchorBottom + offsetY;
            // Lined up with the anchor's start edge, or its end edge when that keeps it on screen.
            x = rtl ? anchorRight - width - offsetX : anchorLeft + offsetX;
            if (!rtl && x + width > getWidth()) {
                x = anchorRight - width - offsetX;
            } else if (rtl && x < 0) {
                x = anchorLeft + offsetX;
            }
        }
        x = Math.max(0, Math.min(x, getWidth() - width));
        y = Math.max(0, Math.min(y, getHeight() - height));
        content.layout(x, y, x + width, y + height);
    }
}
