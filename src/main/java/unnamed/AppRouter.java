/*
 * Starts a screen of another module from its class name, so callers need no compile-time link to
 * it. The singleton hands out one RouterChatService, which builds the Intent through
 * ActivityRouter, adds the red packet id as the "redId" extra and starts it.
 */
package unnamed;

import android.content.Intent;

/**
 * Opens screens of other modules by name, so the chat module needs no compile-time reference
 * to them.
 */
public class AppRouter {

    private static final AppRouter INSTANCE = new AppRouter();
    private final RouterChatService chatService = new RouterChatService();

    public static AppRouter getInstance() {
        return INSTANCE;
    }

    public RouterChatService getChatService() {
        return chatService;
    }

    public static class RouterChatService {

        /**
         * The detail screen of a red packet (who took how much).
         */
        public void openRedPacketDetail(String redId) {
            Intent intent = ActivityRouter.buildIntent("com.lanmetix.redpack.activity.EnvelopeDetailActivity");
            intent.putExtra("redId", redId);
            // The start goes through the application context, not an activity, and Android
            // requires FLAG_ACTIVITY_NEW_TASK for that.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            com.blankj.utilcode.util.Utils.getApp().startActivity(intent);
        }
    }
}
