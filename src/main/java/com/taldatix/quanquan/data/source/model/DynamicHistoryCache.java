/*
 * Keeps a history of DynamicHistoryBean entries in the greenDAO DynamicHistoryBeanDao, reading
 * through the read session and writing through the writable one. The BaseDaoCache overrides cast
 * their Object arguments and delegate to the typed history methods, and list queries sort by
 * create time descending so the newest entry comes first. saveHistory deduplicates by content, so
 * repeating a content moves the existing entry to the top instead of adding a row.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.DynamicHistoryBean;
import com.taldatix.quanquan.data.beans.DynamicHistoryBeanDao;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

public class DynamicHistoryCache extends BaseDaoCache {
	@Inject
	public DynamicHistoryCache(Application application) {
		super(application);
	}

	public long insertHistory(DynamicHistoryBean dynamicHistoryBean) {
		return getWritableDaoSession().getDynamicHistoryBeanDao().insertOrReplace(dynamicHistoryBean);
	}

	@Override
	public long saveSingleData(Object o) {
		return insertHistory((DynamicHistoryBean) o);

	}

	@Override
	public void saveMultiData(List list) {
		// Inserts or replaces every item of the list within one transaction.
		getWritableDaoSession().getDynamicHistoryBeanDao().insertOrReplaceInTx(list);
	}

	@Override
	public boolean isInvalide() {
		return false;
	}

	@Override
	public Object getSingleDataFromCache(Long item_id) {
		return loadHistory(item_id);
	}

	public DynamicHistoryBean loadHistory(Long history_id) {
		return getReadDaoSession().getDynamicHistoryBeanDao().load(history_id);
	}

	@Override
	public List<DynamicHistoryBean> getMultiDataFromCache() {
		return getReadDaoSession().getDynamicHistoryBeanDao().queryBuilder().orderDesc(DynamicHistoryBeanDao.Properties.Create_time).list();
	}

	@Override
	public void clearTable() {
		getWritableDaoSession().getDynamicHistoryBeanDao().deleteAll();
	}

	@Override
	public void deleteSingleCache(Long history_id) {
		getWritableDaoSession().getDynamicHistoryBeanDao().deleteByKey(history_id);
	}

	@Override
	public void deleteSingleCache(Object o) {
		deleteHistory((DynamicHistoryBean) o);
	}

	public void deleteHistory(DynamicHistoryBean data) {
		getWritableDaoSession().getDynamicHistoryBeanDao().delete(data);
	}

	@Override
	public void updateSingleData(Object o) {
		updateHistory((DynamicHistoryBean) o);
	}

	public void updateHistory(DynamicHistoryBean data) {
		getWritableDaoSession().getDynamicHistoryBeanDao().update(data);
	}

	@Override
	public long insertOrReplace(Object o) {
		return insertOrReplaceHistory((DynamicHistoryBean) o);
	}

	public long insertOrReplaceHistory(DynamicHistoryBean data) {
		return getWritableDaoSession().getDynamicHistoryBeanDao().insertOrReplace(data);
	}
	public List<DynamicHistoryBean> getRecentHistory(int count) {
		// Returns at most count entries, newest first; with five stored entries and count 3, the
		// three latest by create time come back.
		return  getReadDaoSession().getDynamicHistoryBeanDao().queryBuilder().orderDesc(DynamicHistoryBeanDao.Properties.Create_time).limit(count).list();
	}

	public List<DynamicHistoryBean> getAllHistory() {
		return getReadDaoSession().getDynamicHistoryBeanDao().queryBuilder().orderDesc(DynamicHistoryBeanDao.Properties.Create_time).list();
	}

	public void deleteAllHistory() {
		// Loads every entry first, then deletes the loaded entities in a single transaction.
		getWritableDaoSession().getDynamicHistoryBeanDao().deleteInTx(getAllHistory());
	}

	/**
	 * Stores the entry; if one with the same content exists, only its create time is refreshed.
	 */
	public void saveHistory(DynamicHistoryBean result) {
		// unique() returns null when no entry has this content and throws a DaoException when more
		// than one does, so the deduplication relies on content staying unique.
		DynamicHistoryBean tempHistory = getReadDaoSession().getDynamicHistoryBeanDao().queryBuilder().where(DynamicHistoryBeanDao.Properties.Content.eq(result.getContent())).unique();
		if (tempHistory == null) {
			insertOrReplaceHistory(result);
		} else {
			// Reusing the found entity keeps its key, so insertOrReplace overwrites that row
			// instead of adding a second one with the same content.
			tempHistory.setCreate_time(result.getCreate_time());
			insertOrReplaceHistory(tempHistory);
		}

	}


}
