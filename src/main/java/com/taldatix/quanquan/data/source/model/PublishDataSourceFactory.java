/*
 * Dagger factory for PublishDataSource: create() wraps the two dependencies, and each get() pulls
 * the Application from its provider, constructs the source and runs member injection on it before
 * handing it out.
 */
package com.taldatix.quanquan.data.source.model;

import android.app.Application;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * The post-publishing data source
 */
public final class PublishDataSourceFactory implements Factory<PublishDataSource> {
  /**
   * Each get() creates a new PublishDataSource; this factory keeps no instance, so sharing one
   * depends on the enclosing scope.
   */
  private final MembersInjector<PublishDataSource> membersInjector;
  /**
   * Queried anew on every get(), so each built source receives whatever Application the provider
   * yields at that moment.
   */
  private final Provider<Application> applicationProvider;

  public PublishDataSourceFactory(
      MembersInjector<PublishDataSource> membersInjector, Provider<Application> applicationProvider) {
    // Asserts only run when assertions are enabled; otherwise a null argument passes silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PublishDataSource get() {
    // Members are injected after the constructor has run, so injected fields are not yet set
    // inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new PublishDataSource(applicationProvider.get()));
  }

  /**
   * Static entry point that simply forwards to the constructor; it does no caching or wrapping of
   * its own.
   */
  public static Factory<PublishDataSource> create(
          MembersInjector<PublishDataSource> membersInjector, Provider<Application> applicationProvider) {
    return new PublishDataSourceFactory(membersInjector, applicationProvider);
  }
}
