/*
 * Keeps the Application passed in through its @Inject constructor and offers no operations of its
 * own; UserSettingDataSourceFactory creates each instance.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The signed-in user's settings kept on this device, for the settings screen.
 */
public class UserSettingDataSource {

    private final Application application;

    @Inject
    public UserSettingDataSource(Application application) {
        this.application = application;
    }
}
