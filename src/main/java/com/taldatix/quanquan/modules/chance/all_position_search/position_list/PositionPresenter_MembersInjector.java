/*
 * Fills a PositionPresenter that has already been constructed. Seven providers are kept from
 * construction. injectMembers passes six of them to static helpers on base injector classes, calls
 * get on the seventh to set repository itself, and finishes with injectMethods.
 * PositionPresenter_Factory runs it right after calling the constructor. injectRepository sets
 * only the repository field and skips the null check.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionPresenter_MembersInjector
        implements MembersInjector<PositionPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<UserRepository> activeUserRepositoryProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    /**
     * Supplies the RemoteDataSource that is passed to injectRemoteDataSource.
     */
    private final Provider<RemoteDataSource> chooseResumeLocalSourceProvider;

    private final Provider<UserRepository2> applicationRepositoryProvider;

    /**
     * The only provider whose value is written straight into a field declared on
     * PositionPresenter.
     */
    private final Provider<JobNTRepository> jobNTRepositoryProvider;

    /**
     * The asserts are checked only with assertions enabled; otherwise a null provider is stored
     * and shows up as a NullPointerException only when injectMembers uses it.
     */
    public PositionPresenter_MembersInjector(
            Provider<Application> applicationProvider,
            Provider<DataRepository> repositoryProvider,
            Provider<UserRepository> activeUserRepositoryProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> chooseResumeLocalSourceProvider,
            Provider<UserRepository2> applicationRepositoryProvider,
            Provider<JobNTRepository> jobNTRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert activeUserRepositoryProvider != null;
        this.activeUserRepositoryProvider = activeUserRepositoryProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert chooseResumeLocalSourceProvider != null;
        this.chooseResumeLocalSourceProvider = chooseResumeLocalSourceProvider;
        assert applicationRepositoryProvider != null;
        this.applicationRepositoryProvider = applicationRepositoryProvider;
        assert jobNTRepositoryProvider != null;
        this.jobNTRepositoryProvider = jobNTRepositoryProvider;
    }

    /**
     * The component calls this with providers for the Application, DataRepository, UserRepository,
     * LocalDataSource, RemoteDataSource, UserRepository2 and JobNTRepository, in that order.
     */
    public static MembersInjector<PositionPresenter> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> repositoryProvider,
            Provider<UserRepository> activeUserRepositoryProvider,
            Provider<LocalDataSource> localDataSourceProvider,
            Provider<RemoteDataSource> chooseResumeLocalSourceProvider,
            Provider<UserRepository2> applicationRepositoryProvider,
            Provider<JobNTRepository> jobNTRepositoryProvider) {
        return new PositionPresenter_MembersInjector(
                applicationProvider, repositoryProvider, activeUserRepositoryProvider, localDataSourceProvider,
                chooseResumeLocalSourceProvider, applicationRepositoryProvider, jobNTRepositoryProvider);
    }

    @Override
    public void injectMembers(PositionPresenter instance) {
        // Null is rejected before any provider is touched, so nothing is fetched for a null
        // instance.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The application is set before injectMethods runs, so the setup step can rely on it.
        BasePresenterInjector.injectApplication(instance, applicationProvider);
        // Each helper receives the provider itself rather than a value.
        BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, activeUserRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, chooseResumeLocalSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, applicationRepositoryProvider);
        // Set directly, because repository is declared on PositionPresenter itself rather
        // than on a base class.
        instance.repository = jobNTRepositoryProvider.get();
        // The view gets its presenter last, once every field is set: the fragment injects on an io
        // thread while the main thread may already use the presenter.
        BasePresenterInjector.injectMethods(instance);
    }

    /**
     * Unlike injectMembers, does no null check on instance and sets only repository, leaving the
     * base-class fields and the injectMethods step untouched.
     */
    public static void injectRepository(
            PositionPresenter instance, Provider<JobNTRepository> repositoryProvider) {
        instance.repository = repositoryProvider.get();
    }
}
