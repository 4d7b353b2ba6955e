/*
 * Stores the Application from its injectable constructor in a final field and has no other state.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The items of a detail screen kept on this device.
 */
public class ItemDataSource {

    private final Application application;

    @Inject
    public ItemDataSource(Application application) {
        this.application = application;
    }
}
