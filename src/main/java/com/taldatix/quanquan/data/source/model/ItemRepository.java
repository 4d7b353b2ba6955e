/*
 * Keeps the Application from its constructor; itemDataSource is filled afterwards by member
 * injection, so it is still null inside the constructor.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The items of a detail screen, read through the local {@link ItemDataSource}.
 */
public class ItemRepository {

    @Inject
    ItemDataSource itemDataSource;

    private final Application application;

    @Inject
    public ItemRepository(Application application) {
        this.application = application;
    }
}
