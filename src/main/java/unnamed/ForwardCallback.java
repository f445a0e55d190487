/*
 * One call reports a forward's outcome; ForwardTask always passes null httpData.
 */
package unnamed;

import com.lanmetix.imsdk.http.HttpData;

/**
 * Result of forwarding messages: the server's reply to the last forward request.
 */
public interface ForwardCallback {

    void onResult(boolean isSuccess, HttpData httpData);
}
