/*
 * Records, for each chat id, the ids of notifications posted for that chat, so they can be
 * cancelled together later, and offers one shared instance. The add and cancel methods all
 * synchronize on the instance, which guards the ArrayMap, since ArrayMap is not thread-safe by
 * itself.
 */
package unnamed;

import android.util.ArrayMap;

import com.blankj.utilcode.util.NotificationUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationIdTracker {
    public static volatile NotificationIdTracker instance;

    // 存储每个会话ID对应的通知ID列表
    public final ArrayMap<String, List<Integer>> notificationIds = new ArrayMap<>();

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully built instance.
     */
    public static NotificationIdTracker getInstance() {
        if (instance == null) {
            synchronized (NotificationIdTracker.class) {
                if (instance == null) {
                    instance = new NotificationIdTracker();
                }
            }
        }
        return instance;
    }

    /**
     * 添加通知ID
     */
    public synchronized void addNotificationId(String chatId, int notificationId) {
        if (chatId == null) {
            return;
        }

        List<Integer> ids = notificationIds.get(chatId);
        if (ids == null) {
            ids = new ArrayList<>();
        }
        // Duplicate ids are not filtered, so one id can appear twice in a chat's list.
        ids.add(notificationId);

        // 更新Map
        notificationIds.put(chatId, ids);
    }

    /**
     * 取消指定会话的所有通知
     */
    public synchronized void cancelNotifications(String chatId) {
        if (chatId == null) {
            return;
        }

        List<Integer> ids = notificationIds.get(chatId);
        if (ids == null) {
            return;
        }

        // 取消所有通知
        for (Integer id : ids) {
            // Cancels using the chat id as the tag, so this only matches notifications posted with
            // that tag and id.
            NotificationUtils.cancel(chatId, id);
        }

        // 移除该会话的所有ID记录
        notificationIds.remove(chatId);
    }

    /**
     * 取消所有通知
     */
    public synchronized void cancelAllNotifications() {
        // Cancels every notification the app has shown, not only the tracked ones, then forgets
        // all recorded ids.
        NotificationUtils.cancelAll();

        // 清除所有通知ID记录
        notificationIds.clear();

    }
}
