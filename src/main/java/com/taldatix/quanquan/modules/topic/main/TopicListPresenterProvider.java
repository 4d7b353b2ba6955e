/*
 * Creates TopicListPresenter instances on demand. get() constructs a new presenter from the view,
 * topic repository and topic local data source providers, then runs the members injector on it
 * before returning it.
 */
package com.taldatix.quanquan.modules.topic.main;

import com.taldatix.quanquan.data.source.model.TopicLocalDataSource;
import com.taldatix.quanquan.data.source.repository.TopicRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TopicListPresenterProvider  implements Factory<TopicListPresenter> {
  private final MembersInjector<TopicListPresenter> membersInjector;

  private final Provider<TopicListContract.View> view;

  private final Provider<TopicRepository> repository;

  /**
   * Supplies the TopicLocalDataSource passed as the presenter constructor's third argument.
   */
  private final Provider<TopicLocalDataSource> useCase;

  public TopicListPresenterProvider(
      MembersInjector<TopicListPresenter> membersInjector,
      Provider<TopicListContract.View> viewProvider,
      Provider<TopicRepository> repositoryProvider,
      Provider<TopicLocalDataSource> useCaseProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.view = viewProvider;
    assert repositoryProvider != null;
    this.repository = repositoryProvider;
    assert useCaseProvider != null;
    this.useCase = useCaseProvider;
  }

  @Override
  public TopicListPresenter get() {
    // Constructor arguments are resolved first and member fields only afterwards, so the
    // presenter's constructor cannot rely on the base fields the injector fills.
    // MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TopicListPresenter(view.get(), repository.get(), useCase.get()));
  }

  public static Factory<TopicListPresenter> create(
      MembersInjector<TopicListPresenter> membersInjector,
      Provider<TopicListContract.View> viewProvider,
      Provider<TopicRepository> repositoryProvider,
      Provider<TopicLocalDataSource> useCaseProvider) {
    return new TopicListPresenterProvider(membersInjector, viewProvider, repositoryProvider, useCaseProvider);
  }
}
