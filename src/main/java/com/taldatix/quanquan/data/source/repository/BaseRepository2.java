/*
 * Holds the dependencies shared by the message repositories. The ServiceManager comes in through
 * the constructor and stays final. Every other field is written afterwards by field injection, so
 * those fields are still null while the constructor runs and in anything the constructor calls.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.ChatDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * Base of the repositories that work with the signed-in user's messages: the application, the user
 * repositories, the local user cache and the chat store, set by a MembersInjector after construction.
 */
public class BaseRepository2 {

    @Inject
    protected Application application;
    @Inject
    protected UserInfoRepository userInfoRepository;
    /**
     * The local user and token cache.
     */
    @Inject
    protected LocalDataSource tokenDataSource;
    @Inject
    protected UserRepository2 resourcePolicy;
    @Inject
    protected ChatDataSource chatDataSource;

    /**
     * The only field set at construction; subclasses pass it up through super.
     */
    protected final ServiceManager serviceManager;

    @Inject
    public BaseRepository2(ServiceManager serviceManager) {
        this.serviceManager = serviceManager;
    }
}
