/*
 * Builds, for one open database, a DAO for each entity type and registers each one under its
 * entity class, so the session's generic entity methods can find the right DAO. The constructor
 * clones the shared per-DAO configs and gives each clone an identity scope of the requested type,
 * which the DAOs then use to cache the entities they load. clear() empties those scopes, and the
 * getters hand out the same DAO objects for the whole life of the session.
 */
package com.lanmetix.imsdk.db.greendao.auto;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;
import com.lanmetix.imsdk.db.greendao.ConversationLastMsgEntity;
import com.lanmetix.imsdk.db.greendao.GroupEntity;
import com.lanmetix.imsdk.db.greendao.MessageTempEntity;
import com.lanmetix.imsdk.db.greendao.RoleConfigEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds one DAO per entity of a database, all sharing its identity scope.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the configs; the identity scopes they carry are what clear() empties.
     */
    private final DaoConfig conversationEntityDaoConfig;
    private final DaoConfig conversationLastMsgEntityDaoConfig;
    private final DaoConfig groupEntityDaoConfig;
    private final DaoConfig messageTempEntityDaoConfig;
    private final DaoConfig roleConfigEntityDaoConfig;

    private final ConversationEntityDao conversationEntityDao;
    private final ConversationLastMsgEntityDao conversationLastMsgEntityDao;
    private final GroupEntityDao groupEntityDao;
    private final MessageTempEntityDao messageTempEntityDao;
    private final RoleConfigEntityDao roleConfigEntityDao;

    /**
     * daoConfigMap must hold an entry for each of the five DAO classes, because a missing one
     * makes get return null and the clone call then throws. The configs are cloned rather than
     * used directly, and initIdentityScope then gives each clone a scope of its own for this
     * session.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        conversationEntityDaoConfig = daoConfigMap.get(ConversationEntityDao.class).clone();
        conversationEntityDaoConfig.initIdentityScope(type);

        conversationLastMsgEntityDaoConfig = daoConfigMap.get(ConversationLastMsgEntityDao.class).clone();
        conversationLastMsgEntityDaoConfig.initIdentityScope(type);

        groupEntityDaoConfig = daoConfigMap.get(GroupEntityDao.class).clone();
        groupEntityDaoConfig.initIdentityScope(type);

        messageTempEntityDaoConfig = daoConfigMap.get(MessageTempEntityDao.class).clone();
        messageTempEntityDaoConfig.initIdentityScope(type);

        roleConfigEntityDaoConfig = daoConfigMap.get(RoleConfigEntityDao.class).clone();
        roleConfigEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its scope, since each DAO is handed its
        // config when it is constructed.
        conversationEntityDao = new ConversationEntityDao(conversationEntityDaoConfig, this);
        conversationLastMsgEntityDao = new ConversationLastMsgEntityDao(conversationLastMsgEntityDaoConfig, this);
        groupEntityDao = new GroupEntityDao(groupEntityDaoConfig, this);
        messageTempEntityDao = new MessageTempEntityDao(messageTempEntityDaoConfig, this);
        roleConfigEntityDao = new RoleConfigEntityDao(roleConfigEntityDaoConfig, this);

        // Registration maps the entity class to its DAO, which the base session looks up when it
        // is given a bare entity.
        registerDao(ConversationEntity.class, conversationEntityDao);
        registerDao(ConversationLastMsgEntity.class, conversationLastMsgEntityDao);
        registerDao(GroupEntity.class, groupEntityDao);
        registerDao(MessageTempEntity.class, messageTempEntityDao);
        registerDao(RoleConfigEntity.class, roleConfigEntityDao);
    }

    /**
     * Drops every cached entity in all five scopes, so later queries build fresh objects from the
     * database instead of returning earlier instances.
     */
    public void clear() {
        conversationEntityDaoConfig.clearIdentityScope();
        conversationLastMsgEntityDaoConfig.clearIdentityScope();
        groupEntityDaoConfig.clearIdentityScope();
        messageTempEntityDaoConfig.clearIdentityScope();
        roleConfigEntityDaoConfig.clearIdentityScope();
    }

    public ConversationEntityDao getConversationEntityDao() {
        return conversationEntityDao;
    }

    public ConversationLastMsgEntityDao getConversationLastMsgEntityDao() {
        return conversationLastMsgEntityDao;
    }

    public GroupEntityDao getGroupEntityDao() {
        return groupEntityDao;
    }

    public MessageTempEntityDao getMessageTempEntityDao() {
        return messageTempEntityDao;
    }

    public RoleConfigEntityDao getRoleConfigEntityDao() {
        return roleConfigEntityDao;
    }
}
