/*
 * Built from the Application, which it does not keep; cacheStore is still null inside the
 * constructor and is set afterwards by member injection.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The configuration repository of the start screen, over its local store.
 */
public class CRepository {
    @Inject
    CacheStore cacheStore;

    @Inject
    public CRepository(Application application) {
    }
}
