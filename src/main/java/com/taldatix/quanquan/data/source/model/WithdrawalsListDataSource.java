/*
 * Keeps WithdrawalsListBean rows in the database shared by every BaseDaoCache subclass. Writes go
 * through the write session and reads through the read session, so loaded objects are fresh
 * instances rather than those the write session holds. saveSingleData and insertOrReplace share
 * one path.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.WithdrawalsListBean;
import com.taldatix.quanquan.data.beans.WithdrawalsListBeanDao;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 提现记录缓存：the withdrawal records kept on this device, newest first.
 */
public class WithdrawalsListDataSource extends BaseDaoCache<WithdrawalsListBean> {
    @Inject
    public WithdrawalsListDataSource(Application application) {
        super(application);
    }

    @Override
    public long saveSingleData(WithdrawalsListBean singleData) {
        // Delegates to insertOrReplace, so saving an entity whose key already has a row replaces
        // that row instead of failing, and the row id comes back.
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<WithdrawalsListBean> multiData) {
        // insertOrReplaceInTx writes the whole list inside one transaction, and rows with existing
        // keys are replaced.
        getWritableDaoSession().getWithdrawalsListBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        // Always false, so a caller that asks never treats these records as stale.
        return false;
    }

    @Override
    public WithdrawalsListBean getSingleDataFromCache(Long primaryKey) {
        // Yields null when no row has the key; because the read session has no identity scope,
        // each call builds a new object.
        return getReadDaoSession().getWithdrawalsListBeanDao().load(primaryKey);
    }

    @Override
    public List<WithdrawalsListBean> getMultiDataFromCache() {
        // Sorted by Id descending; for ids 3, 9 and 5 the list is 9, 5, 3, and an empty table
        // gives an empty list.
        return getReadDaoSession().getWithdrawalsListBeanDao().queryBuilder()
                .orderDesc(WithdrawalsListBeanDao.Properties.Id)
                .list();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getWithdrawalsListBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getWithdrawalsListBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(WithdrawalsListBean singleData) {
        // Removes the row whose key matches the entity's key.
        getWritableDaoSession().getWithdrawalsListBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(WithdrawalsListBean newData) {
        getWritableDaoSession().getWithdrawalsListBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(WithdrawalsListBean newData) {
        return getWritableDaoSession().getWithdrawalsListBeanDao().insertOrReplace(newData);
    }
}
