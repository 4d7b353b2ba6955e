/*
 * The constructor ignores the Application; historyDataSource stays null until
 * HistoryRepositoryMembersInjector sets it.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

/**
 * 浏览记录 kept in the local history cache.
 */
public class HistoryRepository {
    DynamicHistoryCache historyDataSource;

    public HistoryRepository(Application application) {
    }
}
