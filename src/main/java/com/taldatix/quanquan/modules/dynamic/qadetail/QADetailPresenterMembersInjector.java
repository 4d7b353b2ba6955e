/*
 * Fills a newly built QuestionDetailPresenter with its dependencies. Twelve providers are captured
 * at construction and each is read when injectMembers runs. The Application is set first, then
 * BasePresenterInjector.injectMethods runs. Five repositories or sources follow through
 * BaseMembersInjector helpers, and the rest are written directly into the presenter's fields. The
 * component passes the providers it built in initialize(), in this constructor's parameter order.
 */
package com.taldatix.quanquan.modules.dynamic.qadetail;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.ArticleFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailPresenterMembersInjector implements MembersInjector<QuestionDetailPresenter> {
    /**
     * Handed to BaseMembersInjector rather than written straight into a field.
     */
    private final Provider<DataRepository> dataRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    private final Provider<LocalDataSource> localDataSourceProvider;

    private final Provider<RemoteDataSource> remoteDataSourceProvider;

    /**
     * Like the four providers above, it goes through a BaseMembersInjector helper.
     */
    private final Provider<UserRepository2> userRepository2Provider;

    /**
     * Read once per injection and stored in mUserInfoRepository.
     */
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    /**
     * Read twice per injection, for mBaseDynamicRepository and mDynamicRepository. The two fields
     * hold one object only if this provider returns the same instance on both calls.
     */
    private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

    /**
     * Its value is stored in mDynamicDetailBeanV2GreenDao.
     */
    private final Provider<ArticleFactory> articleFactoryProvider;

    private final Provider<ReportRepository> reportRepositoryProvider;

    private final Provider<QaRepository> qaRepositoryProvider;

    /**
     * Supplied by the component from the ShareModule and stored in mSharePolicy.
     */
    private final Provider<SharePolicy> sharePolicyProvider;

    /**
     * Used first in injectMembers, before any other dependency is set.
     */
    private final Provider<Application> applicationProvider;

    /**
     * The parameters are stored by position into matching fields. Each one goes through an assert
     * that only takes effect with assertions enabled.
     */
    public QADetailPresenterMembersInjector(
            Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LocalDataSource> localDataSourceProviderProvider,
            Provider<RemoteDataSource> remoteDataSourceProviderProvider,
            Provider<UserRepository2> userRepository2Provider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ArticleFactory> articleFactoryProvider,
            Provider<ReportRepository> reportRepositoryProvider,
            Provider<QaRepository> qaRepositoryProvider,
            Provider<SharePolicy> sharePolicyProvider) {
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert localDataSourceProviderProvider != null;
        this.localDataSourceProvider = localDataSourceProviderProvider;
        assert remoteDataSourceProviderProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProviderProvider;
        assert userRepository2Provider != null;
        this.userRepository2Provider = userRepository2Provider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert baseDynamicRepositoryProvider != null;
        this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
        assert articleFactoryProvider != null;
        this.articleFactoryProvider = articleFactoryProvider;
        assert reportRepositoryProvider != null;
        this.reportRepositoryProvider = reportRepositoryProvider;
        assert qaRepositoryProvider != null;
        this.qaRepositoryProvider = qaRepositoryProvider;
        assert sharePolicyProvider != null;
        this.sharePolicyProvider = sharePolicyProvider;
    }

    @Override
    public void injectMembers(QuestionDetailPresenter instance) {
        // A null presenter throws a descriptive NullPointerException before any provider is
        // resolved.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The Application is injected first, and BasePresenterInjector.injectMethods runs
            // right after it, before the data helpers below.
            BasePresenterInjector.injectApplication(instance, this.applicationProvider);
            BasePresenterInjector.injectMethods(instance);
            // These five helpers each take a provider and the presenter, leaving it to
            // BaseMembersInjector to resolve and store the value.
            BaseMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider);
            BaseMembersInjector.injectUserRepository(instance, this.userRepositoryProvider);
            BaseMembersInjector.injectLocalDataSource(instance, this.localDataSourceProvider);
            BaseMembersInjector.injectRemoteDataSource(instance, this.remoteDataSourceProvider);
            BaseMembersInjector.injectUserRepository2(instance, this.userRepository2Provider);
            ((QuestionDetailPresenter) instance).mUserInfoRepository = this.userInfoRepositoryProvider.get();
            ((QuestionDetailPresenter) instance).mBaseDynamicRepository = this.baseDynamicRepositoryProvider.get();
            ((QuestionDetailPresenter) instance).mDynamicDetailBeanV2GreenDao = this.articleFactoryProvider.get();
            ((QuestionDetailPresenter) instance).mReportRepository = this.reportRepositoryProvider.get();
            ((QuestionDetailPresenter) instance).mDynamicRepository = this.baseDynamicRepositoryProvider.get();
            ((QuestionDetailPresenter) instance).mBaseQARepository = this.qaRepositoryProvider.get();
            ((QuestionDetailPresenter) instance).mSharePolicy = this.sharePolicyProvider.get();
        }
    }

    /**
     * Static entry point the component calls. The argument order must match the constructor's,
     * because several parameters are easy to swap by position.
     */
    public static MembersInjector<QuestionDetailPresenter> create(
            Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<LocalDataSource> localDataSourceProviderProvider,
            Provider<RemoteDataSource> remoteDataSourceProviderProvider,
            Provider<UserRepository2> userRepository2Provider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<BaseDynamicRepository> baseDynamicRepositoryProvider,
            Provider<ArticleFactory> articleFactoryProvider,
            Provider<ReportRepository> reportRepositoryProvider,
            Provider<QaRepository> qaRepositoryProvider,
            Provider<SharePolicy> sharePolicyProvider) {
        return new com.taldatix.quanquan.modules.dynamic.qadetail.QADetailPresenterMembersInjector(
                applicationProvider,
                dataRepositoryProvider,
                userRepositoryProvider,
                localDataSourceProviderProvider,
                remoteDataSourceProviderProvider,
                userRepository2Provider,
                userInfoRepositoryProvider,
                baseDynamicRepositoryProvider,
                articleFactoryProvider,
                reportRepositoryProvider,
                qaRepositoryProvider,
                sharePolicyProvider);
    }
}
