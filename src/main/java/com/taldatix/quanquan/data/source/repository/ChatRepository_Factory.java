/*
 * Dagger factory for ChatRepository. Each get() reads the ServiceManager provider, constructs the
 * repository, runs the supplied MembersInjector on it, and returns it. It holds no instance, so
 * any sharing depends on how the factory is wrapped, not on this class.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Creates a ChatRepository from the ServiceManager, then injects its fields; a new one per get().
 */
public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final MembersInjector<ChatRepository> membersInjector;

  private final Provider<ServiceManager> serviceManagerProvider;

  public ChatRepository_Factory(
      MembersInjector<ChatRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    // These asserts are skipped when assertions are disabled, so a null argument fails only on the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert serviceManagerProvider != null;
    this.serviceManagerProvider = serviceManagerProvider;
  }

  @Override
  public ChatRepository get() {
    // Construction comes first because the injector writes fields on an existing object.
    return MembersInjectors.injectMembers(
        membersInjector, new ChatRepository(serviceManagerProvider.get()));
  }

  public static Factory<ChatRepository> create(
      MembersInjector<ChatRepository> membersInjector,
      Provider<ServiceManager> serviceManagerProvider) {
    return new ChatRepository_Factory(membersInjector, serviceManagerProvider);
  }
}
