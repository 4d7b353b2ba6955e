/*
 * Dagger factory for ExpertSearchPresenter. Each get() takes the view from viewProvider and builds
 * the presenter through its @Inject constructor. It then lets the members injector set the base
 * fields and both repositories.
 */
package com.taldatix.quanquan.modules.q_a.reward.expert_search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(). Any reuse has to come from wrapping this factory.
 */
public final class ExpertSearchPresenterFactory implements Factory<ExpertSearchPresenter> {
  private final MembersInjector<ExpertSearchPresenter> membersInjector;
  private final Provider<ExpertSearchContract.View> viewProvider;

  public ExpertSearchPresenterFactory(MembersInjector<ExpertSearchPresenter> membersInjector,
                                      Provider<ExpertSearchContract.View> viewProvider) {
    // These asserts act only when assertions are enabled. Without them, a null provider or
    // injector fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ExpertSearchPresenter get() {
    // The constructor runs with only the view. The injected fields are set afterwards, so they are
    // still null inside the constructor.
    return MembersInjectors.injectMembers(membersInjector, new ExpertSearchPresenter(viewProvider.get()));
  }

  /**
   * Static wrapper over the constructor, with the same non-null expectations.
   */
  public static Factory<ExpertSearchPresenter> create(MembersInjector<ExpertSearchPresenter> membersInjector,
                                               Provider<ExpertSearchContract.View> viewProvider) {
    return new ExpertSearchPresenterFactory(membersInjector, viewProvider);
  }
}
