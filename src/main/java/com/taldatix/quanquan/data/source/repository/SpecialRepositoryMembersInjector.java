/*
 * Sets the protected application field of an already built SpecialRepository from its provider, as
 * the factory's members-injection step after construction.
 */
package com.taldatix.quanquan.data.source.repository;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialRepositoryMembersInjector
    implements MembersInjector<SpecialRepository> {
  private final Provider<Application> applicationProvider;

  public SpecialRepositoryMembersInjector(Provider<Application> applicationProvider) {
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<SpecialRepository> create(
      Provider<Application> applicationProvider) {
    return new SpecialRepositoryMembersInjector(applicationProvider);
  }

  @Override
  public void injectMembers(SpecialRepository instance) {
    // Throws before calling the provider, so a null instance never triggers a provider lookup;
    // injectApplication below has no such check and fails on the field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.application = applicationProvider.get();
  }

  public static void injectApplication(
      SpecialRepository instance, Provider<Application> applicationProvider) {
    instance.application = applicationProvider.get();
  }
}
