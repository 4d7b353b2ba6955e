/*
 * Dagger factory that builds a new MyPublishQuestionPresenter on each get(). The view,
 * QAListLocalSource and QaRepository go into the constructor, and
 * MyPublishQuestionPresenterMembersInjector then fills the inherited presenter fields.
 */
package com.taldatix.quanquan.modules.q_a.mine.question;

import com.taldatix.quanquan.data.source.model.QAListLocalSource;
import com.taldatix.quanquan.data.source.repository.QaRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds the presenter from the view and its two sources, then fills its base fields.
 */
public final class MyPublishQuestionPresenterFactory implements Factory<MyPublishQuestionPresenter> {
  /**
   * Handles only the inherited fields; the presenter's own sources arrive through the constructor.
   */
  private final MembersInjector<MyPublishQuestionPresenter> membersInjector;
  private final Provider<MyPublishQuestionContract.View> viewProvider;
  /**
   * On every get(), each source provider is asked once, together with the view.
   */
  private final Provider<QAListLocalSource> qaListLocalSourceProvider;
  private final Provider<QaRepository> qaRepositoryProvider;

  public MyPublishQuestionPresenterFactory(MembersInjector<MyPublishQuestionPresenter> membersInjector,
      Provider<MyPublishQuestionContract.View> viewProvider, Provider<QAListLocalSource> qaListLocalSourceProvider,
      Provider<QaRepository> qaRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert qaListLocalSourceProvider != null;
    this.qaListLocalSourceProvider = qaListLocalSourceProvider;
    assert qaRepositoryProvider != null;
    this.qaRepositoryProvider = qaRepositoryProvider;
  }

  @Override
  public MyPublishQuestionPresenter get() {
    // Providers are called in argument order: view, then local source, then repository. The
    // constructor runs before any inherited field is injected, so those fields are still unset
    // inside it.
    return MembersInjectors.injectMembers(membersInjector, new MyPublishQuestionPresenter(
        viewProvider.get(), qaListLocalSourceProvider.get(), qaRepositoryProvider.get()));
  }

  public static Factory<MyPublishQuestionPresenter> create(MembersInjector<MyPublishQuestionPresenter> membersInjector,
      Provider<MyPublishQuestionContract.View> viewProvider, Provider<QAListLocalSource> qaListLocalSourceProvider,
      Provider<QaRepository> qaRepositoryProvider) {
    // Wraps the constructor, whose asserts check the providers only when assertions are enabled.
    return new MyPublishQuestionPresenterFactory(membersInjector, viewProvider, qaListLocalSourceProvider,
        qaRepositoryProvider);
  }
}
