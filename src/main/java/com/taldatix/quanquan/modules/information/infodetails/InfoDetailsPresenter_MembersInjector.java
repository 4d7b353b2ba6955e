/*
 * Fills the fields of an InfoDetailsPresenter from thirteen providers. injectMembers first sets
 * the Application and runs the base-presenter method injection. It then sets five repository and
 * data-source fields through BaseMembersInjector and assigns seven presenter fields directly,
 * calling get() on each of those providers at injection time. The static inject helpers each set
 * one of those seven fields on its own from a given provider.
 */
package com.taldatix.quanquan.modules.information.infodetails;

import android.app.Application;

import com.taldatix.quanquan.base.BaseMembersInjector;
import com.taldatix.quanquan.data.source.model.HistoryRepository;
import com.taldatix.quanquan.data.source.model.CommentDataSourceFactory;
import com.taldatix.quanquan.data.source.model.LikeDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.zhiyicx.common.mvp.BasePresenterInjector;
import com.zhiyicx.common.thridmanager.share.SharePolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Constructed with providers, not values; nothing is fetched until injectMembers runs.
 */
public final class InfoDetailsPresenter_MembersInjector implements MembersInjector<InfoDetailsPresenter> {
  /**
   * The provider names do not follow their types: for example, cacheProvider holds
   * LocalDataSource, sharePolicyHolderProvider holds RemoteDataSource, reportProvider holds
   * HistoryRepository and historyProvider holds InfoMainRepository.
   */
  private final Provider<Application> userProvider;
  private final Provider<com.taldatix.quanquan.data.source.repository.DataRepository> repositoryProvider;
  private final Provider<UserRepository> localProvider;
  private final Provider<LocalDataSource> cacheProvider;
  private final Provider<RemoteDataSource> sharePolicyHolderProvider;
  private final Provider<UserRepository2> likeProvider;
  private final Provider<SharePolicy> sharePolicyProvider;
  private final Provider<CommentDataSourceFactory> commentProvider;
  private final Provider<UserInfoRepository> feedProvider;
  private final Provider<LikeDataSource> draftProvider;
  private final Provider<HistoryRepository> reportProvider;
  private final Provider<InfoMainRepository> historyProvider;
  private final Provider<com.taldatix.quanquan.data.source.repository.SearchRepository> searchProvider;

  /**
   * Each provider must be non-null; the asserts check this only when Java assertions are enabled,
   * otherwise a null surfaces later as a NullPointerException inside injectMembers.
   */
  public InfoDetailsPresenter_MembersInjector(
      Provider<Application> userProvider,
      Provider<com.taldatix.quanquan.data.source.repository.DataRepository> repositoryProvider,
      Provider<UserRepository> localProvider,
      Provider<LocalDataSource> cacheProvider,
      Provider<RemoteDataSource> sharePolicyHolderProvider,
      Provider<UserRepository2> likeProvider,
      Provider<SharePolicy> sharePolicyProvider,
      Provider<CommentDataSourceFactory> commentProvider,
      Provider<UserInfoRepository> feedProvider,
      Provider<LikeDataSource> draftProvider,
      Provider<HistoryRepository> reportProvider,
      Provider<InfoMainRepository> historyProvider,
      Provider<com.taldatix.quanquan.data.source.repository.SearchRepository> searchProvider) {
    assert userProvider != null;
    this.userProvider = userProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert localProvider != null;
    this.localProvider = localProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert sharePolicyHolderProvider != null;
    this.sharePolicyHolderProvider = sharePolicyHolderProvider;
    assert likeProvider != null;
    this.likeProvider = likeProvider;
    assert sharePolicyProvider != null;
    this.sharePolicyProvider = sharePolicyProvider;
    assert commentProvider != null;
    this.commentProvider = commentProvider;
    assert feedProvider != null;
    this.feedProvider = feedProvider;
    assert draftProvider != null;
    this.draftProvider = draftProvider;
    assert reportProvider != null;
    this.reportProvider = reportProvider;
    assert historyProvider != null;
    this.historyProvider = historyProvider;
    assert searchProvider != null;
    this.searchProvider = searchProvider;
  }

  /**
   * Static entry used by the component; callers must follow this parameter order, since arguments
   * are matched by position.
   */
  public static MembersInjector<InfoDetailsPresenter> create(
      Provider<Application> userProvider,
      Provider<com.taldatix.quanquan.data.source.repository.DataRepository> repositoryProvider,
      Provider<UserRepository> localProvider,
      Provider<LocalDataSource> cacheProvider,
      Provider<RemoteDataSource> sharePolicyHolderProvider,
      Provider<UserRepository2> likeProvider,
      Provider<SharePolicy> sharePolicyProvider,
      Provider<CommentDataSourceFactory> commentProvider,
      Provider<UserInfoRepository> feedProvider,
      Provider<LikeDataSource> draftProvider,
      Provider<HistoryRepository> reportProvider,
      Provider<InfoMainRepository> historyProvider,
      Provider<com.taldatix.quanquan.data.source.repository.SearchRepository> searchProvider) {
    return new InfoDetailsPresenter_MembersInjector(
        userProvider,
        repositoryProvider,
        localProvider,
        cacheProvider,
        sharePolicyHolderProvider,
        likeProvider,
        sharePolicyProvider,
        commentProvider,
        feedProvider,
        draftProvider,
        reportProvider,
        historyProvider,
        searchProvider);
  }

  /**
   * injectApplication runs before injectMethods and before every other field, so the Application
   * is already in place when injectMethods is called.
   */
  @Override
  public void injectMembers(InfoDetailsPresenter instance) {
    // A null presenter fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectApplication(
        instance, userProvider);
    BasePresenterInjector.injectMethods(instance);
    // These five go through BaseMembersInjector helpers that receive the provider itself, so when
    // get() is called is decided inside those helpers.
    BaseMembersInjector.injectDataRepository(instance, repositoryProvider);
    BaseMembersInjector.injectUserRepository(instance, localProvider);
    BaseMembersInjector.injectLocalDataSource(instance, cacheProvider);
    BaseMembersInjector.injectRemoteDataSource(instance, sharePolicyHolderProvider);
    BaseMembersInjector.injectUserRepository2(instance, likeProvider);
    // The remaining seven fields are assigned directly, with each get() called once per injection
    // in this order; a provider that throws leaves the later fields unset.
    instance.sharePolicy = sharePolicyProvider.get();
    instance.commentDataSourceFactory = commentProvider.get();
    instance.userInfoRepository = feedProvider.get();
    instance.likeDataSource = draftProvider.get();
    instance.historyRepository = reportProvider.get();
    // draftRepository receives the InfoMainRepository from historyProvider.
    instance.draftRepository = historyProvider.get();
    instance.searchRepository = searchProvider.get();
  }

  /**
   * Sets only commentDataSourceFactory, for code that needs one field injected without running the
   * whole injectMembers pass.
   */
  public static void injectPresenter(InfoDetailsPresenter instance, Provider<CommentDataSourceFactory> presenterProvider) {
    instance.commentDataSourceFactory = presenterProvider.get();
  }

  /**
   * Sets userInfoRepository alone from the provider's current get().
   */
  public static void injectCommentRepository(InfoDetailsPresenter instance, Provider<UserInfoRepository> commentRepositoryProvider) {
    instance.userInfoRepository = commentRepositoryProvider.get();
  }

  /**
   * Sets likeDataSource alone.
   */
  public static void injectDraft(InfoDetailsPresenter instance, Provider<LikeDataSource> draftProvider) {
    instance.likeDataSource = draftProvider.get();
  }

  /**
   * Sets historyRepository alone.
   */
  public static void injectReport(InfoDetailsPresenter instance, Provider<HistoryRepository> reportProvider) {
    instance.historyRepository = reportProvider.get();
  }

  /**
   * Sets draftRepository, typed InfoMainRepository, alone.
   */
  public static void injectHistory(InfoDetailsPresenter instance, Provider<InfoMainRepository> historyProvider) {
    instance.draftRepository = historyProvider.get();
  }

  /**
   * Sets searchRepository alone; like the other helpers it does not check the presenter for null,
   * so a null instance throws NullPointerException on the assignment.
   */
  public static void injectSearch(InfoDetailsPresenter instance, Provider<com.taldatix.quanquan.data.source.repository.SearchRepository> searchProvider) {
    instance.searchRepository = searchProvider.get();
  }
}
