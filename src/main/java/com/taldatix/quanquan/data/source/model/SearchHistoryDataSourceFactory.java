/*
 * Dagger factory for SearchHistoryDataSource: create() wraps an injector and an Application
 * provider, and each get() constructs a source from the Application obtained at that moment and
 * member-injects it before returning.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() creates a new SearchHistoryDataSource; this factory keeps no instance, so sharing
 * one depends on the enclosing scope.
 */
public final class SearchHistoryDataSourceFactory implements Factory<SearchHistoryDataSource> {
  /**
   * Applied to each new source; injectMembers returns that same instance.
   */
  private final MembersInjector<SearchHistoryDataSource> membersInjector;
  /**
   * Asked again on every get(), so each built source takes whatever Application the provider
   * yields then.
   */
  private final Provider<Application> applicationProvider;

  public SearchHistoryDataSourceFactory(
      MembersInjector<SearchHistoryDataSource> membersInjector,
      Provider<Application> applicationProvider) {
    // Asserts only run when assertions are enabled; otherwise a null argument passes silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchHistoryDataSource get() {
    // Members are injected after the constructor has run, so injected fields are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new SearchHistoryDataSource(applicationProvider.get()));
  }

  /**
   * Forwards straight to the constructor; no scoping or caching is added at this point.
   */
  public static Factory<SearchHistoryDataSource> create(
      MembersInjector<SearchHistoryDataSource> membersInjector,
      Provider<Application> applicationProvider) {
    return new SearchHistoryDataSourceFactory(membersInjector, applicationProvider);
  }
}
