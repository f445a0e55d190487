package unnamed;

import com.blankj.utilcode.util.Utils;
import com.lanmetix.imsdk.db.greendao.MessageTempEntity;
import com.lanmetix.imsdk.db.greendao.auto.DaoMaster;
import com.lanmetix.imsdk.db.greendao.auto.DaoSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens the logged-in user's database ("im_<uid>.db", one per user) and hands out its DaoSession.
 * Asking for another uid opens that user's and leaves the earlier one open: work for the earlier
 * user may still run on another thread, and closing a database under it and opening it again
 * later gave two connections to one file, the second refused with "database is locked".
 */
public class DaoSessionManager {

    private static final DaoSessionManager INSTANCE = new DaoSessionManager();

    private final Map<String, DaoMaster.DevOpenHelper> helpers = new HashMap<>();
    private final Map<String, DaoSession> sessions = new HashMap<>();
    private DaoSession daoSession;

    public static DaoSessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized DaoSession getDaoSession(String uid) {
        daoSession = sessions.get(uid);
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(Utils.getApp(), "im_" + uid + ".db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
            helpers.put(uid, helper);
            sessions.put(uid, daoSession);
        }
        return daoSession;
    }

    /**
     * Messages left in the temp table of the logged-in user's database (still sending when the
     * app last stopped).
     */
    public synchronized List<MessageTempEntity> getTempMessages() {
        return getDaoSession(AppConfigManager.getConfig().getUserId()).getMessageTempEntityDao().loadAll();
    }

    public synchronized void clearTempMessages() {
        getDaoSession(AppConfigManager.getConfig().getUserId()).getMessageTempEntityDao().deleteAll();
    }

    public synchronized void closeSession() {
        for (DaoSession session : sessions.values()) {
            session.clear();
        }
        for (DaoMaster.DevOpenHelper helper : helpers.values()) {
            helper.close();
        }
        sessions.clear();
        helpers.clear();
        daoSession = null;
    }
}
