/*
 * LookupTask calls these on the main thread, with the server's JSON object or a failure code and
 * message.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * What a scanned code stands for (a user, a group), as the server describes it, or why it could
 * not be looked up.
 */
public interface LookupCallback {

    void onResult(JsonObject result);

    void onFail(int code, String message);
}
