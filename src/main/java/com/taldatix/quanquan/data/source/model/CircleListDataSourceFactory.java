/*
 * Dagger Factory for CircleListDataSource that pairs an Application provider with a members
 * injector. get() constructs an instance from the current Application and then passes it through
 * injection; create() is the static way to wire one up.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * The circle lists' data source
 */
public final class CircleListDataSourceFactory implements Factory<CircleListDataSource> {
  /**
   * Each get() creates a new CircleListDataSource; this factory keeps no instance, so sharing one
   * depends on the enclosing scope.
   */
  private final MembersInjector<CircleListDataSource> membersInjector;
  /**
   * Queried on every get(), so each new data source receives whatever Application the provider
   * returns at that moment.
   */
  private final Provider<Application> applicationProvider;

  public CircleListDataSourceFactory(
      MembersInjector<CircleListDataSource> membersInjector, Provider<Application> applicationProvider) {
    // Asserts only run when assertions are enabled; otherwise a null argument passes silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CircleListDataSource get() {
    // Members are injected after the constructor has run, so injected fields are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new CircleListDataSource(applicationProvider.get()));
  }

  public static Factory<CircleListDataSource> create(
          MembersInjector<CircleListDataSource> membersInjector, Provider<Application> applicationProvider) {
    // Each create() call returns a separate factory; nothing is cached at class level.
    return new CircleListDataSourceFactory(membersInjector, applicationProvider);
  }
}
