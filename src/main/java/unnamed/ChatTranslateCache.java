/*
 * Two-level map whose outer key is userUid + "_" + dialogId, with one inner map per dialog;
 * clearTranslate removes whole dialogs and never single entries.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Translations of chat messages already shown, per user and dialog ("" for the user's default
 * settings), so that a message is not translated twice with the same settings.
 */
public final class ChatTranslateCache {

    private static final ChatTranslateCache INSTANCE = new ChatTranslateCache();

    private final Map<String, Map<String, String>> cache = new ConcurrentHashMap<>();

    public static ChatTranslateCache getInstance() {
        return INSTANCE;
    }

    /**
     * Drops the translations kept for the dialog; for dialog "" (the default settings) every
     * dialog of the user is dropped, since they all follow the defaults.
     */
    public void clearTranslate(String userUid, String dialogId) {
        if (dialogId == null || dialogId.isEmpty()) {
            // For example, user "u1" with dialog "" removes both "u1_g9" and "u1_p3"; a null
            // dialog id counts as empty.
            cache.keySet().removeIf(key -> key.startsWith(userUid + "_"));
        } else {
            cache.remove(userUid + "_" + dialogId);
        }
    }
}
