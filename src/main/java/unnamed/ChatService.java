/*
 * Implemented by the open chat screen and reached through ChatServiceManager, which returns a
 * no-op service when no screen is registered.
 */
package unnamed;

/**
 * What the open chat screen offers to other modules: updateChatSetting gives it whether the user
 * has a pay password and the text shown after its title (type 1 a one-to-one chat, 2 a group).
 */
public interface ChatService {

    void updateChatSetting(int type, boolean hasPayPassword, String chatId, String desc);
}
