/*
 * Fills a PositionSearchPresenter's injected state from five providers: the Application through
 * BasePresenterInjector, then the four repository fields by direct assignment.
 * PositionSearchPresenterFactory runs it right after constructing each presenter, and the
 * component decides which concrete provider backs each slot. The static inject methods each set
 * one repository field from a provider the caller supplies, without the Application step or the
 * null check.
 */
package com.taldatix.quanquan.modules.chance.all_position_search;

import android.app.Application;

import com.taldatix.quanquan.data.source.model.SearchHistoryRepositoryDataSource;
import com.taldatix.quanquan.data.source.repository.BaseDynamicRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionSearchPresenterMembersInjector implements MembersInjector<PositionSearchPresenter> {
  /**
   * Used only by BasePresenterInjector.injectApplication. The other four providers map one-to-one
   * onto presenter fields.
   */
  private final Provider<Application> applicationProvider;

  /**
   * Feeds the presenter's positionRepository field, which sendHotSearch reads.
   */
  private final Provider<SpecialRepository> localRepositoryProvider;

  private final Provider<BaseDynamicRepository> dynamicRepositoryProvider;

  private final Provider<SearchHistoryRepositoryDataSource> searchHistoryRepositoryProvider;

  /**
   * Feeds the presenter's searchRepository field, which getSearchList uses for suggestion lists.
   */
  private final Provider<JobNTRepository> searchRepositoryProvider;

  public PositionSearchPresenterMembersInjector(
      Provider<Application> applicationProvider,
      Provider<SpecialRepository> localRepositoryProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<SearchHistoryRepositoryDataSource> searchHistoryRepositoryProvider,
      Provider<JobNTRepository> searchRepositoryProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, when injectFields calls get.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert localRepositoryProvider != null;
    this.localRepositoryProvider = localRepositoryProvider;
    assert dynamicRepositoryProvider != null;
    this.dynamicRepositoryProvider = dynamicRepositoryProvider;
    assert searchHistoryRepositoryProvider != null;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    assert searchRepositoryProvider != null;
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  public static MembersInjector<PositionSearchPresenter> create(
      Provider<Application> applicationProvider,
      Provider<SpecialRepository> localRepositoryProvider,
      Provider<BaseDynamicRepository> dynamicRepositoryProvider,
      Provider<SearchHistoryRepositoryDataSource> searchHistoryRepositoryProvider,
      Provider<JobNTRepository> searchRepositoryProvider) {
    return new PositionSearchPresenterMembersInjector(
        applicationProvider,
        localRepositoryProvider,
        dynamicRepositoryProvider,
        searchHistoryRepositoryProvider,
        searchRepositoryProvider);
  }

  @Override
  public void injectMembers(PositionSearchPresenter instance) {
    injectFields(instance);
  }

  /**
   * Application and the injectMethods hook come first, then the four repositories. Each of them is
   * a fresh instance from its provider.
   */
  public void injectFields(PositionSearchPresenter instance) {
    // Thrown before any provider runs, so a null instance triggers no repository construction.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectApplication receives the provider itself, not a value, so BasePresenterInjector
    // decides when get is called on it.
    BasePresenterInjector.injectApplication(instance, applicationProvider);
    BasePresenterInjector.injectMethods(instance);
    // The providers run in field order. If one throws, the fields already assigned keep their
    // values and the fields after it stay unset.
    instance.positionRepository = localRepositoryProvider.get();
    instance.dynamicRepository = dynamicRepositoryProvider.get();
    instance.searchHistoryRepository = searchHistoryRepositoryProvider.get();
    instance.searchRepository = searchRepositoryProvider.get();
  }

  /**
   * Like the three methods below it, this does not check instance for null and does not run the
   * Application step.
   */
  public static void injectLocalRepository(
      PositionSearchPresenter instance, Provider<SpecialRepository> localRepositoryProvider) {
    instance.positionRepository = localRepositoryProvider.get();
  }

  public static void injectDynamicRepository(
      PositionSearchPresenter instance, Provider<BaseDynamicRepository> dynamicRepositoryProvider) {
    instance.dynamicRepository = dynamicRepositoryProvider.get();
  }

  public static void injectSearchHistoryRepository(
      PositionSearchPresenter instance,
      Provider<SearchHistoryRepositoryDataSource> searchHistoryRepositoryProvider) {
    instance.searchHistoryRepository = searchHistoryRepositoryProvider.get();
  }

  public static void injectSearchRepository(
      PositionSearchPresenter instance, Provider<JobNTRepository> searchRepositoryProvider) {
    instance.searchRepository = searchRepositoryProvider.get();
  }
}
