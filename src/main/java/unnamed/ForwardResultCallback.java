/*
 * One call per forward: a success flag, plus the reply data when there is any.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;

/**
 * Outcome of forwarding messages; on failure data carries the server's code (and its argument,
 * e.g. the group concerned), or is null.
 */
public interface ForwardResultCallback {

    void onResult(boolean success, HttpData data);
}
