/*
 * Holds at most one floating ImageView in the singleton INSTANCE and attaches it directly to the
 * activity's decor view, so it sits above the activity's own content. showFloat always drops the
 * previous button before building a new one, and hideFloatPop either hides it or detaches it.
 * removeFloat is the shared step that detaches the view from whatever parent it has and forgets
 * it. All calls touch views, so they belong on the main thread.
 */
package com.lanmetix.base.quickweb;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.lanmetix.base.R;
import com.lanmetix.base.view.QuickWebFloatListPopup;

import unnamed.ImageLoader;
import unnamed.PopupBuilder;

/**
 * The floating quick-web button: a round icon at the right edge of the screen on top of the
 * current activity; a tap opens the list of open quick-web pages.
 */
public final class QuickWebFloatPopHelper {

    public static final QuickWebFloatPopHelper INSTANCE = new QuickWebFloatPopHelper();

    /**
     * The one button currently shown or hidden. It is null before the first showFloat and after
     * every removeFloat.
     */
    private ImageView floatView;

    private QuickWebFloatPopHelper() {
    }

    /**
     * Shows the button on the activity, moving it there from any other activity. entity's icon
     * (or iconUrl) is shown on it when given; visible false adds it hidden.
     */
    public void showFloat(Activity activity, QuickWebEntity entity, String iconUrl, boolean visible) {
        // Returns before removeFloat, so a button on another activity stays where it is when the
        // target activity is null or finishing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        removeFloat();
        floatView = new ImageView(activity);
        // A 48 dp square, e.g. 144 px at density 3.0, with a 12 dp end margin, centred vertically
        // on the end edge.
        int size = SizeUtils.dp2px(48);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL);
        params.setMarginEnd(SizeUtils.dp2px(12));
        // A non-null entity's icon is used even when that icon is null; iconUrl is read only when
        // entity is null.
        String icon = entity != null ? entity.getIcon() : iconUrl;
        ImageLoader.getInstance().load(icon).placeholder(R.mipmap.default_avatar).circle(true).into(floatView);
        // Each tap builds a fresh list popup on the activity this button was made for.
        floatView.setOnClickListener(v -> new PopupBuilder.Builder(activity)
                .asCustom(new QuickWebFloatListPopup(activity))
                .show());
        // A hidden button is still attached, so hideFloatPop and a later showFloat can still find
        // and remove it.
        floatView.setVisibility(visible ? View.VISIBLE : View.GONE);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(floatView, params);
    }

    /** remove false only hides the button (it comes back with showFloat), true takes it away. */
    public void hideFloatPop(boolean remove) {
        if (floatView == null) {
            return;
        }
        if (remove) {
            removeFloat();
        } else {
            floatView.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the view from any ViewGroup parent, not only the decor view, and clears the field
     * even when the view had no parent.
     */
    private void removeFloat() {
        if (floatView != null && floatView.getParent() instanceof ViewGroup) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
        }
        floatView = null;
    }
}
