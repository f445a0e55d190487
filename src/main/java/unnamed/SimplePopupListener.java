package unnamed;

/**
 * A popup callback for callers that react to the popup showing.
 */
public class SimplePopupListener extends PopupStateCallback {
}
