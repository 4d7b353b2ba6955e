/*
 * Creates a new ChooseResumePresenter on each call. It builds the presenter with the view from
 * viewProvider, then runs membersInjector to fill its injected fields before returning it. get and
 * createPresenter do the same work.
 */
package com.taldatix.quanquan.modules.home_page.choose_resume;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChooseResumePresenterFactory implements Factory<ChooseResumePresenter> {
  private final MembersInjector<ChooseResumePresenter> membersInjector;

  private final Provider<ChooseResumeContract.View> viewProvider;

  public ChooseResumePresenterFactory(
      MembersInjector<ChooseResumePresenter> membersInjector,
      Provider<ChooseResumeContract.View> viewProvider) {

    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public ChooseResumePresenter get() {

    // Construction must come before member injection, because the injector writes into the
    // instance just built. For that reason, injected fields are still unset inside the presenter's
    // constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new ChooseResumePresenter(viewProvider.get()));
  }

  public static Factory<ChooseResumePresenter> create(
      MembersInjector<ChooseResumePresenter> membersInjector,
      Provider<ChooseResumeContract.View> viewProvider) {
    return new ChooseResumePresenterFactory(membersInjector, viewProvider);
  }

  public ChooseResumePresenter createPresenter() {

    return MembersInjectors.injectMembers(
        membersInjector, new ChooseResumePresenter(viewProvider.get()));
  }
}
