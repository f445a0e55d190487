/*
 * Two-outcome callback: the profile JSON object on success, or an error code and message.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * A user's profile from the server, as its JSON object, or why it could not be had.
 */
public interface ProfileQueryCallback {

    void onSuccess(JsonObject profile);

    void onFail(int code, String message);
}
