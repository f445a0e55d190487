/*
 * onSuccess carries no data; onFail gives a numeric code with a message.
 */
package unnamed;

/**
 * Outcome of changing a group's name, avatar or the user's nickname in it.
 */
public interface NicknameCallback {

    void onSuccess();

    void onFail(int code, String message);
}
