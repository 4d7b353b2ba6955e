/*
 * Its injectable constructor takes the Application and keeps nothing, so instances carry no state.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local cache of the circle home, made from the Application; no caller uses a member of it.
 */
public class LocalCacheSource {
    @Inject
    public LocalCacheSource(Application application) {
    }
}
