/*
 * Builds MyFollowPresenter objects for Dagger. Each get reads the view, ProfileDataSource and
 * QaRepository from their providers and passes them to the constructor. It then runs the members
 * injector on the new presenter, so constructor dependencies are set before member ones. Nothing
 * is cached, so every call to get constructs a separate presenter.
 */
package com.taldatix.quanquan.modules.q_a.mine.follow;

import com.taldatix.quanquan.data.source.model.ProfileDataSource;
import com.taldatix.quanquan.data.source.repository.QaRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyFollowPresenterFactory implements Factory<MyFollowPresenter> {
  private final MembersInjector<MyFollowPresenter> membersInjector;

  private final Provider<MyFollowContract.View> view;

  /**
   * Despite its name, this provider supplies the ProfileDataSource passed as the presenter's
   * second constructor argument.
   */
  private final Provider<ProfileDataSource> circleDetailProvider;

  private final Provider<QaRepository> qaRepository;

  public MyFollowPresenterFactory(
      MembersInjector<MyFollowPresenter> membersInjector,
      Provider<MyFollowContract.View> view,
      Provider<ProfileDataSource> circleDetailProvider,
      Provider<QaRepository> qaRepository) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert view != null;
    this.view = view;
    assert circleDetailProvider != null;
    this.circleDetailProvider = circleDetailProvider;
    assert qaRepository != null;
    this.qaRepository = qaRepository;
  }

  @Override
  public MyFollowPresenter get() {  
    // Dagger's MembersInjectors.injectMembers applies the injector and returns the same instance,
    // so the caller gets one presenter with both kinds of dependency filled.
    return MembersInjectors.injectMembers(
        membersInjector, new MyFollowPresenter(view.get(), circleDetailProvider.get(), qaRepository.get()));
  }

  public static Factory<MyFollowPresenter> create(
      MembersInjector<MyFollowPresenter> membersInjector,
      Provider<MyFollowContract.View> view,
      Provider<ProfileDataSource> circleDetailProvider,
      Provider<QaRepository> qaRepository) {  
    return new MyFollowPresenterFactory(membersInjector, view, circleDetailProvider, qaRepository);
  }
}
