/*
 * Fills in the dependencies of a home-page presenter after it has been constructed. The ten
 * providers arrive once through the constructor or create and are kept. Each injectMembers call
 * first passes the application and the base data sources and repositories to the shared
 * BasePresenterInjector and BaseMembersInjector helpers. It then assigns four more repository and
 * cache fields straight from their providers. Each provider is asked once per call, so whether
 * presenters share an object depends on what that provider returns.
 */
package com.taldatix.quanquan.modules.home_page;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.HomeWindowCache;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePagePresenterMembersInjector implements MembersInjector<HomePagePresenter> {
  /**
   * Providers are only stored here and queried in injectMembers; neither the constructor nor
   * create calls get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<UserRepository> dataRepositoryProvider;

  private final Provider<LocalDataSource> remoteRepositoryProvider;

  private final Provider<RemoteDataSource> localRepositoryProvider;

  private final Provider<UserRepository2> commentRepositoryProvider;

  private final Provider<JobNTRepository> topicRepositoryProvider;

  private final Provider<SpecialRepository> groupRepositoryProvider;

  private final Provider<HomeWindowCache> messageRepositoryProvider;

  private final Provider<UserInfoRepository> homeRepositoryProvider;

  /**
   * Each assert runs only with assertions enabled, so in a normal run a null provider is accepted
   * here and fails with a NullPointerException at the first injectMembers.
   */
  public HomePagePresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> dataRepositoryProvider,
      Provider<LocalDataSource> remoteRepositoryProvider,
      Provider<RemoteDataSource> localRepositoryProvider,
      Provider<UserRepository2> commentRepositoryProvider,
      Provider<JobNTRepository> topicRepositoryProvider,
      Provider<SpecialRepository> groupRepositoryProvider,
      Provider<HomeWindowCache> messageRepositoryProvider,
      Provider<UserInfoRepository> homeRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert remoteRepositoryProvider != null;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert commentRepositoryProvider != null;
    this.commentRepositoryProvider = commentRepositoryProvider;
    assert topicRepositoryProvider != null;
    this.topicRepositoryProvider = topicRepositoryProvider;
    assert groupRepositoryProvider != null;
    this.groupRepositoryProvider = groupRepositoryProvider;
    assert messageRepositoryProvider != null;
    this.messageRepositoryProvider = messageRepositoryProvider;
    assert homeRepositoryProvider != null;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  /**
   * Static entry point that only forwards to the constructor and keeps the argument order
   * unchanged.
   */
  public static MembersInjector<HomePagePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> repositoryProvider,
      Provider<UserRepository> dataRepositoryProvider,
      Provider<LocalDataSource> remoteRepositoryProvider,
      Provider<RemoteDataSource> localRepositoryProvider,
      Provider<UserRepository2> commentRepositoryProvider,
      Provider<JobNTRepository> topicRepositoryProvider,
      Provider<SpecialRepository> groupRepositoryProvider,
      Provider<HomeWindowCache> messageRepositoryProvider,
      Provider<UserInfoRepository> homeRepositoryProvider) {
    return new HomePagePresenterMembersInjector(
        applicationProvider,
        repositoryProvider,
        dataRepositoryProvider,
        remoteRepositoryProvider,
        localRepositoryProvider,
        commentRepositoryProvider,
        topicRepositoryProvider,
        groupRepositoryProvider,
        messageRepositoryProvider,
        homeRepositoryProvider);
  }

  @Override
  public void injectMembers(HomePagePresenter instance) {
    // Rejecting null up front gives a clear message instead of a failure inside the first helper
    // call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both BasePresenterInjector calls run before the BaseMembersInjector calls, and all of them
    // run before the direct assignments below; a provider that throws stops injection partway and
    // leaves the later fields unset.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    // This call takes no provider and works on the instance alone.
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, remoteRepositoryProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, localRepositoryProvider);
    BaseMembersInjector.injectUserRepository2(instance, commentRepositoryProvider);
    // These four fields are written directly instead of through a helper, so they must be
    // non-private members reachable from this package.
    instance.mJobNTRepository = topicRepositoryProvider.get();
    instance.mSpecialRepository = groupRepositoryProvider.get();
    instance.mHomeWindowBeanGreenDaoImpl = messageRepositoryProvider.get();
    instance.mUserInfoRepository = homeRepositoryProvider.get();
  }
}
