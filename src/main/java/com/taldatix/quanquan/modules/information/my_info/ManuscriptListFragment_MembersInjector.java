/*
 * Sets ManuscriptListFragment's presenter field from a provider, calling get once per injection,
 * so each injection stores whatever that provider returns at that moment.
 */
package com.taldatix.quanquan.modules.information.my_info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManuscriptListFragment_MembersInjector implements MembersInjector<ManuscriptListFragment>
{
  private final Provider<ManuscriptListPresenter> presenterProvider;
  
  public ManuscriptListFragment_MembersInjector(Provider<ManuscriptListPresenter> paramProvider)
  {
    assert paramProvider != null;
    this.presenterProvider = paramProvider;
  }
  
  public static MembersInjector<ManuscriptListFragment> create(Provider<ManuscriptListPresenter> paramProvider)
  {
    return new ManuscriptListFragment_MembersInjector(paramProvider);
  }
  
  /**
   * Static variant with no null check. A null fragment fails with NullPointerException only when
   * its field is written, after the provider's get has already run.
   */
  public static void injectPresenter(ManuscriptListFragment paramManuscriptListFragment, Provider<ManuscriptListPresenter> paramProvider)
  {
    paramManuscriptListFragment.presenter = paramProvider.get();
  }
  
  @Override
  public void injectMembers(ManuscriptListFragment paramManuscriptListFragment)
  {
    injectFragment(paramManuscriptListFragment);
  }
  
  public void injectFragment(ManuscriptListFragment paramManuscriptListFragment)
  {
    // Checked before get so a null fragment does not cause a presenter to be built.
    if (paramManuscriptListFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    paramManuscriptListFragment.presenter = this.presenterProvider.get();
  }
}
