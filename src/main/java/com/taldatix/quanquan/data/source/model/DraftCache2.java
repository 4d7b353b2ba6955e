/*
 * Has no fields; its injectable constructor accepts the Application and discards it, so every
 * instance is alike.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import javax.inject.Inject;

/**
 * A local data source made from the Application; no caller uses a member of it.
 */
public class DraftCache2 {
    @Inject
    public DraftCache2(Application application) {
    }
}
