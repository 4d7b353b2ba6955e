/*
 * Dagger factory for ChatGroupRepository. get() delegates to createInstance(), which takes a
 * ServiceManager from its provider, passes it to the constructor, and then runs the members
 * injector on the new object. No instance is cached, so every get() and every createInstance()
 * call returns a fresh repository.
 */
package com.taldatix.quanquan.data.source.repository;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a ChatGroupRepository through its constructor, then fills its injected fields.
 */
public final class ChatGroupRepositoryFactory implements Factory<ChatGroupRepository> {
  private final MembersInjector<ChatGroupRepository> membersInjector;

  /**
   * Supplies the ServiceManager passed to the repository constructor. It is asked once per
   * createInstance() call.
   */
  private final Provider<ServiceManager> remoteApiProvider;

  @Override
  public ChatGroupRepository get() {
    // Same result as calling createInstance() directly.
    return createInstance();
  }

  /**
   * Both arguments are stored as given and used on every later get().
   */
  public ChatGroupRepositoryFactory(
      MembersInjector<ChatGroupRepository> membersInjector,
      Provider<ServiceManager> remoteApiProvider) {
    // These asserts run only when assertions are enabled, so a null provider otherwise fails
    // later, on first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert remoteApiProvider != null;
    this.remoteApiProvider = remoteApiProvider;
  }

  /**
   * Whatever the provider returns is handed to the constructor unchecked.
   */
  public ChatGroupRepository createInstance() {
    // Construction must come before member injection, since the injector writes fields on an
    // existing instance.
    return MembersInjectors.injectMembers(
        membersInjector, new ChatGroupRepository(remoteApiProvider.get()));
  }

  /**
   * Static entry point; each call returns a new factory over the same providers.
   */
  public static Factory<ChatGroupRepository> create(
      MembersInjector<ChatGroupRepository> membersInjector,
      Provider<ServiceManager> remoteApiProvider) {
    return new ChatGroupRepositoryFactory(membersInjector, remoteApiProvider);
  }
}
