/*
 * Keeps no state; its injectable constructor receives the Application and stores nothing.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * The wallet's local store, which the exchange repository is given.
 */
public class ActivityFactory2 {
    @Inject
    public ActivityFactory2(Application application) {
    }
}
