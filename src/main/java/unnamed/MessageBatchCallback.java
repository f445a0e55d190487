/*
 * Callback that receives the fps of deleted messages and whether the delete worked.
 */
package unnamed;

import java.util.List;

/**
 * Result of deleting messages: the fps of the messages deleted, and whether it worked.
 */
public interface MessageBatchCallback {

    void onResult(List<String> fps, boolean success);
}
