/*
 * Keeps the injected Application in a final field, assigned once by the @Inject constructor and
 * never replaced.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The app's settings kept on this device, for the screens that read them.
 */
public class SettingsCache {

    private final Application application;

    @Inject
    public SettingsCache(Application application) {
        this.application = application;
    }
}
