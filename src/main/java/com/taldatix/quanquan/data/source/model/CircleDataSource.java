/*
 * Keeps the circle and post search history in greenDAO and treats a higher Id as a newer keyword.
 * saveSearchHistory is the write path: it deletes any row with the same type and content, inserts
 * the keyword again, re-reads that type's list newest first, and deletes everything past
 * MAX_HISTORY. getSearchHistory serves both that trimming and outside callers. The remaining
 * methods are plain BaseDaoCache operations on the same DAO.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.CircleSearchHistoryBeanDao;
import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 圈子搜索记录: the keywords the user searched circles or posts with, kept on this device, newest
 * first; a keyword searched again moves to the top.
 */
public class CircleDataSource extends BaseDaoCache<CircleSearchHistoryBean> {

    /** At most this many keywords are kept per search type. */
    public static final int MAX_HISTORY = 10;

    @Inject
    public CircleDataSource(Application application) {
        super(application);
    }

    /**
     * The keywords of one search type (1 circles, 2 posts), newest first.
     */
    public List<CircleSearchHistoryBean> getSearchHistory(int type) {
        // Sorting by Id descending is what makes this newest first; it relies on each insert
        // getting a larger Id than the rows before it.
        return getReadDaoSession().getCircleSearchHistoryBeanDao().queryBuilder()
                .where(CircleSearchHistoryBeanDao.Properties.Type.eq(type))
                .orderDesc(CircleSearchHistoryBeanDao.Properties.Id)
                .list();
    }

    /**
     * Keeps the keyword on top of its type's history and drops the oldest beyond MAX_HISTORY.
     */
    public void saveSearchHistory(String content, int type) {
        CircleSearchHistoryBeanDao dao = getWritableDaoSession().getCircleSearchHistoryBeanDao();
        // Deleting the earlier row with the same type and content keeps each keyword once per
        // type; without this step, a repeated search would leave a duplicate.
        // executeDeleteWithoutDetachingEntities does not clear the session's identity scope, so
        // beans already loaded for the removed rows may still be held in memory.
        dao.queryBuilder()
                .where(CircleSearchHistoryBeanDao.Properties.Type.eq(type),
                        CircleSearchHistoryBeanDao.Properties.Content.eq(content))
                .buildDelete().executeDeleteWithoutDetachingEntities();
        // Inserted after the delete, so the list re-read on the next line already contains this
        // keyword.
        dao.insert(new CircleSearchHistoryBean(content, type));
        List<CircleSearchHistoryBean> all = getSearchHistory(type);
        // Trims from index MAX_HISTORY onward. With 12 rows, indexes 10 and 11 (the two oldest)
        // are deleted and 10 remain; with 10 rows or fewer, the loop does nothing.
        for (int i = MAX_HISTORY; i < all.size(); i++) {
            dao.delete(all.get(i));
        }
    }

    @Override
    public long saveSingleData(CircleSearchHistoryBean singleData) {
        // Unlike saveSearchHistory, this writes directly, with no removal of duplicates and no
        // trimming, so the history can exceed MAX_HISTORY or hold the same keyword twice.
        return getWritableDaoSession().getCircleSearchHistoryBeanDao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<CircleSearchHistoryBean> multiData) {
        getWritableDaoSession().getCircleSearchHistoryBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }

    @Override
    public CircleSearchHistoryBean getSingleDataFromCache(Long primaryKey) {
        return getReadDaoSession().getCircleSearchHistoryBeanDao().load(primaryKey);
    }

    @Override
    public List<CircleSearchHistoryBean> getMultiDataFromCache() {
        return getReadDaoSession().getCircleSearchHistoryBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getCircleSearchHistoryBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getCircleSearchHistoryBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(CircleSearchHistoryBean singleData) {
        getWritableDaoSession().getCircleSearchHistoryBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(CircleSearchHistoryBean newData) {
        getWritableDaoSession().getCircleSearchHistoryBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(CircleSearchHistoryBean newData) {
        return getWritableDaoSession().getCircleSearchHistoryBeanDao().insertOrReplace(newData);
    }
}
