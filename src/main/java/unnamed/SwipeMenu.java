/*
 * Collects buttons in insertion order and sums their widths for sizing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The buttons of one side of a row's swipe menu, in the order they were added.
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> items = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public boolean hasMenuItems() {
        return !items.isEmpty();
    }

    /** The width the menu needs: the sum of its buttons' widths. */
    public int getWidth() {
        int width = 0;
        for (SwipeMenuItem item : items) {
            // Example: widths 120, -2 and 80 sum to 200, because negative values count as 0.
            width += Math.max(item.getWidth(), 0);
        }
        return width;
    }
}
