/*
 * Stores group information records in a local greenDAO table behind the BaseDaoCache interface.
 * Reads use the base class's read DAO session and writes use its writable session. Several
 * overridden base methods delegate to the group-specific helpers, so those helpers' null guards
 * also apply to the generic entry points.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.GroupInfoBean;
import com.taldatix.quanquan.data.beans.GroupInfoBeanDao;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 群信息
 */
public class GroupInfoCache extends BaseDaoCache<GroupInfoBean> {
    @Inject
    public GroupInfoCache(Application application) {
        super(application);
    }

    /**
     * Always false, so callers checking it never see this cache as invalid.
     */
    @Override
    public boolean isInvalide() {
        return false;
    }

    /**
     * insertOrReplace means a bean whose key already exists overwrites that row instead of
     * failing; the returned value is the row id.
     */
    public long insertGroupInfo(GroupInfoBean bean) {
        return getWritableDaoSession().getGroupInfoBeanDao().insertOrReplace(bean);
    }

    /**
     * The whole list is written in one transaction, each bean replacing any row with the same key.
     */
    public void saveMultiData(final List<GroupInfoBean> beans) {
        getWritableDaoSession().getGroupInfoBeanDao().insertOrReplaceInTx(beans);
    }

    public GroupInfoBean loadGroupInfo(Long unique) {
        return getReadDaoSession().getGroupInfoBeanDao().load(unique);
    }

    /**
     * 按 id 降序
     */
    public List<GroupInfoBean> getMultiDataFromCache() {
        List<GroupInfoBean> list = getReadDaoSession().getGroupInfoBeanDao().loadAll();
        // Sorts in memory by id descending: the comparator subtracts this id from the other one,
        // so ids 3, 10, 7 come out as 10, 7, 3.
        Collections.sort(list, (bean, otherBean) -> (int) (otherBean.getId() - bean.getId()));
        return list;
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getGroupInfoBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(GroupInfoBean groupInfoBean) {
        deleteGroupInfo(groupInfoBean);
    }

    @Override
    public void deleteSingleCache(Long key) {
        getWritableDaoSession().getGroupInfoBeanDao().deleteByKey(key);
    }

    public void deleteGroupInfo(GroupInfoBean groupInfoBean) {
        if (groupInfoBean != null) {
            getWritableDaoSession().getGroupInfoBeanDao().delete(groupInfoBean);
        }
    }

    public void updateGroupInfo(GroupInfoBean groupInfoBean) {
        if (groupInfoBean != null) {
            getWritableDaoSession().getGroupInfoBeanDao().update(groupInfoBean);
        }
    }

    public long insertOrReplaceGroupInfo(GroupInfoBean groupInfoBean) {
        // A null bean writes nothing and yields 0.
        return groupInfoBean != null ? getWritableDaoSession().getGroupInfoBeanDao().insertOrReplace(groupInfoBean) : 0;
    }

    public List<GroupInfoBean> loadMemberGroups() {
        // Unlike getMultiDataFromCache, both the Is_member equals 1 filter and the id-descending
        // order are done in the SQL query.
        List<GroupInfoBean> userBeans = getReadDaoSession().getGroupInfoBeanDao().queryBuilder()
                .where(GroupInfoBeanDao.Properties.Is_member.eq(1))
                .orderDesc(GroupInfoBeanDao.Properties.Id)
                .list();
        return userBeans;
    }

    @Override
    public long saveSingleData(GroupInfoBean groupInfoBean) {
        // Writes directly, without the null check that the insertOrReplace override applies.
        return getWritableDaoSession().getGroupInfoBeanDao().insertOrReplace(groupInfoBean);
    }

    @Override
    public void updateSingleData(GroupInfoBean groupInfoBean) {
        updateGroupInfo(groupInfoBean);
    }

    @Override
    public long insertOrReplace(GroupInfoBean groupInfoBean) {
        return insertOrReplaceGroupInfo(groupInfoBean);
    }

    @Override
    public GroupInfoBean getSingleDataFromCache(Long aLong) {
        return loadGroupInfo(aLong);
    }
}
