/*
 * Creates a QASearchListPresenter in two steps: it constructs the presenter with the view from
 * viewProvider, then runs the members injector on it, and returns the injected instance.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QASearchListPresenter_Factory implements Factory<QASearchListPresenter> {
  private final MembersInjector<QASearchListPresenter> membersInjector;

  private final Provider<QASearchListContract.View> viewProvider;

  public QASearchListPresenter_Factory(
      MembersInjector<QASearchListPresenter> membersInjector,
      Provider<QASearchListContract.View> viewProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public QASearchListPresenter get() {
    // Field injection happens only after the constructor returns. While the constructor runs, none
    // of the injected fields are set yet.
    return MembersInjectors.injectMembers(
        membersInjector, new QASearchListPresenter(viewProvider.get()));
  }

  public static Factory<QASearchListPresenter> create(
      MembersInjector<QASearchListPresenter> membersInjector,
      Provider<QASearchListContract.View> viewProvider) {
    return new QASearchListPresenter_Factory(membersInjector, viewProvider);
  }
}
