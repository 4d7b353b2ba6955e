/*
 * Stores SearchHistoryBean rows of every type in one table and reads them by Id descending, newest
 * first. Nothing de-duplicates on write; getLimitedHistory does it when reading, across all types,
 * while getFirstHistory filters by type and caps in the query but keeps repeats.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.SearchHistoryBeanDao;
import com.taldatix.quanquan.data.beans.special.SearchHistoryBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The position search history, newest first. Saving keeps each word once (its latest search) and
 * at most {@link #MAX_HISTORY} words: the caller saves the new word, reads
 * {@link #getLimitedHistory()}, clears the table and saves that list back.
 */
public class SearchHistoryRepositoryDataSource extends BaseDaoCache<SearchHistoryBean> {
    public static final int MAX_HISTORY = 10;

    @Inject
    public SearchHistoryRepositoryDataSource(Application application) {
        super(application);
    }

    private SearchHistoryBeanDao dao() {
        return getWritableDaoSession().getSearchHistoryBeanDao();
    }

    /**
     * The words to keep: the newest search of each word, at most MAX_HISTORY of them, newest first.
     */
    public List<SearchHistoryBean> getLimitedHistory() {
        List<SearchHistoryBean> kept = new ArrayList<>();
        Set<String> words = new HashSet<>();
        // Walks all rows newest first: the size check stops adding once MAX_HISTORY are kept, and
        // words.add is false for a word already seen, so an older repeat is skipped. E.g. contents
        // a, b, a, c give a (newest), b, c.
        for (SearchHistoryBean bean : getAllHistory()) {
            if (kept.size() < MAX_HISTORY && words.add(bean.getContent())) {
                kept.add(bean);
            }
        }
        return kept;
    }

    /**
     * Every stored search, newest first.
     */
    public List<SearchHistoryBean> getAllHistory() {
        return dao().queryBuilder()
                .orderDesc(SearchHistoryBeanDao.Properties.Id)
                .list();
    }

    /**
     * The newest searches of that type, at most size of them.
     */
    public List<SearchHistoryBean> getFirstHistory(int size, int type) {
        // The limit is applied by the query itself, so at most size rows are loaded; a word
        // searched twice can fill two of them.
        return dao().queryBuilder()
                .where(SearchHistoryBeanDao.Properties.Type.eq(type))
                .orderDesc(SearchHistoryBeanDao.Properties.Id)
                .limit(size)
                .list();
    }

    public void deleteSingleData(SearchHistoryBean searchHistoryBean) {
        // Plain delegate to deleteSingleCache(SearchHistoryBean), which deletes by the bean's key.
        deleteSingleCache(searchHistoryBean);
    }

    @Override
    public long saveSingleData(SearchHistoryBean singleData) {
        // Replaces a row with the same key instead of failing, returning the row id.
        return dao().insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<SearchHistoryBean> multiData) {
        dao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }

    @Override
    public SearchHistoryBean getSingleDataFromCache(Long primaryKey) {
        return dao().load(primaryKey);
    }

    @Override
    public List<SearchHistoryBean> getMultiDataFromCache() {
        return getAllHistory();
    }

    @Override
    public void clearTable() {
        // Removes all rows of every type, the step the caller runs before saving the limited list
        // back.
        dao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        dao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(SearchHistoryBean singleData) {
        dao().delete(singleData);
    }

    @Override
    public void updateSingleData(SearchHistoryBean newData) {
        dao().update(newData);
    }

    @Override
    public long insertOrReplace(SearchHistoryBean newData) {
        return dao().insertOrReplace(newData);
    }
}
