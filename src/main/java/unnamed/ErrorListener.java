package unnamed;

/**
 * Told about business errors of the IM connection (type 3: the account is restricted, with the message to show).
 */
public interface ErrorListener {

    void onError(int type, String message);
}
