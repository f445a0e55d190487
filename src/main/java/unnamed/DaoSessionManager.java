package unnamed;

import com.blankj.utilcode.util.Utils;
import com.lanmetix.imsdk.db.greendao.MessageTempEntity;
import com.lanmetix.imsdk.db.greendao.auto.DaoMaster;
import com.lanmetix.imsdk.db.greendao.auto.DaoSession;

import java.util.List;

/**
 * Opens the logged-in user's database ("im_<uid>.db", one per user) and hands out its DaoSession.
 * Asking for another uid closes the open database and opens that user's.
 */
public class DaoSessionManager {

    private static final DaoSessionManager INSTANCE = new DaoSessionManager();

    private String uid;
    private DaoMaster.DevOpenHelper helper;
    private DaoSession daoSession;

    public static DaoSessionManager getInstance() {
        return INSTANCE;
    }

    public synchronized DaoSession getDaoSession(String uid) {
        if (daoSession == null || !uid.equals(this.uid)) {
            closeSession();
            helper = new DaoMaster.DevOpenHelper(Utils.getApp(), "im_" + uid + ".db");
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
            this.uid = uid;
        }
        return daoSession;
    }

    /** Messages left in the temp table of the open database (still sending when the app last stopped). */
    public synchronized List<MessageTempEntity> getTempMessages() {
        return daoSession.getMessageTempEntityDao().loadAll();
    }

    public synchronized void clearTempMessages() {
        daoSession.getMessageTempEntityDao().deleteAll();
    }

    public synchronized void closeSession() {
        if (daoSession != null) {
            daoSession.clear();
            daoSession = null;
        }
        if (helper != null) {
            helper.close();
            helper = null;
        }
        uid = null;
    }
}
