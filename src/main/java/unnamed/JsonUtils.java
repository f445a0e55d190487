/*
 * Two aliases that both return JsonCodec's single Gson, so every name here shares one instance.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Hands out the shared Gson of JsonCodec.
 */
public final class JsonUtils {

    public static Gson getInstance() {
        return JsonCodec.getGson();
    }

    public static Gson getGson() {
        return JsonCodec.getGson();
    }
}
