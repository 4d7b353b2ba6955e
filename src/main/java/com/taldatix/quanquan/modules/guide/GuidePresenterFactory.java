/*
 * Creates GuidePresenter instances. get constructs a presenter with the view from viewProvider,
 * then passes it through the members injector to fill its @Inject fields, and returns it. This
 * class keeps no instance, so each get call builds a new presenter.
 */
package com.taldatix.quanquan.modules.guide;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  private final MembersInjector<GuidePresenter> guidePresenterMembersInjector;

  private final Provider<GuideContract.View> viewProvider;

  public GuidePresenterFactory(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.View> viewProvider) {
    assert guidePresenterMembersInjector != null;
    this.guidePresenterMembersInjector = guidePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public GuidePresenter get() {
    // Constructor injection runs first, so the presenter already has its view before any field is
    // set.
    return MembersInjectors.injectMembers(
        guidePresenterMembersInjector, new GuidePresenter(viewProvider.get()));
  }

  public static Factory<GuidePresenter> create(
      MembersInjector<GuidePresenter> guidePresenterMembersInjector,
      Provider<GuideContract.View> viewProvider) {
    return new GuidePresenterFactory(guidePresenterMembersInjector, viewProvider);
  }
}
