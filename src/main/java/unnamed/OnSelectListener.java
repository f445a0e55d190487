/*
 * One method receives the picked entry's position and its text together.
 */
package unnamed;

/**
 * Receives the entry picked from a list popup built by PopupBuilder: its position and text.
 */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
