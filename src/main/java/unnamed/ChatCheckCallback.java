/*
 * ChatCheckTask calls exactly one of these per check, with a code and a message on failure.
 */
package unnamed;

/**
 * Whether a message may be sent in a chat (friendship, group ban, sensitive words); the text to
 * send when it may.
 */
public interface ChatCheckCallback {

    void onPass(String content);

    void onFail(int code, String message);
}
