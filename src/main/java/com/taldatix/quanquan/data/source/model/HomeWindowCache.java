/*
 * Persists home window records in a local greenDAO table through BaseDaoCache, with list queries
 * ordered newest first by Create_time. Every method, reads included, goes through the writable DAO
 * session. Beyond the generic base operations, it offers a capped recent-list query and an upsert
 * keyed on Show_time. That upsert refreshes an existing record's creation time instead of adding a
 * second record.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import com.taldatix.quanquan.data.beans.HomeWindowBeanDao;
import com.taldatix.quanquan.data.beans.nt.HomeWindowBean;
import com.taldatix.quanquan.data.source.model.base.BaseDaoCache;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import javax.inject.Inject;

public class HomeWindowCache extends BaseDaoCache<HomeWindowBean> {
    @Inject
    public HomeWindowCache(Application application) {
        super(application);
    }

    @Override
    public boolean isInvalide() {
        return false;
    }

    public long insertHomeWindow(HomeWindowBean homeWindowBean) {
        // A plain insert rather than insertOrReplace, so a bean whose key already exists makes the
        // insert fail instead of overwriting the row.
        return getWritableDaoSession().getHomeWindowBeanDao().insert(homeWindowBean);
    }

    public void saveMultiData(final List<HomeWindowBean> homeWindowBeans) {
        getWritableDaoSession().getHomeWindowBeanDao().insertOrReplaceInTx(homeWindowBeans);
    }

    public HomeWindowBean loadHomeWindow(Long id) {
        return getWritableDaoSession().getHomeWindowBeanDao().load(id);
    }

    /**
     * 根据创建时间降序
     */
    public List<HomeWindowBean> getMultiDataFromCache() {
        QueryBuilder<HomeWindowBean> builder = getWritableDaoSession().getHomeWindowBeanDao()
                .queryBuilder()
                .orderDesc(HomeWindowBeanDao.Properties.Create_time);
        return builder.list();
    }

    @Override
    public void clearTable() {
        getWritableDaoSession().getHomeWindowBeanDao().deleteAll();
    }

    @Override
    public void deleteSingleCache(HomeWindowBean homeWindowBean) {
        deleteHomeWindow(homeWindowBean);
    }

    @Override
    public void deleteSingleCache(Long aLong) {
        getWritableDaoSession().getHomeWindowBeanDao().deleteByKey(aLong);
    }

    public void deleteHomeWindow(HomeWindowBean homeWindowBean) {
        getWritableDaoSession().getHomeWindowBeanDao().delete(homeWindowBean);
    }

    public void updateHomeWindow(HomeWindowBean homeWindowBean) {
        getWritableDaoSession().getHomeWindowBeanDao().update(homeWindowBean);
    }

    public long insertOrReplaceHomeWindow(HomeWindowBean homeWindowBean) {
        return getWritableDaoSession().getHomeWindowBeanDao().insertOrReplace(homeWindowBean);
    }

    /**
     * 根据创建时间降序 ，限制 size 大小
     */
    public List<HomeWindowBean> loadRecentHomeWindows(int size) {
        // For example, size 3 over five stored rows returns the three with the latest Create_time;
        // the list is shorter when fewer rows exist.
        QueryBuilder<HomeWindowBean> builder = getWritableDaoSession().getHomeWindowBeanDao()
                .queryBuilder()
                .orderDesc(HomeWindowBeanDao.Properties.Create_time)
                .limit(size);
        return builder.list();
    }

    public void clearHomeWindows() {
        // Loads every row first and deletes those entities in a single transaction, whereas
        // clearTable issues deleteAll directly.
        getWritableDaoSession().getHomeWindowBeanDao().deleteInTx(loadAllHomeWindows());
    }

    public List<HomeWindowBean> loadAllHomeWindows() {
        QueryBuilder<HomeWindowBean> builder = getWritableDaoSession().getHomeWindowBeanDao()
                .queryBuilder()
                .orderDesc(HomeWindowBeanDao.Properties.Create_time);
        return builder.list();
    }

    public void saveHomeWindowByShowTime(HomeWindowBean homeWindowBean) {
        // The bean must not be null, and unique() expects at most one stored row per Show_time
        // value.
        HomeWindowBean windowBean = getWritableDaoSession().getHomeWindowBeanDao().queryBuilder()
                .where(HomeWindowBeanDao.Properties.Show_time.eq(homeWindowBean.getShow_time()))
                .unique();

        if (windowBean == null) {
            insertOrReplaceHomeWindow(homeWindowBean);
        } else {
            // Only Create_time is copied onto the stored row, which keeps its own key and other
            // fields. Example: a stored row with create time 100 and an incoming bean with the
            // same show time and create time 200 leave one row at 200. That moves the row to the
            // front of the newest-first lists.
            windowBean.setCreate_time(homeWindowBean.getCreate_time());
            insertOrReplaceHomeWindow(windowBean);
        }
    }

    @Override
    public long saveSingleData(HomeWindowBean homeWindowBean) {
        // Uses plain insert like insertHomeWindow, while the insertOrReplace override below
        // replaces existing rows.
        return getWritableDaoSession().getHomeWindowBeanDao().insert(homeWindowBean);
    }

    @Override
    public void updateSingleData(HomeWindowBean homeWindowBean) {
        getWritableDaoSession().getHomeWindowBeanDao().update(homeWindowBean);
    }

    @Override
    public long insertOrReplace(HomeWindowBean homeWindowBean) {
        return insertOrReplaceHomeWindow(homeWindowBean);
    }

    @Override
    public HomeWindowBean getSingleDataFromCache(Long aLong) {
        return loadHomeWindow(aLong);
    }
}
