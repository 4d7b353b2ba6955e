/*
 * Fills an already constructed AnswerPresenter from twelve providers. injectMembers delegates to
 * injectFields, which first runs the shared base-presenter and base-members injectors for the
 * application, repositories and data sources, then assigns the presenter's own six fields
 * directly. AnswerPresenter_Factory calls injectMembers right after its constructor call. The
 * static inject methods each set one of those own fields alone, covering all of them except
 * sharePolicy.
 */
package com.taldatix.quanquan.modules.q_a.detail.answer;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.CommentLocalSource;
import com.taldatix.quanquan.data.source.model.QAListLocalSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.QaRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerPresenter_MembersInjector implements MembersInjector<AnswerPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<DataRepository> dataRepositoryProvider;
    /**
     * Supplies a UserRepository, which goes to the base injectUserRepository step.
     */
    private final Provider<UserRepository> userInfoRepositoryProvider;
    private final Provider<LocalDataSource> dataSourceFactoryProvider;
    /**
     * Supplies the RemoteDataSource for the base-members step. It is separate from
     * remoteDataSourceProvider, which fills the presenter's own remoteDataSource field.
     */
    private final Provider<RemoteDataSource> cacheDataSourceProvider;
    /**
     * Supplies a UserRepository2, which goes to the base injectUserRepository2 step.
     */
    private final Provider<UserRepository2> qaRepositoryProvider;
    private final Provider<SharePolicy> sharePolicyProvider;
    /**
     * Supplies a UserInfoRepository for the presenter's own userRepository field.
     */
    private final Provider<UserInfoRepository> userRepositoryProvider;
    private final Provider<RemoteDataSource> remoteDataSourceProvider;
    private final Provider<QAListLocalSource> answerDataSourceProvider;
    private final Provider<CommentLocalSource> localDataSourceProvider;
    private final Provider<QaRepository> answerRepositoryProvider;

    /**
     * Parameter order must match create and the callers. Two parameters share the type
     * Provider<RemoteDataSource>, so swapping them still compiles but fills the wrong fields.
     */
    public AnswerPresenter_MembersInjector(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userInfoRepositoryProvider, Provider<LocalDataSource> dataSourceFactoryProvider, Provider<RemoteDataSource> cacheDataSourceProvider, Provider<UserRepository2> qaRepositoryProvider, Provider<SharePolicy> sharePolicyProvider, Provider<UserInfoRepository> userRepositoryProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<QAListLocalSource> answerDataSourceProvider, Provider<CommentLocalSource> localDataSourceProvider, Provider<QaRepository> answerRepositoryProvider) {
        // These are Java asserts, so they reject a null provider only when assertions are enabled.
        // Otherwise a null provider goes unnoticed until injection uses it.
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert dataRepositoryProvider != null;
        this.dataRepositoryProvider = dataRepositoryProvider;
        assert userInfoRepositoryProvider != null;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        assert dataSourceFactoryProvider != null;
        this.dataSourceFactoryProvider = dataSourceFactoryProvider;
        assert cacheDataSourceProvider != null;
        this.cacheDataSourceProvider = cacheDataSourceProvider;
        assert qaRepositoryProvider != null;
        this.qaRepositoryProvider = qaRepositoryProvider;
        assert sharePolicyProvider != null;
        this.sharePolicyProvider = sharePolicyProvider;
        assert userRepositoryProvider != null;
        this.userRepositoryProvider = userRepositoryProvider;
        assert remoteDataSourceProvider != null;
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        assert answerDataSourceProvider != null;
        this.answerDataSourceProvider = answerDataSourceProvider;
        assert localDataSourceProvider != null;
        this.localDataSourceProvider = localDataSourceProvider;
        assert answerRepositoryProvider != null;
        this.answerRepositoryProvider = answerRepositoryProvider;
    }

    @Override
    public void injectMembers(AnswerPresenter instance) {
        injectFields(instance);
    }

    public static MembersInjector<AnswerPresenter> create(Provider<Application> applicationProvider, Provider<DataRepository> dataRepositoryProvider, Provider<UserRepository> userInfoRepositoryProvider, Provider<LocalDataSource> dataSourceFactoryProvider, Provider<RemoteDataSource> cacheDataSourceProvider, Provider<UserRepository2> qaRepositoryProvider, Provider<SharePolicy> sharePolicyProvider, Provider<UserInfoRepository> userRepositoryProvider, Provider<RemoteDataSource> remoteDataSourceProvider, Provider<QAListLocalSource> answerDataSourceProvider, Provider<CommentLocalSource> localDataSourceProvider, Provider<QaRepository> answerRepositoryProvider) {
        return new AnswerPresenter_MembersInjector(applicationProvider, dataRepositoryProvider, userInfoRepositoryProvider, dataSourceFactoryProvider, cacheDataSourceProvider, qaRepositoryProvider, sharePolicyProvider, userRepositoryProvider, remoteDataSourceProvider, answerDataSourceProvider, localDataSourceProvider, answerRepositoryProvider);
    }

    public void injectFields(AnswerPresenter instance) {
        // Rejects a null target before any provider is consulted, so no get call runs for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-presenter members come first: the application, then injectMethods. Both run ahead
        // of every repository and data source.
        BasePresenterInjector.injectApplication(instance, this.applicationProvider);
        BasePresenterInjector.injectMethods(instance);
        // Shared base members come next, paired by type. For example, the UserRepository provider
        // goes to injectUserRepository and the UserRepository2 provider goes to
        // injectUserRepository2.
        BaseMembersInjector.injectDataRepository(instance, this.dataRepositoryProvider);
        BaseMembersInjector.injectUserRepository(instance, this.userInfoRepositoryProvider);
        BaseMembersInjector.injectLocalDataSource(instance, this.dataSourceFactoryProvider);
        BaseMembersInjector.injectRemoteDataSource(instance, this.cacheDataSourceProvider);
        BaseMembersInjector.injectUserRepository2(instance, this.qaRepositoryProvider);
        // Own fields are assigned directly with one get call each, so every injection asks each
        // provider again.
        instance.sharePolicy = this.sharePolicyProvider.get();
        instance.userRepository = this.userRepositoryProvider.get();
        // Comes from remoteDataSourceProvider, not from cacheDataSourceProvider, which fed the
        // base remote source above.
        instance.remoteDataSource = this.remoteDataSourceProvider.get();
        instance.answerDataSource = this.answerDataSourceProvider.get();
        instance.localDataSource = this.localDataSourceProvider.get();
        instance.answerRepository = this.answerRepositoryProvider.get();
    }

    /**
     * Sets only userRepository from a UserInfoRepository provider and skips the null check that
     * injectFields makes. A null instance throws NullPointerException at the field access.
     */
    public static void injectUserRepository(AnswerPresenter instance, Provider<UserInfoRepository> userRepositoryProvider) {
        instance.userRepository = userRepositoryProvider.get();
    }

    /**
     * Like the other single-field setters, this asks its provider once and overwrites whatever the
     * field held.
     */
    public static void injectRemoteDataSource(AnswerPresenter instance, Provider<RemoteDataSource> remoteDataSourceProvider) {
        instance.remoteDataSource = remoteDataSourceProvider.get();
    }

    public static void injectAnswerDataSource(AnswerPresenter instance, Provider<QAListLocalSource> answerDataSourceProvider) {
        instance.answerDataSource = answerDataSourceProvider.get();
    }

    public static void injectLocalDataSource(AnswerPresenter instance, Provider<CommentLocalSource> localDataSourceProvider) {
        instance.localDataSource = localDataSourceProvider.get();
    }

    /**
     * Sets answerRepository alone, leaving the other own fields and every base member as they
     * were.
     */
    public static void injectAnswerRepository(AnswerPresenter instance, Provider<QaRepository> answerRepositoryProvider) {
        instance.answerRepository = answerRepositoryProvider.get();
    }
}
