/*
 * Dagger factory for ReportDataSource: create() wraps an injector and an Application provider, and
 * each get() builds the source from a freshly obtained Application and runs member injection
 * before returning it.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() creates a new ReportDataSource; this factory keeps no instance, so sharing one depends
 * on the enclosing scope.
 */
public final class ReportDataSourceFactory implements Factory<ReportDataSource> {
  private final MembersInjector<ReportDataSource> membersInjector;
  /**
   * Asked again on every get(), so each source gets the Application the provider yields at that
   * moment.
   */
  private final Provider<Application> applicationProvider;

  public ReportDataSourceFactory(
      MembersInjector<ReportDataSource> membersInjector, Provider<Application> applicationProvider) {
    // Asserts only run when assertions are enabled; otherwise a null argument passes silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReportDataSource get() {
    // Members are injected after the constructor has run, so injected fields are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new ReportDataSource(applicationProvider.get()));
  }

  /**
   * Forwards straight to the constructor; no scoping or caching is added here.
   */
  public static Factory<ReportDataSource> create(
          MembersInjector<ReportDataSource> membersInjector, Provider<Application> applicationProvider) {
    return new ReportDataSourceFactory(membersInjector, applicationProvider);
  }
}
