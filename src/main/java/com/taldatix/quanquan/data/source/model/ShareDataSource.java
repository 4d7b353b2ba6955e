/*
 * Built by Dagger through its @Inject constructor from a bound Application; the class keeps no
 * fields.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * A local data source of the feed presenters, made from the Application; no caller uses a member of it.
 */
public class ShareDataSource {
    @Inject
    public ShareDataSource(Application application) {
    }
}
