/*
 * Stores DynamicDetailBeanV2 rows in the local greenDAO database and meets the BaseDaoCache
 * contract with one DAO call per method. Loads and queries go through the read session and changes
 * through the writable session. saveSingleData passes through insertOrReplace, so saving a row
 * whose key already exists overwrites it instead of failing. getDraftDynamic is the class's own
 * query: it filters on the current user id, read at call time, and sorts by Created_at descending.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2;
import com.taldatix.quanquan.data.beans.DynamicDetailBeanV2Dao;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 动态草稿：the feeds kept on this device, each saved under its id.
 */
public class ArticleFactory extends BaseDaoCache<DynamicDetailBeanV2> {
    @Inject
    public ArticleFactory(Application application) {
        super(application);
    }

    /**
     * The drafts of the signed-in user, newest first.
     */
    public List<DynamicDetailBeanV2> getDraftDynamic() {
        // The user id is read from AppApplication on every call, so after an account switch the
        // same instance returns the new user's rows.
        return getReadDaoSession().getDynamicDetailBeanV2Dao().queryBuilder()
                .where(DynamicDetailBeanV2Dao.Properties.User_id.eq(AppApplication.getMyUserId()))
                .orderDesc(DynamicDetailBeanV2Dao.Properties.Created_at)
                .list();
    }

    @Override
    public long saveSingleData(DynamicDetailBeanV2 singleData) {
        // Routed through insertOrReplace so a bean whose key already exists replaces the stored
        // row; the return value is the row id greenDAO reports.
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<DynamicDetailBeanV2> multiData) {
        // insertOrReplaceInTx writes the whole list in one transaction, so either every row lands
        // or none does.
        getWritableDaoSession().getDynamicDetailBeanV2Dao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        // Always reports the cache as valid; nothing in this class expires stored rows.
        return false;
    }

    @Override
    public DynamicDetailBeanV2 getSingleDataFromCache(Long primaryKey) {
        return getReadDaoSession().getDynamicDetailBeanV2Dao().load(primaryKey);
    }

    @Override
    public List<DynamicDetailBeanV2> getMultiDataFromCache() {
        return getReadDaoSession().getDynamicDetailBeanV2Dao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getDynamicDetailBeanV2Dao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getDynamicDetailBeanV2Dao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(DynamicDetailBeanV2 singleData) {
        getWritableDaoSession().getDynamicDetailBeanV2Dao().delete(singleData);
    }

    @Override
    public void updateSingleData(DynamicDetailBeanV2 newData) {
        getWritableDaoSession().getDynamicDetailBeanV2Dao().update(newData);
    }

    @Override
    public long insertOrReplace(DynamicDetailBeanV2 newData) {
        return getWritableDaoSession().getDynamicDetailBeanV2Dao().insertOrReplace(newData);
    }
}
