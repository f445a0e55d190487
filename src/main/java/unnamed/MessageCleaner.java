/*
 * Callback for clearing a chat's stored history, told whether clearing worked.
 */
package unnamed;

/**
 * Clearing the stored history of a chat; Callback is told whether it worked.
 */
public class MessageCleaner {

    public interface Callback {
        void onCleared(boolean isSuccess);
    }
}
