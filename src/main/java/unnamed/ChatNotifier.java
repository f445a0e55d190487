/*
 * Static helper that wraps the chat id and the stored message in a RevokedEvent and posts it on
 * EventDispatcher; subscribers pick events by getChatId.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.MsgBean;

/**
 * Tells open chat screens, through the app's event bus, that a message of a chat was recalled.
 */
public class ChatNotifier {

    /**
     * message is the recalled message as it was stored; null when it was not stored here.
     */
    public static void notifyRevoked(String chatId, MsgBean message) {
        EventDispatcher.getInstance().post(new RevokedEvent(chatId, message));
    }

    /**
     * Immutable event; message may be null, so subscribers must check it before use.
     */
    public static class RevokedEvent {
        private final String chatId;
        private final MsgBean message;

        public RevokedEvent(String chatId, MsgBean message) {
            this.chatId = chatId;
            this.message = message;
        }

        public String getChatId() {
            return chatId;
        }

        public MsgBean getMessage() {
            return message;
        }
    }
}
