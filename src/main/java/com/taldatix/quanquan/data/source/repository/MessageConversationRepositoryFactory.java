/*
 * Builds MessageConversationRepository instances in two steps: construction with a ServiceManager,
 * then field injection through the stored MembersInjector.
 */
package com.taldatix.quanquan.data.source.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import com.taldatix.quanquan.data.source.remote.ServiceManager;

import javax.inject.Provider;

public final class MessageConversationRepositoryFactory implements Factory<MessageConversationRepository> {
  private final MembersInjector<MessageConversationRepository> membersInjector;
  private final Provider<ServiceManager> remoteApiProvider;

  public MessageConversationRepositoryFactory(MembersInjector<MessageConversationRepository> membersInjector, Provider<ServiceManager> remoteApiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert remoteApiProvider != null;
    this.remoteApiProvider = remoteApiProvider;
  }

  @Override
  public MessageConversationRepository get() {
    return createInstance();
  }

  public MessageConversationRepository createInstance() {
    // The repository is constructed first, then handed to the members injector, which fills its
    // fields; the same object is returned. Code in the constructor therefore cannot use those
    // fields. A new repository is built on every get.
    return MembersInjectors.injectMembers(membersInjector, new MessageConversationRepository(remoteApiProvider.get()));
  }

  public static Factory<MessageConversationRepository> create(MembersInjector<MessageConversationRepository> membersInjector, Provider<ServiceManager> remoteApiProvider) {
    return new MessageConversationRepositoryFactory(membersInjector, remoteApiProvider);
  }

}
