/*
 * Stores CircleSearchHistoryBean rows, each tagged with a type and an outSideCircle flag, and
 * reads them back newest first by ordering on Id descending. Rows are never de-duplicated on
 * insert; loadSearchHistory does that when reading, keeping the first, i.e. newest, row of each
 * content. Every DAO call, reads included, goes through the writable session via dao().
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.CircleSearchHistoryBeanDao;
import com.taldatix.quanquan.data.beans.circle.CircleSearchHistoryBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The search history kept on this device (CircleSearchHistoryBean), newest first, by type and by
 * whether it was searched outside the circles. Clearing and listing all concern the searches made
 * outside the circles (finding people). Saving keeps each word once (its latest search) and at
 * most {@link #MAX_HISTORY} words: the caller inserts the new word, reads
 * {@link #loadSearchHistory(int, boolean)}, clears and saves that list back.
 */
public class SearchHistoryDataSource extends BaseDaoCache<CircleSearchHistoryBean> {
    public static final int MAX_HISTORY = 10;

    @Inject
    public SearchHistoryDataSource(Application application) {
        super(application);
    }

    private CircleSearchHistoryBeanDao dao() {
        return getWritableDaoSession().getCircleSearchHistoryBeanDao();
    }

    /**
     * Filters on both type and outSideCircle, so rows of the same type saved with the other flag
     * never mix in.
     */
    private List<CircleSearchHistoryBean> newestFirst(int type, boolean outSideCircle) {
        return dao().queryBuilder()
                .where(CircleSearchHistoryBeanDao.Properties.Type.eq(type),
                        CircleSearchHistoryBeanDao.Properties.OutSideCircle.eq(outSideCircle))
                .orderDesc(CircleSearchHistoryBeanDao.Properties.Id)
                .list();
    }

    /**
     * The newest searches of that type, at most size of them.
     */
    public List<CircleSearchHistoryBean> loadFirstShowHistory(int size, int type, boolean outSideCircle) {
        List<CircleSearchHistoryBean> list = loadSearchHistory(type, outSideCircle);
        // A size at or above the list length returns the list itself; otherwise the first size
        // entries are copied, so the result is not a view of the longer list. E.g. 5 kept words
        // and size 3 yield the newest 3.
        return list.size() > size ? new ArrayList<>(list.subList(0, size)) : list;
    }

    /**
     * The words to keep: the newest search of each word, at most MAX_HISTORY of them, newest first.
     */
    public List<CircleSearchHistoryBean> loadSearchHistory(int type, boolean outSideCircle) {
        List<CircleSearchHistoryBean> kept = new ArrayList<>();
        Set<String> words = new HashSet<>();
        for (CircleSearchHistoryBean bean : newestFirst(type, outSideCircle)) {
            // The size check comes first, so once MAX_HISTORY words are kept later rows are
            // skipped outright; words.add is false for a repeated word, so only its newest row
            // counts. E.g. contents x, y, x, z newest first give x (the newer one), y, z.
            if (kept.size() < MAX_HISTORY && words.add(bean.getContent())) {
                kept.add(bean);
            }
        }
        return kept;
    }

    public void insertSearchHistory(CircleSearchHistoryBean history, int type) {
        // The type is set on the bean itself before inserting; its outSideCircle flag is stored as
        // the caller left it.
        history.setType(type);
        dao().insert(history);
    }

    /**
     * Every search made outside the circles, newest first.
     */
    public List<CircleSearchHistoryBean> loadAllSearchHistory() {
        // Unlike loadSearchHistory, this applies no type filter and no de-duplication.
        return dao().queryBuilder()
                .where(CircleSearchHistoryBeanDao.Properties.OutSideCircle.eq(true))
                .orderDesc(CircleSearchHistoryBeanDao.Properties.Id)
                .list();
    }

    public void deleteSearchHistory(CircleSearchHistoryBean history) {
        dao().delete(history);
    }

    /**
     * Forgets the searches made outside the circles.
     */
    public void clearSearchHistory() {
        dao().queryBuilder()
                .where(CircleSearchHistoryBeanDao.Properties.OutSideCircle.eq(true))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        // The bulk delete leaves entities already held by the session in place, so detachAll drops
        // them; otherwise a later load by key could still return a deleted row.
        dao().detachAll();
    }

    @Override
    public long saveSingleData(CircleSearchHistoryBean singleData) {
        return dao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<CircleSearchHistoryBean> multiData) {
        dao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }

    @Override
    public CircleSearchHistoryBean getSingleDataFromCache(Long primaryKey) {
        return dao().load(primaryKey);
    }

    @Override
    public List<CircleSearchHistoryBean> getMultiDataFromCache() {
        return loadAllSearchHistory();
    }

    @Override
    public void clearTable() {
        // Deletes every row, both flags and all types, whereas clearSearchHistory only removes the
        // outside-circle ones.
        dao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        dao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(CircleSearchHistoryBean singleData) {
        dao().delete(singleData);
    }

    @Override
    public void updateSingleData(CircleSearchHistoryBean newData) {
        dao().update(newData);
    }

    @Override
    public long insertOrReplace(CircleSearchHistoryBean newData) {
        return dao().insertOrReplace(newData);
    }
}
