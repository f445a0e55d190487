/*
 * Forwards to GsonProvider's Gson; nothing is created or cached here.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * The shared Gson for reading message bodies.
 */
public class JsonHelper {

    public static Gson getGson() {
        return GsonProvider.getGson();
    }
}
