/*
 * Stores answer drafts in the local greenDAO database through BaseDaoCache, which supplies the
 * read and write sessions. Every method goes to the AnswerDraftBean DAO: writes use the writable
 * session and lookups use the readable one. saveDraft and deleteDraft are thin names for
 * insertOrReplace and the entity delete.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.AnswerDraftBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * 回答草稿：answer drafts kept on this device under their id.
 */
public class AdvertisingDataSource extends BaseDaoCache<AnswerDraftBean> {
    @Inject
    public AdvertisingDataSource(Application application) {
        super(application);
    }

    /**
     * Stores the draft, replacing the one saved under the same id; a draft without id gets one.
     */
    public void saveDraft(AnswerDraftBean draft) {
        // The row id that insertOrReplace returns is dropped here; saveSingleData returns it
        // instead.
        insertOrReplace(draft);
    }

    public void deleteDraft(AnswerDraftBean draft) {
        deleteSingleCache(draft);
    }

    @Override
    public long saveSingleData(AnswerDraftBean singleData) {
        return insertOrReplace(singleData);
    }

    @Override
    public void saveMultiData(List<AnswerDraftBean> multiData) {
        // All drafts in the list are written in one transaction.
        getWritableDaoSession().getAnswerDraftBeanDao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        // Always false, so this cache never reports itself invalid.
        return false;
    }

    @Override
    public AnswerDraftBean getSingleDataFromCache(Long primaryKey) {
        // greenDAO returns null when no draft has this key.
        return getReadDaoSession().getAnswerDraftBeanDao().load(primaryKey);
    }

    @Override
    public List<AnswerDraftBean> getMultiDataFromCache() {
        return getReadDaoSession().getAnswerDraftBeanDao().loadAll();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getAnswerDraftBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        getWritableDaoSession().getAnswerDraftBeanDao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(AnswerDraftBean singleData) {
        // Deletes by the key held in the given draft, so the draft must carry its id.
        getWritableDaoSession().getAnswerDraftBeanDao().delete(singleData);
    }

    @Override
    public void updateSingleData(AnswerDraftBean newData) {
        getWritableDaoSession().getAnswerDraftBeanDao().update(newData);
    }

    @Override
    public long insertOrReplace(AnswerDraftBean newData) {
        return getWritableDaoSession().getAnswerDraftBeanDao().insertOrReplace(newData);
    }
}
