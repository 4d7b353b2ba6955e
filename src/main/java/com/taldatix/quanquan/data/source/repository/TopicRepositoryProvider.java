/*
 * Supplies TopicRepository instances: get() creates a repository from the ServiceManager the
 * provider currently returns, passes it to the members injector, and returns it once its fields
 * are filled. Every call builds a new repository and asks both the provider and the injector
 * again.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a TopicRepository from the ServiceManager provider, then injects its fields. Every
 * get() builds a new instance.
 */
public final class TopicRepositoryProvider implements Factory<TopicRepository> {
  private final MembersInjector<TopicRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public TopicRepositoryProvider(
      MembersInjector<TopicRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // Both checks are Java assertions and do nothing unless assertions are enabled, so a null
    // argument would only fail when get() runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public TopicRepository get() {
    // The fields are set only after the constructor returns, so the constructor must not read them.
    return MembersInjectors.injectMembers(
        membersInjector, new TopicRepository(serviceManagerProvider.get()));
  }

  public static Factory<TopicRepository> create(
      MembersInjector<TopicRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new TopicRepositoryProvider(membersInjector, serviceManagerProvider);
  }
}
