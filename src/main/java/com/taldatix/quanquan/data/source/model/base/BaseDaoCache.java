/*
 * Shares one greenDAO database among all cache instances through static fields, touched only under
 * the class lock. The first session request opens the helper for the caller's Application, and
 * later requests reuse it. When an instance built with a different Application asks, openHelper()
 * closes the old helper and both sessions are rebuilt. Subclasses implement the abstract store
 * operations on top of getWritableDaoSession() and getReadDaoSession().
 */
package com.taldatix.quanquan.data.source.model.base;

import android.app.Application;

import com.taldatix.quanquan.data.beans.DaoMaster;
import com.taldatix.quanquan.data.beans.DaoSession;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import java.util.List;

/**
 * Base of the greenDAO caches. The process keeps one database, "quanquan-db", opened on first use
 * from the Application, with one session for writing and one for reading over it. Each subclass
 * stores one entity type T through the operations below.
 */
public abstract class BaseDaoCache<T> {
    private static final String DB_NAME = "quanquan-db";

    /**
     * Marks which Application the static helper and sessions belong to; it is compared by
     * reference, not with equals.
     */
    private static Application sApplication;
    private static DaoMaster.DevOpenHelper sOpenHelper;
    private static DaoSession sWriteDaoSession;
    private static DaoSession sReadDaoSession;

    private final Application mApplication;

    public BaseDaoCache(Application application) {
        // Nothing opens here; the database opens lazily on the first session request.
        mApplication = application;
    }

    /** Session over the writable database. */
    public DaoSession getWritableDaoSession() {
        synchronized (BaseDaoCache.class) {
            // The Application check comes first so that, after a switch, a session over the old
            // database is not handed out. openHelper() then nulls both sessions, so the read
            // session is rebuilt on its next request too.
            if (sWriteDaoSession == null || sApplication != mApplication) {
                sWriteDaoSession = new DaoMaster(openHelper().getWritableDb()).newSession();
            }
            // The lock covers only creation and lookup; callers use the returned session after the
            // lock is released.
            return sWriteDaoSession;
        }
    }

    /**
     * Session over the readable database. It keeps no identity scope, so every load reads the rows
     * as the write session left them; the entities it returns are not those of the write session.
     */
    public DaoSession getReadDaoSession() {
        synchronized (BaseDaoCache.class) {
            if (sReadDaoSession == null || sApplication != mApplication) {
                sReadDaoSession = new DaoMaster(openHelper().getReadableDb()).newSession(IdentityScopeType.None);
            }
            return sReadDaoSession;
        }
    }

    /**
     * The helper of this Application's database. A new Application (a new test under Robolectric)
     * closes the old database and drops its sessions.
     */
    private DaoMaster.DevOpenHelper openHelper() {
        // Reached only from the two getters while they hold the class lock, so closing and
        // replacing the helper cannot interleave with another thread building a session.
        if (sApplication != mApplication) {
            if (sOpenHelper != null) {
                sOpenHelper.close();
            }
            sApplication = mApplication;
            sOpenHelper = new DaoMaster.DevOpenHelper(mApplication, DB_NAME);
            // Both sessions are dropped because they wrap the closed helper's database; the getter
            // that called in then assigns its own session anew.
            sWriteDaoSession = null;
            sReadDaoSession = null;
        }
        return sOpenHelper;
    }

    /** Stores one entity and returns its row id. */
    public abstract long saveSingleData(T singleData);

    /** Stores every entity of the list. */
    public abstract void saveMultiData(List<T> multiData);

    /** True when the cached data must not be used any more. */
    public abstract boolean isInvalide();

    /** The entity stored under the key, or null. */
    public abstract T getSingleDataFromCache(Long primaryKey);

    /** Every cached entity. */
    public abstract List<T> getMultiDataFromCache();

    /** Deletes every cached entity. */
    public abstract void clearTable();

    /** Deletes the entity stored under the key. */
    public abstract void deleteSingleCache(Long primaryKey);

    /** Deletes the entity. */
    public abstract void deleteSingleCache(T singleData);

    /** Writes the changed fields of a stored entity. */
    public abstract void updateSingleData(T newData);

    /** Stores the entity, replacing one with the same key, and returns its row id. */
    public abstract long insertOrReplace(T newData);
}
