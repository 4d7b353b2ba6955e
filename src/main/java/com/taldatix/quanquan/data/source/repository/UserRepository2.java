package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.DraftFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The second user repository the base presenters are given, over the local user cache and the
 * session store.
 */
public class UserRepository2 {

    @Inject
    LocalDataSource localStore;
    @Inject
    DraftFactory sessionStore;

    @Inject
    public UserRepository2(ServiceManager serviceManager, Application application) {
    }
}
