/*
 * Keeps user records in a local table through the UserInfoBean DAO, with the user id as key.
 * saveUserInfo and getUserInfoById are the named entry points and map onto insertOrReplace and
 * getSingleDataFromCache; the remaining overrides give BaseDaoCache its table operations, with
 * reads on the read session and writes on the writable session.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.UserInfoBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 用户信息缓存：users kept on this device under their user id.
 */
public class LocalDataSource extends BaseDaoCache<UserInfoBean> {
    @Inject
    public LocalDataSource(Application application) {
        super(application);
    }

    /**
     * Stores the user, replacing the one saved under the same id.
     */
    public void saveUserInfo(UserInfoBean userInfoBean) {
        insertOrReplace(userInfoBean);
    }

    /**
     * The saved user, or null.
     */
    public UserInfoBean getUserInfoById(long userId) {
        // The primitive id is boxed to Long for the lookup, so null can't be passed here.
        return getSingleDataFromCache(userId);
    }

    @Override
    public long saveSingleData(UserInfoBean singleData) {
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<UserInfoBean> multiData) {
        // One transaction for the whole list; rows with matching keys are replaced.
        getWritableDaoSession().getUserInfoBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        // Always false, whatever the table holds.
        return false;
    }

    @Override
    public UserInfoBean getSingleDataFromCache(Long primaryKey) {
        return getReadDaoSession().getUserInfoBeanDao().load(primaryKey);
    }

    @Override
    public List<UserInfoBean> getMultiDataFromCache() {
        return getReadDaoSession().getUserInfoBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getUserInfoBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getUserInfoBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(UserInfoBean singleData) {
        getWritableDaoSession().getUserInfoBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(UserInfoBean newData) {
        // update changes the row with the bean's key and does not insert one that is missing,
        // unlike insertOrReplace.
        getWritableDaoSession().getUserInfoBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(UserInfoBean newData) {
        return getWritableDaoSession().getUserInfoBeanDao().insertOrReplace(newData);
    }
}
