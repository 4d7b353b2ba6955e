/*
 * Builds CircleDetailPresenter instances in two stages. get calls the seven-argument constructor
 * with one value from each provider, then hands the new object to membersInjector for field and
 * method injection and returns it. The constructor and the static create shortcut store the eight
 * dependencies; create only forwards to the constructor.
 */
package com.taldatix.quanquan.modules.circle.detailv2;

import com.taldatix.quanquan.data.source.model.AccountRemoteSource;
import com.taldatix.quanquan.data.source.model.CacheDataSource;
import com.taldatix.quanquan.data.source.model.CacheFactory2;
import com.taldatix.quanquan.data.source.model.CircleDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  /**
   * Runs after construction and fills the presenter's injected fields and methods, including those
   * declared on its base types.
   */
  private final MembersInjector<CircleDetailPresenter> membersInjector;
  private final Provider<CircleDetailContract.View> viewProvider;
  private final Provider<CacheFactory2> cacheFactoryProvider;
  private final Provider<CacheDataSource> cacheDataSourceProvider;
  private final Provider<SharePolicy> sharePolicyProvider;
  private final Provider<CircleDataSource> circleDataSourceProvider;
  private final Provider<AccountRemoteSource> accountRemoteSourceProvider;
  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  public CircleDetailPresenter_Factory(MembersInjector<CircleDetailPresenter> membersInjector, Provider<CircleDetailContract.View> viewProvider, Provider<CacheFactory2> cacheFactoryProvider, Provider<CacheDataSource> cacheDataSourceProvider, Provider<SharePolicy> sharePolicyProvider, Provider<CircleDataSource> circleDataSourceProvider, Provider<AccountRemoteSource> accountRemoteSourceProvider, Provider<BaseCircleRepository> circleRepositoryProvider) {  
    // Each check is an assert, so it runs only with assertions enabled; without them, a null
    // provider shows up as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert cacheFactoryProvider != null;
    this.cacheFactoryProvider = cacheFactoryProvider;
    assert cacheDataSourceProvider != null;
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    assert sharePolicyProvider != null;
    this.sharePolicyProvider = sharePolicyProvider;
    assert circleDataSourceProvider != null;
    this.circleDataSourceProvider = circleDataSourceProvider;
    assert accountRemoteSourceProvider != null;
    this.accountRemoteSourceProvider = accountRemoteSourceProvider;
    assert circleRepositoryProvider != null;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  @Override
  public CircleDetailPresenter get() {  
    // Each call makes a new presenter and pulls every provider once, in constructor-parameter
    // order. Whether presenters share dependencies depends on each provider's scope. Field
    // injection happens only after the constructor returns, so the constructor cannot use injected
    // fields such as dynamicRepository or reportRepository.
    return MembersInjectors.injectMembers(membersInjector, new CircleDetailPresenter(viewProvider.get(), cacheFactoryProvider.get(), cacheDataSourceProvider.get(), sharePolicyProvider.get(), circleDataSourceProvider.get(), accountRemoteSourceProvider.get(), circleRepositoryProvider.get()));
  }

  /**
   * Arguments are passed straight through, so their order must match the constructor's.
   */
  public static Factory<CircleDetailPresenter> create(MembersInjector<CircleDetailPresenter> membersInjector, Provider<CircleDetailContract.View> viewProvider, Provider<CacheFactory2> cacheFactoryProvider, Provider<CacheDataSource> cacheDataSourceProvider, Provider<SharePolicy> sharePolicyProvider, Provider<CircleDataSource> circleDataSourceProvider, Provider<AccountRemoteSource> accountRemoteSourceProvider, Provider<BaseCircleRepository> circleRepositoryProvider) {  
    return new CircleDetailPresenter_Factory(membersInjector, viewProvider, cacheFactoryProvider, cacheDataSourceProvider, sharePolicyProvider, circleDataSourceProvider, accountRemoteSourceProvider, circleRepositoryProvider);
  }
}
