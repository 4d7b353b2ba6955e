/*
 * Dagger factory for JoinedCircleListPresenter. It holds one provider per constructor parameter
 * plus a members injector. Each get() asks every provider for a value, constructs the presenter,
 * runs the injector on it and returns it. Because nothing is cached, repeated get() calls return
 * distinct presenters and repeat every provider lookup. create() is the entry point components
 * use.
 */
package com.taldatix.quanquan.modules.circle.mine.joined;

import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.CertificationLocalSource;
import com.taldatix.quanquan.data.source.model.CircleListDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get() from the view and its seven sources, then injects its base
 * members.
 */
public final class JoinedCircleListPresenterFactory implements Factory<JoinedCircleListPresenter> {
  /**
   * Runs only after construction, so anything it sets is not available inside the presenter's
   * constructor.
   */
  private final MembersInjector<JoinedCircleListPresenter> membersInjector;
  /**
   * The eight providers below are stored in the same order as the presenter's constructor
   * parameters.
   */
  private final Provider<BaseCircleListContract.View> viewProvider;
  private final Provider<AccountRemoteSource> accountRemoteSourceProvider;
  private final Provider<CertificationLocalSource> certificationLocalSourceProvider;
  private final Provider<CircleListDataSource> circleListDataSourceProvider;
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;
  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<BaseDynamicRepository> baseDynamicRepositoryProvider;

  /**
   * Stores the providers without null checks; a null one fails only when get() calls it.
   */
  public JoinedCircleListPresenterFactory(MembersInjector<JoinedCircleListPresenter> membersInjector,
      Provider<BaseCircleListContract.View> viewProvider, Provider<AccountRemoteSource> accountRemoteSourceProvider,
      Provider<CertificationLocalSource> certificationLocalSourceProvider,
      Provider<CircleListDataSource> circleListDataSourceProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.accountRemoteSourceProvider = accountRemoteSourceProvider;
    this.certificationLocalSourceProvider = certificationLocalSourceProvider;
    this.circleListDataSourceProvider = circleListDataSourceProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.baseDynamicRepositoryProvider = baseDynamicRepositoryProvider;
  }

  @Override
  public JoinedCircleListPresenter get() {
    // The providers are called left to right in parameter order, view first. If any one throws,
    // the presenter is never built and the injector never runs. injectMembers returns the same
    // instance it was given, after injection.
    return MembersInjectors.injectMembers(membersInjector, new JoinedCircleListPresenter(viewProvider.get(),
        accountRemoteSourceProvider.get(), certificationLocalSourceProvider.get(), circleListDataSourceProvider.get(),
        userInfoRepositoryProvider.get(), baseCircleRepositoryProvider.get(), localDataSourceProvider.get(),
        baseDynamicRepositoryProvider.get()));
  }

  /**
   * Identical to the constructor, so the argument order must stay matched to it. Every provider
   * has a distinct type, so a wrong order fails to compile rather than wiring the wrong source.
   */
  public static Factory<JoinedCircleListPresenter> create(MembersInjector<JoinedCircleListPresenter> membersInjector,
      Provider<BaseCircleListContract.View> viewProvider, Provider<AccountRemoteSource> accountRemoteSourceProvider,
      Provider<CertificationLocalSource> certificationLocalSourceProvider,
      Provider<CircleListDataSource> circleListDataSourceProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider, Provider<LocalDataSource> localDataSourceProvider,
      Provider<BaseDynamicRepository> baseDynamicRepositoryProvider) {
    return new JoinedCircleListPresenterFactory(membersInjector, viewProvider, accountRemoteSourceProvider,
        certificationLocalSourceProvider, circleListDataSourceProvider, userInfoRepositoryProvider,
        baseCircleRepositoryProvider, localDataSourceProvider, baseDynamicRepositoryProvider);
  }
}
