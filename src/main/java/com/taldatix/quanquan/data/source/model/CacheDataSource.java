/*
 * Its constructor keeps nothing from the Application; cacheFactory2 stays null until member
 * injection runs after construction.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * A local data source of the repositories, made from the Application and given a CacheFactory2
 * by {@link CacheDataSourceMembers}; no caller uses a member of it.
 */
public class CacheDataSource {
    @Inject
    CacheFactory2 cacheFactory2;

    @Inject
    public CacheDataSource(Application application) {
    }
}
