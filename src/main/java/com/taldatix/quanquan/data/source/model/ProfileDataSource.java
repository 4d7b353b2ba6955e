/*
 * Stores Q&A topics in a local table through the QATopicBean DAO, keyed by topic id. It only
 * supplies BaseDaoCache's abstract operations: reads go through the read session, writes through
 * the writable session, and both save paths replace existing rows by key rather than failing on
 * duplicates.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.qa.QATopicBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答话题：the Q&A topics of the lists, kept on this device under their id.
 */
public class ProfileDataSource extends BaseDaoCache<QATopicBean> {
    @Inject
    public ProfileDataSource(Application application) {
        super(application);
    }

    @Override
    public long saveSingleData(QATopicBean singleData) {
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<QATopicBean> multiData) {
        // All topics in the list are written in one transaction.
        getWritableDaoSession().getQATopicBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        // Always false, regardless of table contents.
        return false;
    }

    @Override
    public QATopicBean getSingleDataFromCache(Long primaryKey) {
        return getReadDaoSession().getQATopicBeanDao().load(primaryKey);
    }

    @Override
    public List<QATopicBean> getMultiDataFromCache() {
        return getReadDaoSession().getQATopicBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getQATopicBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        // Deleting a key with no row leaves the table unchanged.
        getWritableDaoSession().getQATopicBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(QATopicBean singleData) {
        getWritableDaoSession().getQATopicBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(QATopicBean newData) {
        // An absent row is not inserted by update, unlike saveSingleData.
        getWritableDaoSession().getQATopicBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(QATopicBean newData) {
        return getWritableDaoSession().getQATopicBeanDao().insertOrReplace(newData);
    }
}
