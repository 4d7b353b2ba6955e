/*
 * Creates TextFeedPresenter instances: each get takes a view from viewProvider, constructs a new
 * presenter with it and then runs membersInjector on it. Every call therefore yields a separate,
 * fully injected presenter.
 */
package com.taldatix.quanquan.modules.dynamic.texts;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TextFeedPresenterFactory implements Factory<TextFeedPresenter> {
  private final MembersInjector<TextFeedPresenter> membersInjector;
  
  private final Provider<TextFeedContract.View> viewProvider;
  
  @Override
  public TextFeedPresenter get() {
    return createPresenter();
  }

  public TextFeedPresenterFactory(
      MembersInjector<TextFeedPresenter> membersInjector,
      Provider<TextFeedContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Construction comes before injection, so the presenter's constructor cannot rely on injected
   * fields such as dynamicRepository.
   */
  public TextFeedPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new TextFeedPresenter(viewProvider.get()));
  }

  public static Factory<TextFeedPresenter> create(
      MembersInjector<TextFeedPresenter> membersInjector,
      Provider<TextFeedContract.View> viewProvider) {
    return new TextFeedPresenterFactory(membersInjector, viewProvider);
  }
}
