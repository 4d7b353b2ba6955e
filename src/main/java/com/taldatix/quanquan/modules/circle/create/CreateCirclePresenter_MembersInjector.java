/*
 * Fills a CreateCirclePresenter from eight providers. injectMembers first gives the application to
 * BasePresenterInjector, then calls BasePresenterInjector.injectMethods. After that it passes the
 * repository and data-source providers to BaseMembersInjector helpers and finally assigns
 * circleService and baseCircleRepository directly. DaggerCreateCircleComponent builds it through
 * create and passes it to CreateCirclePresenter_Factory.
 */
package com.taldatix.quanquan.modules.circle.create;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.CircleDataSourceFactory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.BaseCircleRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCirclePresenter_MembersInjector
    implements MembersInjector<CreateCirclePresenter> {
  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> dataRepositoryProvider;

  /**
   * Holds the UserRepository provider whatever its name says; circleDataSourceProvider likewise
   * holds the LocalDataSource provider, so go by the type when rewiring.
   */
  private final Provider<UserRepository> circleRepositoryProvider;

  private final Provider<LocalDataSource> circleDataSourceProvider;

  private final Provider<RemoteDataSource> sourceProvider;

  private final Provider<UserRepository2> userRepositoryProvider;

  private final Provider<CircleDataSourceFactory> circleServiceProvider;

  private final Provider<BaseCircleRepository> baseCircleRepositoryProvider;

  /**
   * Each assert is checked only when Java assertions are enabled; otherwise every provider is
   * stored as given.
   */
  public CreateCirclePresenter_MembersInjector(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> circleRepositoryProvider,
      Provider<LocalDataSource> circleDataSourceProvider,
      Provider<RemoteDataSource> sourceProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<CircleDataSourceFactory> circleServiceProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert dataRepositoryProvider != null;
    this.dataRepositoryProvider = dataRepositoryProvider;
    assert circleRepositoryProvider != null;
    this.circleRepositoryProvider = circleRepositoryProvider;
    assert circleDataSourceProvider != null;
    this.circleDataSourceProvider = circleDataSourceProvider;
    assert sourceProvider != null;
    this.sourceProvider = sourceProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert circleServiceProvider != null;
    this.circleServiceProvider = circleServiceProvider;
    assert baseCircleRepositoryProvider != null;
    this.baseCircleRepositoryProvider = baseCircleRepositoryProvider;
  }

  @Override
  public void injectMembers(CreateCirclePresenter instance) {
    // Null is rejected before any provider is called, so no field is set on a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The application is injected and injectMethods called before any repository or data source is
    // set.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    BaseMembersInjector.injectDataRepository(instance, dataRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, circleRepositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, circleDataSourceProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, sourceProvider);
    BaseMembersInjector.injectUserRepository2(instance, userRepositoryProvider);
    // These two fields are assigned here rather than through a helper, so they must be accessible
    // from this package; each provider's get is called once per injection.
    instance.circleService = circleServiceProvider.get();
    instance.baseCircleRepository = baseCircleRepositoryProvider.get();
  }

  /**
   * Takes the same eight providers in constructor order; the component passes them by position, so
   * reordering these parameters must be matched there.
   */
  public static MembersInjector<CreateCirclePresenter> create(
      Provider<Application> applicationProvider,
      Provider<DataRepository> dataRepositoryProvider,
      Provider<UserRepository> circleRepositoryProvider,
      Provider<LocalDataSource> circleDataSourceProvider,
      Provider<RemoteDataSource> sourceProvider,
      Provider<UserRepository2> userRepositoryProvider,
      Provider<CircleDataSourceFactory> circleServiceProvider,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    return new CreateCirclePresenter_MembersInjector(applicationProvider, dataRepositoryProvider, circleRepositoryProvider, circleDataSourceProvider, sourceProvider, userRepositoryProvider, circleServiceProvider, baseCircleRepositoryProvider);
  }

  /**
   * Sets only circleService, calling the provider once; unlike injectMembers it has no null check,
   * so a null instance throws a NullPointerException on the assignment.
   */
  public static void injectCircleService(CreateCirclePresenter instance,
      Provider<CircleDataSourceFactory> circleServiceProvider) {
    instance.circleService = circleServiceProvider.get();
  }

  /**
   * Same as injectCircleService, for baseCircleRepository.
   */
  public static void injectBaseCircleRepository(CreateCirclePresenter instance,
      Provider<BaseCircleRepository> baseCircleRepositoryProvider) {
    instance.baseCircleRepository = baseCircleRepositoryProvider.get();
  }
}
