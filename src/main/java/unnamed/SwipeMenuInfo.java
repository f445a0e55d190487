/*
 * Immutable record of a tapped swipe-menu button. It holds the list view it came from so that a
 * handler can close the open menu after acting.
 */
package unnamed;

import com.lanmetix.im.pop.MySwipeRecyclerView;

/**
 * Which swipe menu button was tapped: the side of the menu (LEFT or RIGHT) and the button's index
 * in that side's menu. close() folds the menu away.
 */
public class SwipeMenuInfo {

    /**
     * side holds one of these two values, which have opposite signs; the constructor does not
     * check it.
     */
    public static final int LEFT = 1;
    public static final int RIGHT = -1;

    private final MySwipeRecyclerView recyclerView;
    private final int side;
    private final int menuIndex;

    public SwipeMenuInfo(MySwipeRecyclerView recyclerView, int side, int menuIndex) {
        this.recyclerView = recyclerView;
        this.side = side;
        this.menuIndex = menuIndex;
    }

    public void close() {
        recyclerView.smoothCloseMenu();
    }

    public int getSide() {
        return side;
    }

    public int getMenuIndex() {
        return menuIndex;
    }
}
