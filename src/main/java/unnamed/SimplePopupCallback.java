package unnamed;

/**
 * A popup callback with every method a no-op, for callers that override a few.
 */
public class SimplePopupCallback extends PopupStateCallback {
}
