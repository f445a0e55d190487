/*
 * One process-wide map from item type to row creator, shared by every caller; register replaces an
 * earlier creator for the same type, and get returns null for a type never registered.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Item type -> creator of its chat row holder. A holder registers its creator the first time
 * one of its kind is built; the message list makes the later ones through it.
 */
public class ViewTypeRegistry {

    /**
     * A concurrent map, so lookups and registrations from different threads need no lock.
     */
    private static final Map<Integer, HolderCreator> CREATORS = new ConcurrentHashMap<>();

    public static boolean contains(int type) {
        return CREATORS.containsKey(type);
    }

    public static void register(int type, HolderCreator creator) {
        CREATORS.put(type, creator);
    }

    public static HolderCreator get(int type) {
        return CREATORS.get(type);
    }
}
