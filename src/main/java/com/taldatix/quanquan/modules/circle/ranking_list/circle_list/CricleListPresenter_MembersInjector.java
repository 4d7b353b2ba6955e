/*
 * Fills in a CricleListPresenter's injected fields after it has been constructed. The injector
 * holds eight providers. inject() passes six of them, plus an extra methods step, to the shared
 * base injectors. It then reads the last two providers itself and assigns the presenter's
 * baseCircleRepository and dataSource fields directly. create and the constructor take the
 * providers in one fixed positional order, so the component must pass them in that order.
 */
package com.taldatix.quanquan.modules.circle.ranking_list.circle_list;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CricleListPresenter_MembersInjector implements MembersInjector<CricleListPresenter> {
    private final Provider<Application> application;

    private final Provider<DataRepository> appRepository;

    /**
     * Holds the UserRepository provider, which inject() passes to injectUserRepository.
     */
    private final Provider<UserRepository> circleRepository;

    /**
     * Holds the LocalDataSource provider, which is passed to injectLocalDataSource.
     */
    private final Provider<LocalDataSource> circleSource;

    /**
     * Holds the RemoteDataSource provider, which is passed to injectRemoteDataSource.
     */
    private final Provider<RemoteDataSource> cacheSource;


    private final Provider<UserRepository2> userRepository;

    /**
     * These last two providers bypass the base injectors. inject() calls get() on each of them
     * once per injection.
     */
    private final Provider<BaseCircleRepository> baseCircleRepository;
    private final Provider<AccountRemoteSource> dataSource;

    public CricleListPresenter_MembersInjector(Provider<Application> application, Provider<DataRepository> appRepository, Provider<UserRepository> circleRepository, Provider<LocalDataSource> circleSource, Provider<RemoteDataSource> cacheSource, Provider<UserRepository2> userRepository, Provider<BaseCircleRepository> baseCircleRepository, Provider<AccountRemoteSource> dataSource) {
        // These null checks run only when the JVM has assertions enabled. Without them a null
        // provider is stored and fails only when inject() uses it.
        assert application != null;
        this.application = application;
        assert appRepository != null;
        this.appRepository = appRepository;
        assert circleRepository != null;
        this.circleRepository = circleRepository;
        assert circleSource != null;
        this.circleSource = circleSource;
        assert cacheSource != null;
        this.cacheSource = cacheSource;
        assert userRepository != null;
        this.userRepository = userRepository;
        assert baseCircleRepository != null;
        this.baseCircleRepository = baseCircleRepository;
        assert dataSource != null;
        this.dataSource = dataSource;
    }

    @Override
    public void injectMembers(CricleListPresenter instance) {
        inject(instance);
    }

    /**
     * The component calls this static entry point. It forwards to the constructor with the
     * arguments in the same order.
     */
    public static MembersInjector<CricleListPresenter> create(Provider<Application> application,
                                                Provider<DataRepository> appRepository,
                                                Provider<UserRepository> circleRepository,
                                                Provider<LocalDataSource> circleSource,
                                                Provider<RemoteDataSource> cacheSource,
                                                Provider<UserRepository2> userRepository,
                                                Provider<BaseCircleRepository> baseCircleRepository,
                                                Provider<AccountRemoteSource> dataSource) {
        return new CricleListPresenter_MembersInjector(application,
                appRepository,
                circleRepository,
                circleSource,
                cacheSource,
                userRepository,
                baseCircleRepository,
                dataSource);
    }

    /**
     * Base-class injections run first and the two presenter-specific fields are set last.
     * Injecting the same presenter twice replaces those two fields with whatever the providers
     * return the second time.
     */
    public void inject(CricleListPresenter instance) {
        // A null presenter is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application goes in first, then injectMethods runs on the instance, both ahead of
        // the repository and data source injections.
        BasePresenterInjector.injectApplication(instance, application);
        BasePresenterInjector.injectMethods(instance);
        BaseMembersInjector.injectDataRepository(instance, appRepository);
        BaseMembersInjector.injectUserRepository(instance, circleRepository);
        BaseMembersInjector.injectLocalDataSource(instance, circleSource);
        BaseMembersInjector.injectRemoteDataSource(instance, cacheSource);
        BaseMembersInjector.injectUserRepository2(instance, userRepository);
        // No null check is made on these two values; whatever get() returns is stored as it is.
        instance.baseCircleRepository = baseCircleRepository.get();

        instance.dataSource = dataSource.get();
    }

    /**
     * Sets only baseCircleRepository from the given provider, without the base injections that
     * inject() performs.
     */
    public static void injectCircleRepository(CricleListPresenter instance, Provider<BaseCircleRepository> circleRepository) {
        instance.baseCircleRepository = circleRepository.get();
    }

    /**
     * The same single-field form, applied to dataSource.
     */
    public static void injectDataSource(CricleListPresenter instance, Provider<AccountRemoteSource> dataSource) {
        instance.dataSource = dataSource.get();
    }


}
