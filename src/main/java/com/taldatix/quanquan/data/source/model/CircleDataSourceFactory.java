/*
 * Stateless: the injectable constructor receives the Application and stores nothing from it, so
 * instances are interchangeable.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * A local data source of the circle repository, made from the Application; no caller uses a member of it.
 */
public class CircleDataSourceFactory {
    @Inject
    public CircleDataSourceFactory(Application application) {
    }
}
