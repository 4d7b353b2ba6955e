/*
 * Dagger factory for UserSettingDataSource: get() takes the Application from its provider, runs
 * the @Inject constructor with it, then passes the new object through the members injector and
 * returns it.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() creates a new UserSettingDataSource; this factory keeps no instance, so sharing one depends
 * on the enclosing scope.
 */
public final class UserSettingDataSourceFactory implements Factory<UserSettingDataSource> {
  private final MembersInjector<UserSettingDataSource> membersInjector;
  /**
   * Read on every get(), so each instance receives whatever Application the provider yields at
   * that call.
   */
  private final Provider<Application> applicationProvider;

  public UserSettingDataSourceFactory(
      MembersInjector<UserSettingDataSource> membersInjector, Provider<Application> applicationProvider) {
    // Asserts only run when assertions are enabled; otherwise a null argument passes silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserSettingDataSource get() {
    // Members are injected after the constructor has run, so injected fields are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new UserSettingDataSource(applicationProvider.get()));
  }

  /**
   * Static wrapper around the constructor that hands the factory back typed only as
   * Factory<UserSettingDataSource>, so callers see nothing but get().
   */
  public static Factory<UserSettingDataSource> create(
          MembersInjector<UserSettingDataSource> membersInjector, Provider<Application> applicationProvider) {
    return new UserSettingDataSourceFactory(membersInjector, applicationProvider);
  }
}
