/*
 * Injects the chance fragment's presenter field from a provider. injectMembers rejects a null
 * fragment before using the provider, and the static method sets the same field for callers that
 * hold only a provider. Each call takes a value from the provider at that moment.
 */
package com.taldatix.quanquan.modules.chance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChanceFragment_MembersInjector implements MembersInjector<ChanceFragment> {
  private final Provider<ChancePresenter> cityPresenterProvider;

  public ChanceFragment_MembersInjector(Provider<ChancePresenter> cityPresenterProvider) {
    assert cityPresenterProvider != null;
    this.cityPresenterProvider = cityPresenterProvider;
  }

  public static MembersInjector<ChanceFragment> create(
      Provider<ChancePresenter> cityPresenterProvider) {
    return new ChanceFragment_MembersInjector(cityPresenterProvider);
  }

  @Override
  public void injectMembers(ChanceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userInfoRepository = cityPresenterProvider.get();
  }

  public static void injectCityPresenter(
      ChanceFragment instance, Provider<ChancePresenter> cityPresenterProvider) {
    instance.userInfoRepository = cityPresenterProvider.get();
  }
}
