/*
 * Fills a TopicDetailPresenter's fields after construction, using ten providers fixed when the
 * injector is created. injectMembers first sets the base fields through shared helper classes, in
 * a set order (application, then injectMethods, then the repositories and sources). It then writes
 * this presenter's own repository and sharePolicy fields directly. The two static helpers set
 * those same two fields one at a time.
 */
package com.taldatix.quanquan.modules.topic.detail;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.DynamicHistoryCache;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.TopicRepository;
import com.taldatix.quanquan.data.source.repository.ReportRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.modules.dynamic.list.BasePresenter_MembersInjector;
import com.zhiyicx.common.mvp.BasePresenterInjector;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter factory calls this injector right after construction.
 */
public final class TopicDetailPresenter_MembersInjector implements MembersInjector<TopicDetailPresenter> {
  private final Provider<Application> application;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<UserRepository2> userRepository2Provider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<DynamicHistoryCache> reportDataSourceProvider;

  private final Provider<TopicRepository> draftRepositoryProvider;

  private final Provider<SharePolicy> sharePolicyProvider;

  /**
   * Each assert only runs when assertions are enabled.
   */
  public TopicDetailPresenter_MembersInjector(
      Provider<Application> application,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<DynamicHistoryCache> reportDataSourceProvider,
      Provider<TopicRepository> draftRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    assert application != null;
    this.application = application;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert userRepository2Provider != null;
    this.userRepository2Provider = userRepository2Provider;
    assert reportRepositoryProvider != null;
    this.reportRepositoryProvider = reportRepositoryProvider;
    assert reportDataSourceProvider != null;
    this.reportDataSourceProvider = reportDataSourceProvider;
    assert draftRepositoryProvider != null;
    this.draftRepositoryProvider = draftRepositoryProvider;
    assert sharePolicyProvider != null;
    this.sharePolicyProvider = sharePolicyProvider;
  }

  /**
   * Called from the component's initialize. The argument order must match the order in which the
   * component lists its providers.
   */
  public static MembersInjector<TopicDetailPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> userRepository2Provider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<DynamicHistoryCache> reportDataSourceProvider,
      Provider<TopicRepository> draftRepositoryProvider,
      Provider<SharePolicy> sharePolicyProvider) {
    return new TopicDetailPresenter_MembersInjector(
        application,
        repositoryProvider,
        userRepositoryProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        userRepository2Provider,
        reportRepositoryProvider,
        reportDataSourceProvider,
        draftRepositoryProvider,
        sharePolicyProvider);
  }

  /**
   * Each provider's get() is called once per injected presenter.
   */
  @Override
  public void injectMembers(TopicDetailPresenter instance) {
    // Stops a null presenter before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is set first, and BasePresenterInjector.injectMethods runs right after it,
    // before any repository is assigned.
    BasePresenterInjector.injectApplication(instance, this.application);
    BasePresenterInjector.injectMethods(instance);
    // These helpers receive the provider itself rather than a value, so each helper decides when
    // to call get().
    BaseMembersInjector.injectDataRepository(instance, this.repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, this.userRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, this.localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, this.remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, this.userRepository2Provider);
    BasePresenter_MembersInjector.injectRepository(instance, this.reportRepositoryProvider);
    BasePresenter_MembersInjector.injectDataSource(instance, this.reportDataSourceProvider);
    // These are direct field writes. They need repository and sharePolicy to be visible from this
    // package, and they must come after the base injection above.
    instance.repository = draftRepositoryProvider.get();
    instance.sharePolicy = sharePolicyProvider.get();
  }

  /**
   * Lets another injector set only the repository field, by calling get() once on the provider it
   * is given.
   */
  public static void injectRepository(
      TopicDetailPresenter instance, Provider<TopicRepository> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }

  /**
   * Same as injectRepository, but for sharePolicy.
   */
  public static void injectSharePolicy(
      TopicDetailPresenter instance, Provider<SharePolicy> sharePolicyProvider) {
    instance.sharePolicy = sharePolicyProvider.get();
  }
}
