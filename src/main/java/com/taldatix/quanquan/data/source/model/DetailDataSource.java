/*
 * Keeps article drafts in a local table through the InfoDraftBean DAO, keyed by user id.
 * getMyDraft, saveMyDraft and deleteMyDraft take that key from AppApplication.getMyUserId() at
 * each call, so each user has at most one row and the calls act on whoever is signed in at that
 * moment. The overrides supply BaseDaoCache's table operations, reading through the read session
 * and writing through the writable one.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.base.AppApplication;
import com.taldatix.quanquan.data.beans.InfoDraftBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 投稿草稿：the body of the article being written, one per user, kept on this device under the user's id.
 */
public class DetailDataSource extends BaseDaoCache<InfoDraftBean> {
    @Inject
    public DetailDataSource(Application application) {
        super(application);
    }

    /**
     * The signed-in user's draft, or null when there is none.
     */
    public InfoDraftBean getMyDraft() {
        return getSingleDataFromCache(AppApplication.getMyUserId());
    }

    /**
     * With user id 42, saving twice leaves one row under key 42 holding the second content, since
     * insertOrReplace overwrites by key.
     */
    public void saveMyDraft(String content) {
        insertOrReplace(new InfoDraftBean(AppApplication.getMyUserId(), content));
    }

    public void deleteMyDraft() {
        deleteSingleCache(AppApplication.getMyUserId());
    }

    @Override
    public long saveSingleData(InfoDraftBean singleData) {
        // Goes through insertOrReplace, so a bean whose key already exists overwrites that row
        // instead of failing.
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<InfoDraftBean> multiData) {
        // The whole list is written in one transaction, also replacing rows by key.
        getWritableDaoSession().getInfoDraftBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }

    @Override
    public InfoDraftBean getSingleDataFromCache(Long primaryKey) {
        return getReadDaoSession().getInfoDraftBeanDao().load(primaryKey);
    }

    @Override
    public List<InfoDraftBean> getMultiDataFromCache() {
        return getReadDaoSession().getInfoDraftBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getInfoDraftBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getInfoDraftBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(InfoDraftBean singleData) {
        getWritableDaoSession().getInfoDraftBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(InfoDraftBean newData) {
        getWritableDaoSession().getInfoDraftBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(InfoDraftBean newData) {
        return getWritableDaoSession().getInfoDraftBeanDao().insertOrReplace(newData);
    }
}
