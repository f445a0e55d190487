/*
 * Listener for a tap on a swipe-menu button, given the menu and the row's adapter position.
 */
package unnamed;

/**
 * A button of an open swipe menu was tapped; adapterPosition is the row's position in the adapter.
 */
public interface MenuItemClickListener {
    void onItemClick(SwipeMenuInfo menuInfo, int adapterPosition);
}
