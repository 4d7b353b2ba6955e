/*
 * Fills the injected fields of an already constructed SubscriptionPresenter from seven providers
 * held since creation. injectPresenter passes the application, the data repository, both user
 * repositories and both data sources to static helpers in BasePresenterInjector and
 * BaseMembersInjector. It then assigns specialRepository directly and calls
 * BasePresenterInjector.injectMethods. The providers are asked for values at injection time, not
 * when this injector is created.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.subscription;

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

/**
 * Raw MembersInjector type: injectMembers takes Object and casts it, so an argument of the wrong
 * type fails with ClassCastException.
 */
public final class SubscriptionPresenter_MembersInjector
    implements MembersInjector {
  private final Provider<Application> application;

  private final Provider<DataRepository> dataRepository;

  private final Provider<UserRepository> userRepository;

  private final Provider<LocalDataSource> localDataSource;

  private final Provider<RemoteDataSource> remoteDataSource;

  private final Provider<UserRepository2> userRepository2;

  private final Provider<SpecialRepository> specialRepository;

  @Override
  public void injectMembers(Object arg0) {
    injectPresenter((SubscriptionPresenter) arg0);
  }

  /**
   * The asserts check for null only when the JVM runs with assertions enabled; otherwise a null
   * provider surfaces later, during injection.
   */
  public SubscriptionPresenter_MembersInjector(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<SpecialRepository> specialRepository) {
    assert application != null;
    this.application = application;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert localDataSource != null;
    this.localDataSource = localDataSource;
    assert remoteDataSource != null;
    this.remoteDataSource = remoteDataSource;
    assert userRepository2 != null;
    this.userRepository2 = userRepository2;
    assert specialRepository != null;
    this.specialRepository = specialRepository;
  }

  /**
   * Static factory used by the component; its parameter order matches the constructor's.
   */
  @SuppressWarnings("unchecked")
  public static MembersInjector<SubscriptionPresenter> create(
      Provider<Application> application,
      Provider<DataRepository> dataRepository,
      Provider<UserRepository> userRepository,
      Provider<LocalDataSource> localDataSource,
      Provider<RemoteDataSource> remoteDataSource,
      Provider<UserRepository2> userRepository2,
      Provider<SpecialRepository> specialRepository) {
    return new SubscriptionPresenter_MembersInjector(
        application,
        dataRepository,
        userRepository,
        localDataSource,
        remoteDataSource,
        userRepository2,
        specialRepository);
  }

  /**
   * A null instance throws NullPointerException before any provider is used or any field is
   * touched.
   */
  public void injectPresenter(SubscriptionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These helpers receive the provider itself rather than a value, together with the instance.
    BasePresenterInjector.injectApplication(instance, application);
    BaseMembersInjector.injectDataRepository(instance, dataRepository);
    BaseMembersInjector.injectUserRepository(instance, userRepository);
    BaseMembersInjector.injectLocalDataSource(instance, localDataSource);
    BaseMembersInjector.injectRemoteDataSource(instance, remoteDataSource);
    BaseMembersInjector.injectUserRepository2(instance, userRepository2);
    // Every injection calls specialRepository.get() again, so the presenter gets whatever that
    // provider returns at that moment.
    instance.specialRepository = specialRepository.get();
    // The view gets its presenter last, once every field is set: the fragment injects on an io
    // thread while the main thread may already use the presenter.
    BasePresenterInjector.injectMethods(instance);
  }

  /**
   * Sets only specialRepository, in the same way injectPresenter does, and leaves the other fields
   * untouched.
   */
  public static void injectSpecialRepository(
      SubscriptionPresenter instance, Provider<SpecialRepository> specialRepository) {
    instance.specialRepository = specialRepository.get();
  }
}
