/*
 * Keeps one shared instance that prepares incoming-message notifications: it creates the
 * CHANNEL_ID channel, named after the app and at high importance, and holds the push key. Either
 * init overload can be called before notifications are posted. The two-argument one stores the key
 * first, then runs the channel setup.
 */
package com.lanmetix.im.push;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/**
 * Sets up what incoming-message notifications need: the notification channel they are posted
 * on, and the push key the server registered for this app.
 */
public class PushManager {

    public static final String CHANNEL_ID = "im_message";

    private static final PushManager INSTANCE = new PushManager();

    private String pushKey = "";

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A channel that is already registered is left alone, so repeated init calls create it
        // only once.
        if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, AppUtils.getAppName(),
                    NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
    }

    public void init(Context context, String pushKey) {
        this.pushKey = pushKey == null ? "" : pushKey;
        init(context);
    }

    public String getPushKey() {
        return pushKey;
    }
}
