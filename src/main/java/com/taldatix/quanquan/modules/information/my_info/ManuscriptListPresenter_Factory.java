/*
 * Builds a new ManuscriptListPresenter on every get. It reads the view and the InfoMainRepository
 * from their providers, passes them to the constructor, then runs the members injector on the new
 * object before returning it. In both create and the constructor, the view provider comes before
 * the model provider.
 */
package com.taldatix.quanquan.modules.information.my_info;

import com.taldatix.quanquan.data.source.repository.InfoMainRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ManuscriptListPresenter_Factory implements Factory<ManuscriptListPresenter>
{
  private final MembersInjector<ManuscriptListPresenter> membersInjector;
  private final Provider<InfoMainRepository> modelProvider;
  private final Provider<ManuscriptListContract.View> viewProvider;
  
  public ManuscriptListPresenter_Factory(MembersInjector<ManuscriptListPresenter> paramMembersInjector, Provider<ManuscriptListContract.View> paramProvider, Provider<InfoMainRepository> paramProvider1)
  {
    assert paramMembersInjector != null;
    this.membersInjector = paramMembersInjector;
    assert paramProvider != null;
    this.viewProvider = paramProvider;
    assert paramProvider1 != null;
    this.modelProvider = paramProvider1;
  }
  
  public static Factory<ManuscriptListPresenter> create(MembersInjector<ManuscriptListPresenter> paramMembersInjector, Provider<ManuscriptListContract.View> paramProvider, Provider<InfoMainRepository> paramProvider1)
  {
    return new ManuscriptListPresenter_Factory(paramMembersInjector, paramProvider, paramProvider1);
  }
  
  @Override
  public ManuscriptListPresenter get()
  {
    return createPresenter();
  }
  
  public ManuscriptListPresenter createPresenter()
  {
    // Constructor injection comes first and member injection second, so members set by the
    // injector are not yet available inside the constructor. MembersInjectors.injectMembers
    // returns the same instance it was given.
    return MembersInjectors.injectMembers(this.membersInjector, new ManuscriptListPresenter(this.viewProvider.get(), this.modelProvider.get()));
  }
}
