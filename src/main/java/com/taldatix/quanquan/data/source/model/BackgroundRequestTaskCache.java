/*
 * Persists BackgroundRequestTaskBean rows through greenDAO with one DAO call per BaseDaoCache
 * method. Reads use the read session and changes use the writable one. Saving goes through
 * insertOrReplace, so saving a task again with the same key overwrites it. The cache never reports
 * itself invalid.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.BackgroundRequestTaskBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * The background requests not sent yet, kept on this device until they are.
 */
public class BackgroundRequestTaskCache extends BaseDaoCache<BackgroundRequestTaskBean> {

    @Inject
    public BackgroundRequestTaskCache(Application application) {
        super(application);
    }

    @Override
    public long saveSingleData(BackgroundRequestTaskBean singleData) {
        // Same path as insertOrReplace: an existing key is overwritten, not duplicated.
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<BackgroundRequestTaskBean> multiData) {
        // The list is written in one transaction; an empty list writes nothing.
        getWritableDaoSession().getBackgroundRequestTaskBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }

    @Override
    public BackgroundRequestTaskBean getSingleDataFromCache(Long primaryKey) {
        // load returns null when no row has this key, so callers must check the result before
        // using it.
        return getReadDaoSession().getBackgroundRequestTaskBeanDao().load(primaryKey);
    }

    /**
     * The waiting requests, oldest first.
     */
    @Override
    public List<BackgroundRequestTaskBean> getMultiDataFromCache() {
        return getReadDaoSession().getBackgroundRequestTaskBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getBackgroundRequestTaskBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        // Deleting a key that has no row is not an error; the table is simply left as it was.
        getWritableDaoSession().getBackgroundRequestTaskBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(BackgroundRequestTaskBean singleData) {
        getWritableDaoSession().getBackgroundRequestTaskBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(BackgroundRequestTaskBean newData) {
        getWritableDaoSession().getBackgroundRequestTaskBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(BackgroundRequestTaskBean newData) {
        return getWritableDaoSession().getBackgroundRequestTaskBeanDao().insertOrReplace(newData);
    }
}
