/*
 * Stores friend requests through SPUtils as a JSON array under a per-user key. Every public method
 * is synchronized and does a full load, change and store, so no map survives between calls.
 * Entries sit in a LinkedHashMap keyed by hash key: insertion order is kept, and a repeated key
 * replaces the old entry in its original place.
 */
package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.base.http.model.LoginModel;
import com.lanmetix.imsdk.contact.model.FriendApplyEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The friend requests of the signed-in user, one per hash key, kept as JSON per user so the
 * unread badge survives restarts.
 */
public class FriendApplyManager {

    private static final String KEY = "friendApplyList_";
    private static final FriendApplyManager INSTANCE = new FriendApplyManager();

    public static FriendApplyManager getInstance() {
        return INSTANCE;
    }

    private String key() {
        LoginModel login = AppSettings.getInstance().getLoginInfo();
        // With no login info the bare prefix is the key, shared by every call made while signed
        // out.
        return KEY + (login == null ? "" : login.getUserUID());
    }

    private Map<String, FriendApplyEntity> load() {
        String json = SPUtils.getInstance().getString(key(), "");
        Map<String, FriendApplyEntity> map = new LinkedHashMap<>();
        // An absent or empty preference gives an empty map; a JSON null parses to a null list,
        // which the check below skips.
        if (!json.isEmpty()) {
            List<FriendApplyEntity> list = JsonCodec.getGson().fromJson(json,
                    new TypeToken<List<FriendApplyEntity>>() {
                    }.getType());
            if (list != null) {
                for (FriendApplyEntity entity : list) {
                    // A later entry with the same hash key overwrites an earlier one, so the map
                    // holds one request per key.
                    map.put(entity.getHashKey(), entity);
                }
            }
        }
        return map;
    }

    private void store(Map<String, FriendApplyEntity> map) {
        // The values are written back as a list, the same type load parses, so a stored array
        // round-trips.
        SPUtils.getInstance().put(key(), JsonCodec.getGson().toJson(new ArrayList<>(map.values())));
    }

    /** Adds the requests, a request already kept under the same hash key is replaced. */
    public synchronized void saveAll(List<FriendApplyEntity> list) {
        Map<String, FriendApplyEntity> map = load();
        for (FriendApplyEntity entity : list) {
            map.put(entity.getHashKey(), entity);
        }
        store(map);
    }

    public synchronized void add(FriendApplyEntity entity) {
        Map<String, FriendApplyEntity> map = load();
        map.put(entity.getHashKey(), entity);
        store(map);
    }

    public synchronized List<FriendApplyEntity> getAll() {
        return new ArrayList<>(load().values());
    }

    /** Requests not yet seen on the new-friend screen. */
    public synchronized int getUnreadCount() {
        int count = 0;
        for (FriendApplyEntity entity : load().values()) {
            // A null isRead counts as unread, the same as 0.
            if (entity.getIsRead() == null || entity.getIsRead() == 0) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllRead() {
        Map<String, FriendApplyEntity> map = load();
        for (FriendApplyEntity entity : map.values()) {
            entity.setIsRead(1);
        }
        store(map);
    }
}
