/*
 * Holds nothing: the injectable constructor takes the Application and keeps no field from it.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The local store the start screen and its configuration repository are given.
 */
public class CacheStore {
    @Inject
    public CacheStore(Application application) {
    }
}
