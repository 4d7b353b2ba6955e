/*
 * Fills in the dependencies of an already constructed PositionListPresenter, in the style of a
 * Dagger members injector. The constructor only stores eight providers. injectMembers forwards to
 * injectPresenter. That method first lets BasePresenterInjector set the application and run method
 * injection. It then lets BaseMembersInjector set five shared repositories and data sources. Last,
 * it assigns the two repositories specific to this presenter directly from their providers.
 * Nothing is resolved until injection time, so the providers passed to create decide which
 * instances the presenter receives.
 */
package com.taldatix.quanquan.modules.home_page.home_page_position_list;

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

public final class PositionListMembersInjector implements MembersInjector<PositionListPresenter> {
    /**
     * Each provider is held as given and only queried when a presenter is injected, not at
     * construction.
     */
    private final Provider<Application> applicationProvider;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LocalDataSource> localSourceProvider;

    private final Provider<RemoteDataSource> remoteSourceProvider;

    private final Provider<UserRepository2> userRepository2Provider;

    private final Provider<JobNTRepository> jobNTRepositoryProvider;

    private final Provider<SpecialRepository> specialRepositoryProvider;

    /**
     * Java assert statements run only when assertions are enabled, so with them off a null
     * provider is stored here and surfaces only when injection reaches it.
     */
    public PositionListMembersInjector(
            Provider<Application> applicationProvider,
            Provider<DataRepository> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LocalDataSource> localSourceProvider,
            Provider<RemoteDataSource> remoteSourceProvider,
            Provider<UserRepository2> userRepository2Provider,
            Provider<JobNTRepository> jobNTRepositoryProvider,
            Provider<SpecialRepository> specialRepositoryProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert localSourceProvider != null;
        this.localSourceProvider = localSourceProvider;
        assert remoteSourceProvider != null;
        this.remoteSourceProvider = remoteSourceProvider;
        assert userRepository2Provider != null;
        this.userRepository2Provider = userRepository2Provider;
        assert jobNTRepositoryProvider != null;
        this.jobNTRepositoryProvider = jobNTRepositoryProvider;
        assert specialRepositoryProvider != null;
        this.specialRepositoryProvider = specialRepositoryProvider;
    }

    /**
     * Static entry point used by a component; the parameters map one for one onto the
     * constructor's.
     */
    public static MembersInjector<PositionListPresenter> create(
            Provider<Application> applicationProvider,
            Provider<DataRepository> repositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LocalDataSource> localSourceProvider,
            Provider<RemoteDataSource> remoteSourceProvider,
            Provider<UserRepository2> userRepository2Provider,
            Provider<JobNTRepository> jobNTRepositoryProvider,
            Provider<SpecialRepository> specialRepositoryProvider) {
        return new PositionListMembersInjector(
                applicationProvider,
                repositoryProvider,
                userRepositoryProvider,
                localSourceProvider,
                remoteSourceProvider,
                userRepository2Provider,
                jobNTRepositoryProvider,
                specialRepositoryProvider);
    }

    @Override
    public void injectMembers(PositionListPresenter presenter) {
        injectPresenter(presenter);
    }

    public void injectPresenter(PositionListPresenter presenter) {
        // A null presenter is rejected before any provider is touched, so no injection work is
        // done on a failed call.
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-presenter members go in first, then the repositories declared on the shared base,
        // then this presenter's own fields.
        BasePresenterInjector.injectApplication(presenter, applicationProvider);
        BasePresenterInjector.injectMethods(presenter);
        BaseMembersInjector.injectDataRepository(presenter, repositoryProvider);
        BaseMembersInjector.injectUserRepository(presenter, userRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(presenter, localSourceProvider);
        BaseMembersInjector.injectRemoteDataSource(presenter, remoteSourceProvider);
        BaseMembersInjector.injectUserRepository2(presenter, userRepository2Provider);
        // These two fields are written directly, so they must stay accessible from this package;
        // get() runs once per field for each injection.
        presenter.mJobNTRepository = jobNTRepositoryProvider.get();
        presenter.mSpecialRepository = specialRepositoryProvider.get();
    }
}
