/*
 * Holds one greenDAO session over a single Database and owns one DAO each for the Money,
 * SearchResult and User entities. The constructor clones each shared DaoConfig so that
 * identity-scope state belongs to this session, applies the requested scope type, builds the DAOs,
 * and registers each one under its entity class with the base session. clear() empties those three
 * identity scopes, and the getters return the same DAO instances for the whole life of the
 * session.
 */
package com.example.sjt.user.gen;

import com.example.sjt.user.model.sql.Money;
import com.example.sjt.user.model.sql.SearchResult;
import com.example.sjt.user.model.sql.User;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig moneyDaoConfig;
    private final DaoConfig searchResultDaoConfig;
    private final DaoConfig userDaoConfig;

    private final MoneyDao moneyDao;
    private final SearchResultDao searchResultDao;
    private final UserDao userDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity cache apart from other sessions built from the
        // same map. The map must hold an entry for each of the three DAO classes; if get() returns
        // null, the clone call throws.
        moneyDaoConfig = daoConfigMap.get(MoneyDao.class).clone();
        moneyDaoConfig.initIdentityScope(type);
        searchResultDaoConfig = daoConfigMap.get(SearchResultDao.class).clone();
        searchResultDaoConfig.initIdentityScope(type);
        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);
        moneyDao = new MoneyDao(moneyDaoConfig, this);
        searchResultDao = new SearchResultDao(searchResultDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        // Registration lets the base session route entity-typed calls such as insert(entity) to
        // the matching DAO.
        registerDao(Money.class, moneyDao);
        registerDao(SearchResult.class, searchResultDao);
        registerDao(User.class, userDao);
    }
    
    /**
     * Drops cached entity instances so that later loads build fresh objects from the database. The
     * DAOs stay registered and usable.
     */
    public void clear() {
        moneyDaoConfig.clearIdentityScope();
        searchResultDaoConfig.clearIdentityScope();
        userDaoConfig.clearIdentityScope();
    }

    public MoneyDao getMoneyDao() {
        return moneyDao;
    }

    public SearchResultDao getSearchResultDao() {
        return searchResultDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

}
