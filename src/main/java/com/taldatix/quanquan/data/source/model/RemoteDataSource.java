/*
 * Dagger builds this class through its @Inject constructor from a bound Application; the class
 * keeps no fields.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * A data source the base presenters are given, made from the Application; no caller uses a member of it.
 */
public class RemoteDataSource {
    @Inject
    public RemoteDataSource(Application application) {
    }
}
