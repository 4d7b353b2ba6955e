/*
 * Stores Q&A search terms as QASearchHistoryBean rows via BaseDaoCache, each with a key the
 * database assigns. saveHistory keeps a term unique by deleting its earlier rows and inserting it
 * again, and getMultiDataFromCache lists rows by Id descending, so the newest insert comes first;
 * the generic BaseDaoCache writes skip that de-duplication.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.QASearchHistoryBeanDao;
import com.taldatix.quanquan.data.beans.qa.QASearchHistoryBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 问答搜索历史：the Q&A search terms kept on this device, the latest first; a term searched again
 * moves to the front.
 */
public class QASearchListDataSource extends BaseDaoCache<QASearchHistoryBean> {
    @Inject
    public QASearchListDataSource(Application application) {
        super(application);
    }

    /**
     * Keeps the term as the latest one.
     */
    public void saveHistory(String content) {
        QASearchHistoryBeanDao dao = getWritableDaoSession().getQASearchHistoryBeanDao();
        // Removes every stored row with exactly this content first, so the term never appears
        // twice; this bulk delete leaves entities already loaded in the session untouched.
        dao.queryBuilder().where(QASearchHistoryBeanDao.Properties.Content.eq(content)).buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // A null key makes the database assign a new Id, and since reads sort by Id descending the
        // term lands at the top; e.g. rows a(1), b(2) and saveHistory("a") leave b(2), a(3),
        // listed as a then b.
        dao.insert(new QASearchHistoryBean(null, content));
    }

    @Override
    public long saveSingleData(QASearchHistoryBean singleData) {
        // Unlike saveHistory, this does not remove older rows with the same content.
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<QASearchHistoryBean> multiData) {
        getWritableDaoSession().getQASearchHistoryBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }

    @Override
    public QASearchHistoryBean getSingleDataFromCache(Long primaryKey) {
        return getReadDaoSession().getQASearchHistoryBeanDao().load(primaryKey);
    }

    @Override
    public List<QASearchHistoryBean> getMultiDataFromCache() {
        return getReadDaoSession().getQASearchHistoryBeanDao().queryBuilder()
                .orderDesc(QASearchHistoryBeanDao.Properties.Id).list();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getQASearchHistoryBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getQASearchHistoryBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(QASearchHistoryBean singleData) {
        getWritableDaoSession().getQASearchHistoryBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(QASearchHistoryBean newData) {
        getWritableDaoSession().getQASearchHistoryBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(QASearchHistoryBean newData) {
        return getWritableDaoSession().getQASearchHistoryBeanDao().insertOrReplace(newData);
    }
}
