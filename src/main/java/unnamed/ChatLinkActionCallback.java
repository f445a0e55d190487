/*
 * Shared by ChatLinkSendTask and ChatLinkEditTask, each of which calls exactly one method per
 * request.
 */
package unnamed;

/**
 * Result of sending or editing a chat link.
 */
public interface ChatLinkActionCallback {

    void onSuccess();

    void onFail(int code, String message);
}
