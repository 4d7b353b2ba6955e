package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Base of the message repositories: the users, the local user cache and the chat store they share.
 */
public class BaseRepository2 {
    @Inject
    Application application;
    @Inject
    UserInfoRepository userInfoRepository;
    @Inject
    LocalDataSource tokenDataSource;
    @Inject
    UserRepository2 resourcePolicy;
    @Inject
    ChatDataSource chatDataSource;

    protected final ServiceManager serviceManager;

    @Inject
    public BaseRepository2(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }
}
