/*
 * Dagger can build this class through its @Inject constructor wherever an Application is bound; it
 * keeps no fields.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local data source of the post-publishing screen, made from the Application; no caller uses a
 * member of it.
 */
public class PublishDataSource {
    @Inject
    public PublishDataSource(Application application) {
    }
}
