/*
 * Builds NoMembersRepository instances for Dagger through the constructor alone, with the
 * ServiceManager taken from its provider and no members-injection step. Each get() call creates a
 * new repository and asks the provider once.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoMembersRepositoryFactory implements Factory<NoMembersRepository> {
  private final Provider<ServiceManager> remoteApiProvider;

  @Override
  public NoMembersRepository get() {
    return createInstance();
  }

  public NoMembersRepositoryFactory(Provider<ServiceManager> remoteApiProvider) {
    assert remoteApiProvider != null;
    this.remoteApiProvider = remoteApiProvider;
  }

  public NoMembersRepository createInstance() {
    return new NoMembersRepository(remoteApiProvider.get());
  }

  public static Factory<NoMembersRepository> create(Provider<ServiceManager> remoteApiProvider) {
    return new NoMembersRepositoryFactory(remoteApiProvider);
  }
}
