/*
 * Keeps one shared, replaceable Service for the payment notice conversation, so callers run
 * getInstance().getService().start() without knowing which screen opens.
 */
package unnamed;

import android.content.Intent;

/**
 * The payment notice conversation (dialog type 6, account 100009). Its service is what opening
 * that conversation starts; a module may set its own, the default opens the payment notices.
 */
public class AssistantHolder {

    public static final String ASSISTANT_UID = "100009";

    public interface Service {
        void start();
    }

    private static final AssistantHolder INSTANCE = new AssistantHolder();

    /**
     * The default looks up the payment notice screen by class name through ActivityRouter.
     */
    private Service service = () -> {
        Intent intent = ActivityRouter.buildIntent("com.lanmetix.redpack.activity.PaymentNoticeActivity");
        // The start is made from the application context rather than an activity, so a new task is
        // needed.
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
