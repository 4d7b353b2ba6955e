/*
 * Dagger factory for AddTopicPresenter. get() takes the view from the provider, calls the @Inject
 * constructor with it, and runs the members injector on the new instance before returning it.
 */
package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(). Any reuse has to come from wrapping this factory.
 */
public final class AddTopicPresenter_Factory implements Factory<AddTopicPresenter> {
  private final MembersInjector<AddTopicPresenter> membersInjector;
  private final Provider<AddTopicContract.View> viewProvider;

  public AddTopicPresenter_Factory(MembersInjector<AddTopicPresenter> membersInjector,
                                      Provider<AddTopicContract.View> viewProvider) {
    // These asserts only check when assertions are enabled. Otherwise a null argument fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddTopicPresenter get() {
    // The constructor runs with only the view. The injected fields are set afterwards, so they are
    // still null inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new AddTopicPresenter(viewProvider.get()));
  }

  /**
   * Static entry point that adds nothing beyond the constructor and has the same non-null
   * expectations.
   */
  public static Factory<AddTopicPresenter> create(MembersInjector<AddTopicPresenter> membersInjector,
                                               Provider<AddTopicContract.View> viewProvider) {
    return new AddTopicPresenter_Factory(membersInjector, viewProvider);
  }
}
