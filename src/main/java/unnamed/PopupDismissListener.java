package unnamed;

/**
 * A popup callback for callers that only react to the popup closing.
 */
public class PopupDismissListener extends PopupStateCallback {
}
