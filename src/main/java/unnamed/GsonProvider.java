/*
 * Both getters return the same Gson from JsonCodec, so callers using either name share one
 * configuration.
 */
package unnamed;

import com.google.gson.Gson;

/**
 * Hands out the shared Gson of JsonCodec.
 */
public final class GsonProvider {

    public static Gson get() {
        return JsonCodec.getGson();
    }

    public static Gson getGson() {
        return JsonCodec.getGson();
    }
}
