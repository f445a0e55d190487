/*
 * Fluent builder for one swipe-menu button. Every setter returns this so calls can chain, and the
 * getters supply the title, title colour and size, icon and background ids, and dimensions.
 * Example: new SwipeMenuItem(ctx).setTitle("Delete").setWidth(200) gives a 200-pixel button with
 * title size 14 and the default height.
 */
package unnamed;

import android.content.Context;

/**
 * One button of a swipe menu: its title, title style, icon, background and size in pixels
 * (height -1 fills the row).
 */
public class SwipeMenuItem {

    private final Context context;
    private String title;
    private int titleColor;
    /**
     * Defaults are title size 14, width -2 and height -1. titleColor, icon and background start at
     * 0.
     */
    private int titleSize = 14;
    private int icon;
    private int background;
    /**
     * A negative width adds nothing to SwipeMenu.getWidth, so a button left at this default takes
     * no space in the summed width.
     */
    private int width = -2;
    private int height = -1;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public SwipeMenuItem setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SwipeMenuItem setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /** In sp. */
    public SwipeMenuItem setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public SwipeMenuItem setIcon(int resId) {
        this.icon = resId;
        return this;
    }

    public int getIcon() {
        return icon;
    }

    public SwipeMenuItem setBackground(int resId) {
        this.background = resId;
        return this;
    }

    public int getBackground() {
        return background;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getHeight() {
        return height;
    }
}
