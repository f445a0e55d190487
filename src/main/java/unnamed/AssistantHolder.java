package unnamed;

import android.content.Intent;

/**
 * The assistant conversation (dialog type 6, account 100009). Its service is what opening that
 * conversation starts; a module may set its own, the default opens the chat with the assistant
 * account.
 */
public class AssistantHolder {

    public static final String ASSISTANT_UID = "100009";

    public interface Service {
        void start();
    }

    private static final AssistantHolder INSTANCE = new AssistantHolder();

    private Service service = () -> {
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.im.chat.activity.SingleChatActivity");
        intent.putExtra("chatId", ASSISTANT_UID);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        com.blankj.utilcode.util.Utils.getApp().startActivity(intent);
    };

    public static AssistantHolder getInstance() {
        return INSTANCE;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }
}
