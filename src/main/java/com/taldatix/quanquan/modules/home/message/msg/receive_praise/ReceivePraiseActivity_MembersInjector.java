/*
 * Injects a ReceivePraiseActivity by handing it, with the presenter provider, to
 * ActivityPresenterInjector.injectPresenter; create is the entry point ReceivePraiseComponentImpl
 * uses when wiring its activity injector.
 */
package com.taldatix.quanquan.modules.home.message.msg.receive_praise;

import javax.inject.Provider;

import com.zhiyicx.common.base.ActivityPresenterInjector;

import dagger.MembersInjector;

public final class ReceivePraiseActivity_MembersInjector
    implements MembersInjector<ReceivePraiseActivity> {
  private final Provider<ReceivePraisePresenter> presenterProvider;

  public ReceivePraiseActivity_MembersInjector(
      Provider<ReceivePraisePresenter> presenterProvider) {
    // The assert runs only when JVM assertions are enabled; otherwise a null provider is stored as
    // is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceivePraiseActivity> create(
      Provider<ReceivePraisePresenter> presenterProvider) {
    return new ReceivePraiseActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReceivePraiseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider);
  }
}
