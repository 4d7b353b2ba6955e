/*
 * Completes a MyFriendsPresenter after construction in a fixed order: the application, then the
 * five inherited data fields, then circleRepository, and only then injectMethods. Dagger calls
 * injectMembers with the seven providers passed to create. injectRepository is a separate static
 * helper for callers that need only the circle repository. Each injection pulls a fresh get from
 * every provider.
 */
package com.taldatix.quanquan.modules.home.mine.myfriends;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the base presenter fields and circleRepository on a presenter after it is built.
 */
public final class MyFriendsPresenterMembersInjector
    implements MembersInjector<MyFriendsPresenter> {
  private final Provider<Application> applicationProvider;
  /**
   * Field names differ from the types they carry: appRepositoryProvider gives the DataRepository,
   * dataSourceProvider the UserRepository, and commonRepositoryProvider the UserRepository2. The
   * pairings in injectMembers follow the types, not the names.
   */
  private final Provider<DataRepository> appRepositoryProvider;
  private final Provider<UserRepository> dataSourceProvider;
  private final Provider<LocalDataSource> localDataSourceProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<UserRepository2> commonRepositoryProvider;
  /**
   * Feeds the presenter's own circleRepository. injectRepository takes its provider as an argument
   * instead of using this one.
   */
  private final Provider<BaseCircleRepository> circleRepositoryProvider;

  public MyFriendsPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> appRepositoryProvider, Provider<UserRepository> dataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> commonRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider) {
    // The asserts check only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException at its first get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert dataSourceProvider != null;
    this.dataSourceProvider = dataSourceProvider;
    assert localDataSourceProvider != null;
    this.localDataSourceProvider = localDataSourceProvider;
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
    assert circleRepositoryProvider != null;
    this.circleRepositoryProvider = circleRepositoryProvider;
  }

  @Override
  public void injectMembers(MyFriendsPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is injected first, so the setup step at the end sees it too.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    // Each helper sets one inherited field from the provider passed to it.
    BaseMembersInjector.injectDataRepository(instance, appRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, dataSourceProvider);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, commonRepositoryProvider);
    // circleRepository is package-private, so this class must stay in the presenter's package to
    // set it.
    instance.circleRepository = circleRepositoryProvider.get();
    // The view gets its presenter last, once every field is set: the fragment injects on an io
    // thread while the main thread may already use the presenter.
    BasePresenterInjector.injectMethods(instance);
  }

  /**
   * Only forwards to the constructor in the same positional order. Swapping two providers fails to
   * compile, since their types differ.
   */
  public static MembersInjector<MyFriendsPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> appRepositoryProvider, Provider<UserRepository> dataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<UserRepository2> commonRepositoryProvider,
      Provider<BaseCircleRepository> circleRepositoryProvider) {
    return new MyFriendsPresenterMembersInjector(
        applicationProvider,
        appRepositoryProvider,
        dataSourceProvider,
        localDataSourceProvider,
        remoteDataSourceProvider,
        commonRepositoryProvider,
        circleRepositoryProvider);
  }

  /**
   * Sets only circleRepository and leaves the base fields unset.
   */
  public static void injectRepository(
      MyFriendsPresenter instance,
      Provider<BaseCircleRepository> circleRepositoryProvider) {
    // Calls get once and writes straight to the field. With no null guard like the one in
    // injectMembers, a null instance throws a NullPointerException at this write.
    instance.circleRepository = circleRepositoryProvider.get();
  }
}
