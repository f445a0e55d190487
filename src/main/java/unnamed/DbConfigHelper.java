/*
 * Reads and writes role config rows in the database of the user AppSession reports. The DAO is
 * looked up on every call, so it always follows the current user. Saves replace rows with the same
 * key in one transaction; reads return every row or the first row with a given role id.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.RoleConfigEntity;
import com.lanmetix.imsdk.db.greendao.auto.RoleConfigEntityDao;

import java.util.List;

/**
 * Role config table access in the current user's database.
 */
public class DbConfigHelper {

    private static final DbConfigHelper INSTANCE = new DbConfigHelper();

    public static DbConfigHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Goes through DaoSessionManager each time, which also makes this user's session the one its
     * temp-message methods use.
     */
    private RoleConfigEntityDao getDao() {
        return DaoSessionManager.getInstance()
                .getDaoSession(AppSession.getInstance().getUserInfo().getUserId())
                .getRoleConfigEntityDao();
    }

    public String getRoleConfigTableName() {
        return RoleConfigEntityDao.TABLENAME;
    }

    public void saveRoleConfigs(List<RoleConfigEntity> configs) {
        // Writes the whole list in one transaction, overwriting rows whose key already exists.
        getDao().insertOrReplaceInTx(configs);
    }

    public List<RoleConfigEntity> getRoleConfigs() {
        return getDao().loadAll();
    }

    /** The config of this role id, or null when none is stored (or the user has no role id). */
    public RoleConfigEntity getRoleConfig(Integer roleId) {
        if (roleId == null) {
            return null;
        }
        // limit(1) returns at most one row even if several share the role id; no order is set, so
        // which one is not fixed.
        List<RoleConfigEntity> list = getDao().queryBuilder()
                .where(RoleConfigEntityDao.Properties.RoleId.eq(roleId)).limit(1).list();
        return list.isEmpty() ? null : list.get(0);
    }
}
