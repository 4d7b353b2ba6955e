/*
 * Fills an IntroduceOneselfPresenter with its dependencies after construction. Nine providers are
 * held, and injectMembers calls get on each of them, through base injector helpers or direct field
 * writes, in a fixed order. The Application comes first, then BasePresenterInjector.injectMethods,
 * then five shared repositories and data sources, and last three fields specific to this
 * presenter.
 */
package com.taldatix.quanquan.modules.home_page.introduce_oneself;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.SentenceDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroduceOneselfPresenter_MembersInjector implements MembersInjector<IntroduceOneselfPresenter> {
    private final Provider<Application> applicationProvider;

    private final Provider<DataRepository> repositoryProvider;

    private final Provider<UserRepository> infoProvider;

    /**
     * Holds the RemoteDataSource; userProvider below holds the LocalDataSource, so go by the
     * declared types.
     */
    private final Provider<RemoteDataSource> uploadProvider;

    private final Provider<LocalDataSource> userProvider;

    private final Provider<UserRepository2> adProvider;

    private final Provider<JobNTRepository> tokenProvider;

    private final Provider<SentenceDataSource> callProvider;

    private final Provider<SpecialRepository> sentenceListProvider;

    /**
     * The parameter order differs from the field order: userProvider (LocalDataSource) comes
     * before uploadProvider (RemoteDataSource), and callers must follow the parameter list.
     */
    public IntroduceOneselfPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> infoProvider, Provider<LocalDataSource> userProvider, Provider<RemoteDataSource> uploadProvider, Provider<UserRepository2> adProvider, Provider<JobNTRepository> tokenProvider, Provider<SentenceDataSource> callProvider, Provider<SpecialRepository> sentenceListProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert infoProvider != null;
        this.infoProvider = infoProvider;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert uploadProvider != null;
        this.uploadProvider = uploadProvider;
        assert adProvider != null;
        this.adProvider = adProvider;
        assert tokenProvider != null;
        this.tokenProvider = tokenProvider;
        assert callProvider != null;
        this.callProvider = callProvider;
        assert sentenceListProvider != null;
        this.sentenceListProvider = sentenceListProvider;
    }

    /**
     * Static entry point used by the component; it forwards all nine providers unchanged and in
     * the same order.
     */
    public static MembersInjector<IntroduceOneselfPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> repositoryProvider, Provider<UserRepository> infoProvider, Provider<LocalDataSource> userProvider, Provider<RemoteDataSource> uploadProvider, Provider<UserRepository2> adProvider, Provider<JobNTRepository> tokenProvider, Provider<SentenceDataSource> callProvider, Provider<SpecialRepository> sentenceListProvider) {
        return new IntroduceOneselfPresenter_MembersInjector(applicationProvider, repositoryProvider, infoProvider, userProvider, uploadProvider, adProvider, tokenProvider, callProvider, sentenceListProvider);
    }

    @Override
    public void injectMembers(IntroduceOneselfPresenter instance) {
        // A null instance fails with NullPointerException before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs before injectMethods, so that call sees the presenter with its Application already
        // set.
        BasePresenterInjector.injectApplication(instance, applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, infoProvider);
        BaseMembersInjector.injectLocalDataSource(instance, userProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, uploadProvider);
        BaseMembersInjector.injectUserRepository2(instance, adProvider);
        // These three fields are written directly, with one get per injection. mSentenceBeanDao
        // receives the SentenceDataSource.
        instance.mJobNTRepository = tokenProvider.get();
        instance.mSentenceBeanDao = callProvider.get();
        instance.mSpecialRepository = sentenceListProvider.get();
    }

}
