/*
 * Keeps a static map from chat type to Resolver; registering a chat type again replaces the
 * earlier resolver, and getResolvers returns the live map.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ResolverRegistry {

    public static final Map<String, Resolver> resolvers = new HashMap<>();
    public static Map<String, Resolver> getResolvers() {
        return resolvers;
    }
   public static void register(String chatType, Resolver resolver) {
        resolvers.put(chatType, resolver);
    }
    public interface Resolver {
        String resolve(MessageHistory messageHistory);
    }
}
