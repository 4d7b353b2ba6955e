/*
 * Maps the generic BaseDaoCache operations onto the greenDAO DynamicToolBeanDao from the writable
 * session, casting the untyped Object arguments to DynamicToolBean before delegating to the typed
 * tool methods. Loading, single deletes, table clearing and inserts reach the database, and
 * AudioFactory2 builds the instance for Dagger.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.DynamicToolBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

public class BookFactory extends BaseDaoCache {
	@Inject
	public BookFactory(Application application) {
		super(application);
	}


	/**
	 * Does not store anything; always returns 0.
	 */
	public long saveTool(DynamicToolBean dynamicToolBean) {
		return 0;
	}

	@Override
	public long saveSingleData(Object o) {
		// Casts without a check, so passing anything other than a DynamicToolBean throws
		// ClassCastException.
		return saveTool((DynamicToolBean) o);
	}

	@Override
	public void saveMultiData(List list) {

	}

	@Override
	public boolean isInvalide() {
		return false;
	}

	@Override
	public Object getSingleDataFromCache(Long book_id) {
		return loadTool(book_id);
	}

	public DynamicToolBean loadTool(Long book_id) {
		// Returns null when no row has this key.
		return getWritableDaoSession().getDynamicToolBeanDao().load(book_id);
	}

	@Override
	public List<DynamicToolBean> getMultiDataFromCache() {
		return null;
	}

	@Override
	public void clearTable() {
		getWritableDaoSession().getDynamicToolBeanDao().deleteAll();
	}

	@Override
	public void deleteSingleCache(Long book_id) {
		getWritableDaoSession().getDynamicToolBeanDao().deleteByKey(book_id);
	}

	@Override
	public void deleteSingleCache(Object o) {
		deleteTool((DynamicToolBean) o);
	}

	public void deleteTool(DynamicToolBean data) {
		getWritableDaoSession().getDynamicToolBeanDao().delete(data);
	}

	@Override
	public void updateSingleData(Object o) {
		updateTool((DynamicToolBean)o);
	}

	public void updateTool(DynamicToolBean data) {

	}

	@Override
	public long insertOrReplace(Object o) {
		return insertOrReplaceTool((DynamicToolBean)o);
	}

	public long insertOrReplaceTool(DynamicToolBean data) {
		// Returns the row id of the inserted or replaced entity.
		return getWritableDaoSession().getDynamicToolBeanDao().insertOrReplace(data);
	}

	public void saveTools(List<DynamicToolBean> fav_book) {
		// Writes the whole list in one transaction, replacing rows whose keys already exist.
		getWritableDaoSession().getDynamicToolBeanDao().insertOrReplaceInTx(fav_book);
	}
}
