/*
 * Holds only an injected Application in mContext, which is set after construction; the constructor
 * stores nothing.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The user's notifications, for the settings screen.
 */
public class NotificationRepository {

    @Inject
    Application mContext;

    @Inject
    public NotificationRepository(ServiceManager serviceManager) {
    }
}
