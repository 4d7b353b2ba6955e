/*
 * Persists UserCertificationInfo rows through greenDAO with one DAO call per BaseDaoCache method;
 * reads use the read session and changes use the writable one. getCertificationInfo finds the
 * signed-in user's row by passing AppApplication's current user id as the primary key. Saves go
 * through insertOrReplace, so a user's row is overwritten rather than duplicated.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.UserCertificationInfo;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 认证信息缓存：the certifications kept on this device, each under the id of its user.
 */
public class CertificationLocalSource extends BaseDaoCache<UserCertificationInfo> {
    @Inject
    public CertificationLocalSource(Application application) {
        super(application);
    }

    /**
     * The signed-in user's certification, or null when none is kept.
     */
    public UserCertificationInfo getCertificationInfo() {
        // The id is read at call time, so after an account switch this returns the new user's row.
        // The lookup depends on each row being keyed by its user's id.
        return getSingleDataFromCache(AppApplication.getMyUserId());
    }

    @Override
    public long saveSingleData(UserCertificationInfo singleData) {
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<UserCertificationInfo> multiData) {
        getWritableDaoSession().getUserCertificationInfoDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        // Fixed at false, so a cached certification is never treated as expired here.
        return false;
    }

    @Override
    public UserCertificationInfo getSingleDataFromCache(Long primaryKey) {
        return getReadDaoSession().getUserCertificationInfoDao().load(primaryKey);
    }

    @Override
    public List<UserCertificationInfo> getMultiDataFromCache() {
        return getReadDaoSession().getUserCertificationInfoDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getUserCertificationInfoDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getUserCertificationInfoDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(UserCertificationInfo singleData) {
        getWritableDaoSession().getUserCertificationInfoDao().delete(singleData);
    }

    @Override
    public void updateSingleData(UserCertificationInfo newData) {
        // update changes only an existing row with newData's key; unlike insertOrReplace, it never
        // adds a row.
        getWritableDaoSession().getUserCertificationInfoDao().update(newData);
    }

    @Override
    public long insertOrReplace(UserCertificationInfo newData) {
        return getWritableDaoSession().getUserCertificationInfoDao().insertOrReplace(newData);
    }
}
