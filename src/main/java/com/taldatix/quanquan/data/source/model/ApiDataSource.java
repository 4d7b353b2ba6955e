/*
 * Caches, in the local greenDAO database, the users who liked an answer, one AnswerDigListBean row
 * per key. All reads go through the read session and all writes through the writable session that
 * BaseDaoCache provides, each passed to the AnswerDigListBean DAO.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.AnswerDigListBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 赞了回答的人：the users who liked an answer, kept on this device under the like id.
 */
public class ApiDataSource extends BaseDaoCache<AnswerDigListBean> {
    @Inject
    public ApiDataSource(Application application) {
        super(application);
    }

    @Override
    public long saveSingleData(AnswerDigListBean singleData) {
        // Replaces any row with the same key and returns the row id from insertOrReplace.
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<AnswerDigListBean> multiData) {
        // Writes the whole list in one transaction, replacing rows whose keys already exist.
        getWritableDaoSession().getAnswerDigListBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        // This cache always reports itself valid.
        return false;
    }

    @Override
    public AnswerDigListBean getSingleDataFromCache(Long primaryKey) {
        // Returns null when no row has this key.
        return getReadDaoSession().getAnswerDigListBeanDao().load(primaryKey);
    }

    @Override
    public List<AnswerDigListBean> getMultiDataFromCache() {
        return getReadDaoSession().getAnswerDigListBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        // Empties the whole table, not only one answer's likes.
        getWritableDaoSession().getAnswerDigListBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getAnswerDigListBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(AnswerDigListBean singleData) {
        getWritableDaoSession().getAnswerDigListBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(AnswerDigListBean newData) {
        getWritableDaoSession().getAnswerDigListBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(AnswerDigListBean newData) {
        return getWritableDaoSession().getAnswerDigListBeanDao().insertOrReplace(newData);
    }
}
