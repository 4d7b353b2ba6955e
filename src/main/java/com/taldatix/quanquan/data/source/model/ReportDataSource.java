/*
 * Holds the injected Application in a final field, set once in the @Inject constructor and never
 * replaced.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * Reports the user made, kept on this device.
 */
public class ReportDataSource {

    private final Application application;

    @Inject
    public ReportDataSource(Application application) {
        this.application = application;
    }
}
