/*
 * A singleton holding the sensitive words in a map keyed by id, kept in insertion order. init sets
 * the user uid, which names the key of the stored update time. loadLocal replaces the map with the
 * copy kept in AppSettings. loadRemote requests page 1 since the stored time, and each successful
 * page saves its records and then requests the next. The server's update time is stored only after
 * the last page, so a sync that stops early starts again from the old time.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.base.db.model.SensitiveWordEntity;
import com.lanmetix.base.http.HttpData;
import com.lanmetix.base.http.api.SensitiveApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The data a signed-in user keeps between launches: the sensitive word list. loadLocal reads the
 * stored copy, loadRemote pages through what changed on the server since the last update time and
 * stores the merged list.
 */
public class UserDataLoader {

    /**
     * userUid is appended so each account keeps its own sync time.
     */
    private static final String UPDATE_TIME = "sensitiveUpdateTime_";
    private static final int PAGE_SIZE = 500;
    private static final UserDataLoader INSTANCE = new UserDataLoader();

    /**
     * This stays empty until init, and then the update-time key has no user suffix.
     */
    private String userUid = "";
    /**
     * A re-sent word with an existing id replaces its entry in place, so the order in which words
     * were first seen is kept.
     */
    private final Map<Long, SensitiveWordEntity> words = new LinkedHashMap<>();

    public static UserDataLoader getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String userUid) {
        this.userUid = userUid == null ? "" : userUid;
    }

    public synchronized void loadLocal() {
        words.clear();
        String json = AppSettings.getInstance().getSensitive();
        if (!json.isEmpty()) {
            List<SensitiveWordEntity> list = JsonCodec.getGson().fromJson(json,
                    new TypeToken<List<SensitiveWordEntity>>() {
                    }.getType());
            if (list != null) {
                for (SensitiveWordEntity word : list) {
                    words.put(word.getId(), word);
                }
            }
        }
    }

    public void loadRemote() {
        // With no stored time, the request sends an empty updateTime.
        loadPage(1, SPUtils.getInstance().getString(UPDATE_TIME + userUid, ""));
    }

    private void loadPage(int page, String updateTime) {
        SensitiveApi api = new SensitiveApi().setPageNumber(page).setPageSize(PAGE_SIZE).setUpdateTime(updateTime);
        // The plain TypeReference has no type of its own; it is resolved from this anonymous
        // callback's type argument, HttpData of SensitiveResult.
        HttpRequests.post(api, new HttpCallback<HttpData<SensitiveApi.SensitiveResult>>(new TypeReference<>()) {
            @Override
            public void onSucceed(HttpData<SensitiveApi.SensitiveResult> result) {
                SensitiveApi.SensitiveResult data = result == null ? null : result.getData();
                // A reply without data or page ends the sync without storing a new time.
                if (data == null || data.getPage() == null) {
                    return;
                }
                List<SensitiveWordEntity> records = data.getPage().getRecords();
                if (records != null) {
                    save(records);
                }
                // Every page uses the same original updateTime. With 3 pages, pages 1, 2 and 3 are
                // fetched, and then the time is stored.
                if (page < data.getPage().getPages()) {
                    loadPage(page + 1, updateTime);
                } else if (data.getUpdateTime() != null) {
                    SPUtils.getInstance().put(UPDATE_TIME + userUid, data.getUpdateTime());
                }
            }

            @Override
            public void onFail(Exception e) {
                // A failed page ends the chain. Pages saved before it stay, but the stored time
                // does not advance.
                Logger.error("sensitive words sync failed: " + e);
            }
        });
    }

    /**
     * synchronized like loadLocal and getWords, so the map is never read while it is being
     * changed.
     */
    private synchronized void save(List<SensitiveWordEntity> records) {
        for (SensitiveWordEntity word : records) {
            words.put(word.getId(), word);
        }
        // The whole merged list is written back on each page, not just the new records.
        AppSettings.getInstance().setSensitive(JsonCodec.getGson().toJson(new ArrayList<>(words.values())));
    }

    public synchronized List<SensitiveWordEntity> getWords() {
        // Returns a copy, so callers neither change the map nor iterate it during an update.
        return new ArrayList<>(words.values());
    }
}
