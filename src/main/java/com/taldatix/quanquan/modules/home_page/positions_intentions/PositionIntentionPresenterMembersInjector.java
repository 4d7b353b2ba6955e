/*
 * Fills the field-injected dependencies of a PositionIntentionPresenter from eight providers.
 * injectMembers first sets the base-presenter members through helper classes: the application, the
 * injected methods and five shared repositories and data sources. It then assigns the two fields
 * declared on the presenter itself, repository and localStore. PositionIntentionPresenterFactory
 * runs this right after constructing each presenter, and the component passes the providers in the
 * order the constructor declares.
 */
package com.taldatix.quanquan.modules.home_page.positions_intentions;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.HomeWindowCache;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PositionIntentionPresenterMembersInjector
        implements MembersInjector<PositionIntentionPresenter> {
    /**
     * Providers, not values, are stored; the last two are resolved with get() on each
     * injectMembers call.
     */
    private final Provider<Application> application;
    /**
     * This provider is passed to BaseMembersInjector.injectDataRepository, not to the presenter's
     * own repository field.
     */
    private final Provider<DataRepository> repository;
    private final Provider<UserRepository> userRepository;
    private final Provider<LocalDataSource> localDataSource;
    private final Provider<RemoteDataSource> remoteDataSource;
    private final Provider<UserRepository2> userRepository2;
    /**
     * Despite its name, this one fills the presenter's own repository field with a
     * JobNTRepository.
     */
    private final Provider<JobNTRepository> intentionRepository;
    private final Provider<HomeWindowCache> localStore;

    public PositionIntentionPresenterMembersInjector(
            Provider<Application> application,
            Provider<DataRepository> repository,
            Provider<UserRepository> userRepository,
            Provider<LocalDataSource> localDataSource,
            Provider<RemoteDataSource> remoteDataSource,
            Provider<UserRepository2> userRepository2,
            Provider<JobNTRepository> intentionRepository,
            Provider<HomeWindowCache> localStore) {
        // These asserts run only with assertions enabled. Otherwise a null provider is stored and
        // fails with a NullPointerException at the first injection that uses it.
        assert application != null;
        this.application = application;
        assert repository != null;
        this.repository = repository;
        assert userRepository != null;
        this.userRepository = userRepository;
        assert localDataSource != null;
        this.localDataSource = localDataSource;
        assert remoteDataSource != null;
        this.remoteDataSource = remoteDataSource;
        assert userRepository2 != null;
        this.userRepository2 = userRepository2;
        assert intentionRepository != null;
        this.intentionRepository = intentionRepository;
        assert localStore != null;
        this.localStore = localStore;
    }

    /**
     * The parameter order must match the constructor's, and the component's call follows it.
     */
    public static MembersInjector<PositionIntentionPresenter> create(
            Provider<Application> application,
            Provider<DataRepository> repository,
            Provider<UserRepository> userRepository,
            Provider<LocalDataSource> localDataSource,
            Provider<RemoteDataSource> remoteDataSource,
            Provider<UserRepository2> userRepository2,
            Provider<JobNTRepository> intentionRepository,
            Provider<HomeWindowCache> localStore) {
        return new PositionIntentionPresenterMembersInjector(
                application,
                repository,
                userRepository,
                localDataSource,
                remoteDataSource,
                userRepository2,
                intentionRepository,
                localStore);
    }

    @Override
    public void injectMembers(PositionIntentionPresenter instance) {
        // A null instance is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-presenter members are set first: the application and the injected methods through
        // BasePresenterInjector, then the five shared repositories and data sources through
        // BaseMembersInjector.
        BasePresenterInjector.injectApplication(instance, application);
        BasePresenterInjector.injectMethods(instance);
        BaseMembersInjector.injectDataRepository(instance, repository);
        BaseMembersInjector.injectUserRepository(instance, userRepository);
        BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
        BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
        BaseMembersInjector.injectUserRepository2(instance, userRepository2);
        // These two assignments supply the fields that requestNetData, doSendPositionIntention and
        // saveOneData depend on.
        instance.repository = intentionRepository.get();
        instance.localStore = localStore.get();
    }

    /**
     * These static helpers set a single field each, exactly as injectMembers does, but with no
     * null check on instance.
     */
    public static void injectIntentionRepository(
            PositionIntentionPresenter instance, Provider<JobNTRepository> intentionRepository) {
        instance.repository = intentionRepository.get();
    }

    public static void injectLocalStore(
            PositionIntentionPresenter instance, Provider<HomeWindowCache> localStore) {
        instance.localStore = localStore.get();
    }
}
