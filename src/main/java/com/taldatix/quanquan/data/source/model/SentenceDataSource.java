/*
 * Keeps SentenceBean rows through BaseDaoCache and lists them by Id ascending, oldest first, with
 * every DAO call going through the writable session. The named helpers and the BaseDaoCache
 * overrides share the same DAO, so getSentenceData, insert and delete behave the same as their
 * generic counterparts.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.SentenceBean;
import com.taldatix.quanquan.data.beans.SentenceBeanDao;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's saved self-introduction sentences, oldest first.
 */
public class SentenceDataSource extends BaseDaoCache<SentenceBean> {

    @Inject
    public SentenceDataSource(Application application) {
        super(application);
    }

    private SentenceBeanDao dao() {
        return getWritableDaoSession().getSentenceBeanDao();
    }

    /**
     * Every saved sentence, oldest first.
     */
    public List<SentenceBean> getSentenceData() {
        return dao().queryBuilder()
                .orderAsc(SentenceBeanDao.Properties.Id)
                .list();
    }

    public long insert(SentenceBean sentenceBean) {
        // Plain insert rather than insert-or-replace, returning the new row id; a bean whose key
        // is already stored is not silently overwritten as insertOrReplace would do.
        return dao().insert(sentenceBean);
    }

    public void delete(SentenceBean sentenceBean) {
        dao().delete(sentenceBean);
    }

    @Override
    public long saveSingleData(SentenceBean singleData) {
        // Routes through insert, so single saves do not replace, while saveMultiData below
        // replaces rows with matching keys.
        return insert(singleData);
    }

    @Override
    public void saveMultiData(List<SentenceBean> multiData) {
        dao().insertOrReplaceInTx(multiData);
    }

    @Override
    public boolean isInvalide() {
        // Always false, so the cached sentences are never reported stale.
        return false;
    }

    @Override
    public SentenceBean getSingleDataFromCache(Long primaryKey) {
        return dao().load(primaryKey);
    }

    @Override
    public List<SentenceBean> getMultiDataFromCache() {
        return getSentenceData();
    }

    @Override
    public void clearTable() {
        dao().deleteAll();
    }

    @Override
    public void deleteSingleCache(Long primaryKey) {
        dao().deleteByKey(primaryKey);
    }

    @Override
    public void deleteSingleCache(SentenceBean singleData) {
        delete(singleData);
    }

    @Override
    public void updateSingleData(SentenceBean newData) {
        dao().update(newData);
    }

    @Override
    public long insertOrReplace(SentenceBean newData) {
        return dao().insertOrReplace(newData);
    }
}
