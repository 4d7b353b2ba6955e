/*
 * Keeps QAListInfoBean rows in the local greenDAO store through BaseDaoCache: writes go through
 * the writable DAO session and reads through the read session. Single saves replace a row with the
 * same key, bulk saves do so in one transaction, and the cache never reports itself invalid.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.qa.QAListInfoBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答列表：the questions of the Q&A lists, kept on this device under their id.
 */
public class QAListLocalSource extends BaseDaoCache<QAListInfoBean> {
    @Inject
    public QAListLocalSource(Application application) {
        super(application);
    }

    @Override
    public long saveSingleData(QAListInfoBean singleData) {
        // Delegates to insertOrReplace, so saving a bean whose key already exists overwrites that
        // row instead of failing; returns the row id.
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<QAListInfoBean> multiData) {
        getWritableDaoSession().getQAListInfoBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }

    @Override
    public QAListInfoBean getSingleDataFromCache(Long primaryKey) {
        // load returns null when no row has that key.
        return getReadDaoSession().getQAListInfoBeanDao().load(primaryKey);
    }

    @Override
    public List<QAListInfoBean> getMultiDataFromCache() {
        // loadAll sets no ordering, so the list follows the table's own order.
        return getReadDaoSession().getQAListInfoBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getQAListInfoBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getQAListInfoBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(QAListInfoBean singleData) {
        getWritableDaoSession().getQAListInfoBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(QAListInfoBean newData) {
        getWritableDaoSession().getQAListInfoBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(QAListInfoBean newData) {
        return getWritableDaoSession().getQAListInfoBeanDao().insertOrReplace(newData);
    }
}
