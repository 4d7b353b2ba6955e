/*
 * Fills the injectable fields of a HandpickSpecialPresenter from seven providers. The constructor
 * and create only store the providers; no dependency is fetched until injectMembers runs, and each
 * run calls get on every provider once. The base-class fields go first through shared helpers,
 * then the presenter's own specialRepository, and injectMethods comes last.
 */
package com.taldatix.quanquan.modules.chance.city_handpick.handpick_special;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HandpickSpecialPresenter_MembersInjector implements MembersInjector<HandpickSpecialPresenter> {
  private final Provider<Application> applicationProvider;
  private final Provider<DataRepository> dataManagerProvider;
  /**
   * Holds the UserRepository provider, which feeds injectUserRepository; injectUserRepository2
   * takes userRepositoryProvider below.
   */
  private final Provider<UserRepository> cityRepositoryProvider;
  private final Provider<LocalDataSource> cityLocalDataSourceProvider;
  private final Provider<RemoteDataSource> cityRemoteDataSourceProvider;
  private final Provider<UserRepository2> userRepositoryProvider;
  private final Provider<SpecialRepository> specialRepositoryProvider;

  /**
   * Java assert statements run only when assertions are enabled; with them off, a null provider is
   * stored and fails at the first injectMembers call.
   */
  public HandpickSpecialPresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<UserRepository> cityRepositoryProvider,
      Provider<LocalDataSource> cityLocalDataSourceProvider,
      Provider<RemoteDataSource> cityRemoteDataSourceProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<SpecialRepository> specialRepositoryProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert cityRepositoryProvider != null;
    this.cityRepositoryProvider = cityRepositoryProvider;
    assert cityLocalDataSourceProvider != null;
    this.cityLocalDataSourceProvider = cityLocalDataSourceProvider;
    assert cityRemoteDataSourceProvider != null;
    this.cityRemoteDataSourceProvider = cityRemoteDataSourceProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert specialRepositoryProvider != null;
    this.specialRepositoryProvider = specialRepositoryProvider;
  }

  /**
   * Takes the providers in the constructor's order. Provider types are invariant and each one here
   * is distinct, so swapped arguments fail to compile.
   */
  public static MembersInjector<HandpickSpecialPresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataManagerProvider,
      Provider<UserRepository> cityRepositoryProvider,
      Provider<LocalDataSource> cityLocalDataSourceProvider,
      Provider<RemoteDataSource> cityRemoteDataSourceProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<SpecialRepository> specialRepositoryProvider) {  
      return new HandpickSpecialPresenter_MembersInjector(
          applicationProvider,
          dataManagerProvider,
          cityRepositoryProvider,
          cityLocalDataSourceProvider,
          cityRemoteDataSourceProvider,
          userRepositoryProvider,
          specialRepositoryProvider);
  }

  @Override
  public void injectMembers(HandpickSpecialPresenter instance) {  
    // Fails fast before any provider is called, so a null target triggers no dependency lookups.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields go first: the application through the shared presenter injector, then
    // the five repository and data-source fields through BaseMembersInjector, each by its
    // provider's get.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BaseMembersInjector.injectDataRepository(instance, dataManagerProvider);
    BaseMembersInjector.injectUserRepository(instance, cityRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, cityLocalDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, cityRemoteDataSourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepositoryProvider);
    // Written directly, so specialRepository must stay visible within this package.
    instance.specialRepository = specialRepositoryProvider.get();
    // The view gets its presenter last, once every field is set: the fragment injects on an io
    // thread while the main thread may already use the presenter.
    BasePresenterInjector.injectMethods(instance);
  }

  /**
   * Sets only specialRepository and leaves the base fields unset and injectMethods uncalled.
   */
  public static void injectSpecialRepository(
      HandpickSpecialPresenter instance, Provider<SpecialRepository> specialRepositoryProvider) {
    instance.specialRepository = specialRepositoryProvider.get();
  }
}
