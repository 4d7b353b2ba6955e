/*
 * Dagger factory for SentenceDataSource: create() wraps an injector and an Application provider,
 * and each get() builds a source from the Application obtained at that moment and member-injects
 * it before returning.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() creates a new SentenceDataSource; this factory keeps no instance, so sharing
 * one depends on the enclosing scope.
 */
public final class SentenceDataSource_Factory implements Factory<SentenceDataSource> {
  /**
   * Run on each new source; injectMembers returns that same instance.
   */
  private final MembersInjector<SentenceDataSource> membersInjector;
  /**
   * Asked again on every get(), so each source takes whatever Application the provider yields
   * then.
   */
  private final Provider<Application> applicationProvider;

  public SentenceDataSource_Factory(
      MembersInjector<SentenceDataSource> membersInjector,
      Provider<Application> applicationProvider) {
    // Asserts only run when assertions are enabled; otherwise a null argument passes silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SentenceDataSource get() {
    // Members are injected after the constructor has run, so injected fields are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new SentenceDataSource(applicationProvider.get()));
  }

  /**
   * Forwards straight to the constructor; no scoping or caching is added here.
   */
  public static Factory<SentenceDataSource> create(
      MembersInjector<SentenceDataSource> membersInjector,
      Provider<Application> applicationProvider) {
    return new SentenceDataSource_Factory(membersInjector, applicationProvider);
  }
}
