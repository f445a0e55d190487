package unnamed;

/**
 * Result of the server's text check: whether the text may be sent, and the text with its
 * sensitive words masked.
 */
public interface TextCheckCallback {

    void onResult(boolean pass, String filteredText);

    void onFail(int code, String message);
}
