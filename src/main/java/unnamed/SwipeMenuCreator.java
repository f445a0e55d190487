/*
 * Callback that fills a row's left and right menus, given the row's adapter position.
 */
package unnamed;

/**
 * Fills the left and right swipe menus of the row at an adapter position; a row whose menus stay
 * empty cannot be swiped.
 */
public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
