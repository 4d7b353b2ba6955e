/*
 * Fills CirclePresenter's inherited fields, while its own fields come through its constructor. It
 * holds providers for the application, the data and user repositories and the local and remote
 * sources. injectMembers hands each provider to the helper that sets the matching base-class
 * field.
 */
package com.taldatix.quanquan.modules.circle.all_circle;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fields the circle list presenter inherits from its base classes; its own fields come
 * through its constructor (CircleListPresenter_Factory).
 */
public final class CirclePresenterModule_Factory implements MembersInjector<CirclePresenter> {
    private final Provider<Application> application;
    private final Provider<DataRepository> dataRepository;
    private final Provider<UserRepository> userRepository;
    private final Provider<LocalDataSource> localDataSource;
    private final Provider<RemoteDataSource> remoteDataSource;
    private final Provider<UserRepository2> userRepository2;

    public CirclePresenterModule_Factory(Provider<Application> application, Provider<DataRepository> dataRepository,
                                         Provider<UserRepository> userRepository, Provider<LocalDataSource> localDataSource,
                                         Provider<RemoteDataSource> remoteDataSource, Provider<UserRepository2> userRepository2) {
        this.application = application;
        this.dataRepository = dataRepository;
        this.userRepository = userRepository;
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.userRepository2 = userRepository2;
    }

    /**
     * Static shortcut to the constructor. Neither checks its providers for null.
     */
    public static MembersInjector<CirclePresenter> create(Provider<Application> application, Provider<DataRepository> dataRepository,
                                                          Provider<UserRepository> userRepository, Provider<LocalDataSource> localDataSource,
                                                          Provider<RemoteDataSource> remoteDataSource, Provider<UserRepository2> userRepository2) {
        return new CirclePresenterModule_Factory(application, dataRepository, userRepository, localDataSource,
                remoteDataSource, userRepository2);
    }

    @Override
    public void injectMembers(CirclePresenter instance) {
        // A null presenter throws at once, before any helper is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is set first, then BasePresenterInjector.injectMethods runs on the
        // instance, then the five repository and source fields follow. Each helper receives the
        // provider itself rather than a value taken from it.
        BasePresenterInjector.injectApplication(instance, application);
        BasePresenterInjector.injectMethods(instance);
        BaseMembersInjector.injectDataRepository(instance, dataRepository);
        BaseMembersInjector.injectUserRepository(instance, userRepository);
        BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
        BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
        BaseMembersInjector.injectUserRepository2(instance, userRepository2);
    }
}
