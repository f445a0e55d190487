/*
 * Registry for one ChatService: screens set and clear themselves, and getChatService returns the
 * no-op NONE when nothing is set, so callers never check for null.
 */
package unnamed;

/**
 * Holds the chat service of the chat screen in front; without one the calls go nowhere.
 */
public class ChatServiceManager {

    private static final ChatServiceManager INSTANCE = new ChatServiceManager();
    private static final ChatService NONE = (type, hasPayPassword, chatId, desc) -> {
    };

    /**
     * Volatile so that a service set on one thread is seen by the others.
     */
    private volatile ChatService chatService;

    public static ChatServiceManager getInstance() {
        return INSTANCE;
    }

    public ChatService getChatService() {
        ChatService service = chatService;
        return service != null ? service : NONE;
    }

    public void setChatService(ChatService service) {
        this.chatService = service;
    }

    /**
     * Drops the service only if it is still the given one.
     */
    public void clearChatService(ChatService service) {
        // Compared by identity, so a screen that leaves after a newer one registered leaves the
        // newer one in place.
        if (this.chatService == service) {
            this.chatService = null;
        }
    }
}
