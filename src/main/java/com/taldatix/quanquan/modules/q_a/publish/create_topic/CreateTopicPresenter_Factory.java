/*
 * Creates a CreateTopicPresenter by calling its constructor with the view from viewProvider, then
 * running the members injector on the new object.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateTopicPresenter_Factory implements Factory<CreateTopicPresenter> {
  private final MembersInjector<CreateTopicPresenter> membersInjector;
  private final Provider<CreateTopicContract.View> viewProvider;

  public CreateTopicPresenter_Factory(MembersInjector<CreateTopicPresenter> membersInjector,
                                      Provider<CreateTopicContract.View> viewProvider) {
    // These asserts run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateTopicPresenter get() {
    // Each get() builds a new presenter, so any reuse must come from a wrapper around this
    // factory. Because injection follows construction, injected fields are not yet set inside the
    // constructor.
    return MembersInjectors.injectMembers(membersInjector, new CreateTopicPresenter(viewProvider.get()));
  }

  public static Factory<CreateTopicPresenter> create(MembersInjector<CreateTopicPresenter> membersInjector,
                                               Provider<CreateTopicContract.View> viewProvider) {
    return new CreateTopicPresenter_Factory(membersInjector, viewProvider);
  }
}
