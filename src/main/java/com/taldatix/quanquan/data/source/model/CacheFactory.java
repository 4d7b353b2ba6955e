/*
 * Persists DynamicCommentBean rows through greenDAO with one DAO call per BaseDaoCache method,
 * using the read session for loads and queries and the writable session for changes.
 * getCommentsByFeedMark adds a filtered query: it returns the rows whose Feed_mark equals the
 * argument, sorted by Comment_id descending. saveSingleData goes through insertOrReplace, so a
 * comment saved twice with the same key keeps only the latest copy. isInvalide is fixed at false.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.DynamicCommentBean;
import com.taldatix.quanquan.data.beans.DynamicCommentBeanDao;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 评论缓存：comments kept on this device under their comment id.
 */
public class CacheFactory extends BaseDaoCache<DynamicCommentBean> {
    @Inject
    public CacheFactory(Application application) {
        super(application);
    }

    /**
     * The comments of one feed, newest first; a mark that is not a number matches none.
     */
    public List<DynamicCommentBean> getCommentsByFeedMark(String feedMark) {
        // Sorting by Comment_id descending puts the highest id first; for example, ids 3, 9 and 5
        // come back as 9, 5, 3.
        return getReadDaoSession().getDynamicCommentBeanDao().queryBuilder()
                .where(DynamicCommentBeanDao.Properties.Feed_mark.eq(feedMark))
                .orderDesc(DynamicCommentBeanDao.Properties.Comment_id)
                .list();
    }

    @Override
    public long saveSingleData(DynamicCommentBean singleData) {
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<DynamicCommentBean> multiData) {
        // The whole list goes in one transaction, and each row whose key already exists is
        // replaced.
        getWritableDaoSession().getDynamicCommentBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }

    @Override
    public DynamicCommentBean getSingleDataFromCache(Long primaryKey) {
        return getReadDaoSession().getDynamicCommentBeanDao().load(primaryKey);
    }

    @Override
    public List<DynamicCommentBean> getMultiDataFromCache() {
        return getReadDaoSession().getDynamicCommentBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getDynamicCommentBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        // Removes by key; a key with no matching row leaves the table unchanged.
        getWritableDaoSession().getDynamicCommentBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(DynamicCommentBean singleData) {
        getWritableDaoSession().getDynamicCommentBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(DynamicCommentBean newData) {
        getWritableDaoSession().getDynamicCommentBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(DynamicCommentBean newData) {
        return getWritableDaoSession().getDynamicCommentBeanDao().insertOrReplace(newData);
    }
}
