/*
 * Fills in the inherited dependencies of a CircleLocationPresenter once it has been constructed.
 * It holds one provider per dependency, and on injection it passes the presenter and each provider
 * to the shared BasePresenterInjector and BaseMembersInjector helpers in a fixed order. The
 * application comes first, then the injectMethods step, then the five repository and data source
 * providers. The component builds it through create(), and CircleLocationPresenterFactory runs it
 * on each presenter it makes.
 */
package com.taldatix.quanquan.modules.circle.create.location;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the members of {@link CircleLocationPresenter}.
 */
public final class CircleLocationPresenterMembersInjector implements MembersInjector<CircleLocationPresenter>{

  private final Provider<Application> applicationProvider;

  private final Provider<DataRepository> appRepositoryProvider;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<LocalDataSource> userRepositoryProvider;

  private final Provider<RemoteDataSource> feedRepositoryProvider;

  private final Provider<UserRepository2> groupRepositoryProvider;

  public CircleLocationPresenterMembersInjector(
          Provider<Application> applicationProvider,
          Provider<DataRepository> appRepositoryProvider,
          Provider<UserRepository> repositoryProvider,
          Provider<LocalDataSource> userRepositoryProvider,
          Provider<RemoteDataSource> feedRepositoryProvider,
          Provider<UserRepository2> groupRepositoryProvider) {
    // All six providers must be non-null; the asserts check this only when assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
    assert feedRepositoryProvider != null;
    this.feedRepositoryProvider = feedRepositoryProvider;
    assert groupRepositoryProvider != null;
    this.groupRepositoryProvider = groupRepositoryProvider;
  }

  /**
   * Arguments are positional and are stored in the same order, so callers must pass them as
   * application, DataRepository, UserRepository, LocalDataSource, RemoteDataSource,
   * UserRepository2.
   */
  public static MembersInjector<CircleLocationPresenter> create(
          Provider<Application> applicationProvider,
          Provider<DataRepository> appRepositoryProvider,
          Provider<UserRepository> repositoryProvider,
          Provider<LocalDataSource> userRepositoryProvider,
          Provider<RemoteDataSource> feedRepositoryProvider,
          Provider<UserRepository2> groupRepositoryProvider) {
    return new CircleLocationPresenterMembersInjector(
            applicationProvider, appRepositoryProvider, repositoryProvider, userRepositoryProvider, feedRepositoryProvider, groupRepositoryProvider);
  }

  @SuppressWarnings("ConstantConditions")
@Override

  public void injectMembers(CircleLocationPresenter instance) {
    // Delegates to injectPresenter, which also holds the null check.
    injectPresenter(instance);
  }

  @SuppressWarnings("ConstantConditions")
public void injectPresenter(CircleLocationPresenter instance) {
    // A null instance fails here, before any helper is called, so no field is set on a partly
    // injected object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helpers run one after another on the same instance: the application is set before
    // injectMethods is called, and both happen before the five repository and data source steps.
    BasePresenterInjector.injectApplication(instance,this.applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // Each helper receives the provider itself rather than a resolved object, so getting the value
    // is left to the helper.
    BaseMembersInjector.injectDataRepository(instance, appRepositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, repositoryProvider);
    BaseMembersInjector.injectLocalDataSource(instance, userRepositoryProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, feedRepositoryProvider);
    BaseMembersInjector.injectUserRepository2(instance, groupRepositoryProvider);
  }


}
