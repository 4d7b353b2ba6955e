/*
 * Account repository whose instance is built by AccountRepositoryProvider with a ServiceManager,
 * then given its Application by field injection.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The account repository the start screen is given.
 */
public class AccountRepository {
    /**
     * Package-private so the members injector in this package can assign it; null until that
     * injection runs.
     */
    @Inject
    Application application;

    @Inject
    public AccountRepository(ServiceManager serviceManager) {
    }
}
