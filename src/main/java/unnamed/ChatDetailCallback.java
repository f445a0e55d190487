/*
 * Single callback from ChatDetailTask; the list is empty when nothing qualifies.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The files received in a chat, newest first.
 */
public interface ChatDetailCallback {

    void onResult(ArrayList<ReceivedFile> files);
}
