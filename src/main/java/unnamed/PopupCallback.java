/*
 * Single-method interface, so a menu popup's caller can pass a lambda.
 */
package unnamed;

/**
 * Told which row of a menu popup was tapped: its number (from 1) and its text.
 */
public interface PopupCallback {
    void onMenuItemClick(int item, String text);
}
