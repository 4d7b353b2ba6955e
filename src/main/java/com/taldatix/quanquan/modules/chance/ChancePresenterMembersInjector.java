/*
 * Fills ChancePresenter's fields after construction from eight providers. injectFields hands one
 * provider to BasePresenterInjector and five to BaseMembersInjector, then reads the last two
 * directly into the presenter's repository fields. The two static helpers each set one repository
 * field from a provider given by the caller.
 */
package com.taldatix.quanquan.modules.chance;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Members injector of {@link ChancePresenter}.
 * Parent class members are injected before the presenter's own fields.
 * It's performed by using {@link #injectMembers(Object)} method.
 */
public final class ChancePresenterMembersInjector
        implements MembersInjector<ChancePresenter> {

    /**
     * Each provider is queried anew on every injection, so whether presenters share instances
     * depends on the providers themselves.
     */
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> appRepositoryProvider;
    private final Provider<UserRepository> themeRepositoryProvider;
    private final Provider<LocalDataSource> localDataSourceProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;
    private final Provider<UserRepository2> commonRepositoryProvider;
    private final Provider<SpecialRepository> chanceRepositoryProvider;
    private final Provider<JobNTRepository> taldatixRepositoryProvider;

    public ChancePresenterMembersInjector(
            Provider<Application> applicationProvider,
            Provider<DataRepository> appRepositoryProvider,
            Provider<UserRepository> themeRepositoryProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider,
            Provider<UserRepository2> commonRepositoryProvider,
            Provider<SpecialRepository> chanceRepositoryProvider,
            Provider<JobNTRepository> taldatixRepositoryProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider goes
        // unnoticed until it is used.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert appRepositoryProvider != null;
        this.appRepositoryProvider = appRepositoryProvider;
        assert themeRepositoryProvider != null;
        this.themeRepositoryProvider = themeRepositoryProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        assert commonRepositoryProvider != null;
        this.commonRepositoryProvider = commonRepositoryProvider;
        assert chanceRepositoryProvider != null;
        this.chanceRepositoryProvider = chanceRepositoryProvider;
        assert taldatixRepositoryProvider != null;
        this.taldatixRepositoryProvider = taldatixRepositoryProvider;
    }

    /**
     * Creates the members injector of {@link ChancePresenter}.
     *
     * @return brand new instance of member injector.
     */
    public static MembersInjector<ChancePresenter> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> appRepositoryProvider,
            Provider<UserRepository> themeRepositoryProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> remoteDataSourceProvider,
            Provider<UserRepository2> commonRepositoryProvider,
            Provider<SpecialRepository> chanceRepositoryProvider,
            Provider<JobNTRepository> taldatixRepositoryProvider) {
        // Passes the providers through in the same order as the constructor's parameters.
        return new ChancePresenterMembersInjector(
                applicationProvider,
                appRepositoryProvider,
                themeRepositoryProvider,
                localDataSourceProvider,
                remoteDataSourceProvider,
                commonRepositoryProvider,
                chanceRepositoryProvider,
                taldatixRepositoryProvider);
    }

    /**
     * Injects the presenter's fields with corresponding instances.
     *
     * @param instance - class instance to perform members injection on.
     */
    @Override
    public void injectMembers(ChancePresenter instance) {
        injectFields(instance);
    }

    /**
     * Injects the presenter's fields with values from the providers.
     * All parent classes fields will be also injected with corresponding values.
     *
     * @param instance                 - not null instance.
     */
    public void injectFields(ChancePresenter instance) {
        // Rejects a null presenter up front, before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inject parent fields first.
        BasePresenterInjector.injectApplication(
                instance, applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        BaseMembersInjector.injectDataRepository(instance, appRepositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, themeRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, commonRepositoryProvider);
        // Reads each repository provider once per injection and assigns the result straight to the
        // presenter's package-visible field.
        instance.chanceRepository = chanceRepositoryProvider.get();
        instance.taldatixRepository = taldatixRepositoryProvider.get();
    }

    /**
     * Injects the chance repository field from the given provider.
     *
     * @param instance - class instance to inject field.
     */
    public static void injectChanceRepository(
            ChancePresenter instance, Provider<SpecialRepository> chanceRepositoryProvider) {
        // Sets only the special repository field, leaving every other member untouched.
        instance.chanceRepository = chanceRepositoryProvider.get();
    }

    /**
     * Injects the taldatix repository field from the given provider.
     *
     * @param instance - class instance to inject field.
     */
    public static void injectTaldatixRepository(
            ChancePresenter instance, Provider<JobNTRepository> taldatixRepositoryProvider) {
        // Sets only the job repository field, leaving every other member untouched.
        instance.taldatixRepository = taldatixRepositoryProvider.get();
    }
}
