/*
 * Sets QASearchListFragment.mPresenter from a presenter provider. The component builds this
 * injector with its memoized presenter provider and calls injectMembers from its inject method.
 */
package com.taldatix.quanquan.modules.q_a.search.list.qa;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASearchListFragment_MembersInjector
    implements MembersInjector<QASearchListFragment> {
  private final Provider<QASearchListPresenter> presenterProvider;

  public QASearchListFragment_MembersInjector(Provider<QASearchListPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled. Otherwise a null provider is stored and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<QASearchListFragment> create(
      Provider<QASearchListPresenter> presenterProvider) {
    return new QASearchListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(QASearchListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection. With the component's DoubleCheck provider, repeated
    // injections receive the same presenter.
    instance.mPresenter = presenterProvider.get();
  }

  /**
   * Static variant with no null check; a null instance throws NullPointerException at the field
   * write.
   */
  public static void injectPresenter(
      QASearchListFragment instance, Provider<QASearchListPresenter> presenterProvider) {
    instance.mPresenter = presenterProvider.get();
  }
}
