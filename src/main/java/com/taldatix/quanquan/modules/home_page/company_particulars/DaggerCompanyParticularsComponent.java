package com.taldatix.quanquan.modules.home_page.company_particulars;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountCache;
import com.taldatix.quanquan.data.source.model.AccountCache_Factory;
import com.taldatix.quanquan.data.source.model.AdvertCache;
import com.taldatix.quanquan.data.source.model.AdvertCache_Factory;
import com.taldatix.quanquan.data.source.model.CircleCache;
import com.taldatix.quanquan.data.source.model.CircleCache_Factory;
import com.taldatix.quanquan.data.source.model.CommentCache;
import com.taldatix.quanquan.data.source.model.CommentCache_Factory;
import com.taldatix.quanquan.data.source.model.ContactCache;
import com.taldatix.quanquan.data.source.model.ContactCache_Factory;
import com.taldatix.quanquan.data.source.model.ConversationCache;
import com.taldatix.quanquan.data.source.model.ConversationCache_Factory;
import com.taldatix.quanquan.data.source.model.DraftCache;
import com.taldatix.quanquan.data.source.model.DraftCache_Factory;
import com.taldatix.quanquan.data.source.model.FeedCache;
import com.taldatix.quanquan.data.source.model.FeedCache_Factory;
import com.taldatix.quanquan.data.source.model.GroupCache;
import com.taldatix.quanquan.data.source.model.GroupCache_Factory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache;
import com.taldatix.quanquan.data.source.model.GroupInfoCache_Factory;
import com.taldatix.quanquan.data.source.model.GroupInfoCache_MembersInjector;
import com.taldatix.quanquan.data.source.model.GroupMemberCache;
import com.taldatix.quanquan.data.source.model.GroupMemberCache_Factory;
import com.taldatix.quanquan.data.source.model.LocalDataSource;
import com.taldatix.quanquan.data.source.model.LocalDataSource_Factory;
import com.taldatix.quanquan.data.source.model.MessageCache;
import com.taldatix.quanquan.data.source.model.MessageCache_Factory;
import com.taldatix.quanquan.data.source.model.NoticeCache;
import com.taldatix.quanquan.data.source.model.NoticeCache_Factory;
import com.taldatix.quanquan.data.source.model.ProfileCache;
import com.taldatix.quanquan.data.source.model.ProfileCache_Factory;
import com.taldatix.quanquan.data.source.model.RemoteDataSource;
import com.taldatix.quanquan.data.source.model.RemoteDataSource_Factory;
import com.taldatix.quanquan.data.source.model.SearchHistoryCache;
import com.taldatix.quanquan.data.source.model.SearchHistoryCache_Factory;
import com.taldatix.quanquan.data.source.model.SettingCache;
import com.taldatix.quanquan.data.source.model.SettingCache_Factory;
import com.taldatix.quanquan.data.source.model.TagCache;
import com.taldatix.quanquan.data.source.model.TagCache_Factory;
import com.taldatix.quanquan.data.source.model.TokenCache;
import com.taldatix.quanquan.data.source.model.TokenCache_Factory;
import com.taldatix.quanquan.data.source.model.TopicCache;
import com.taldatix.quanquan.data.source.model.TopicCache_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.CommonRepository;
import com.taldatix.quanquan.data.source.repository.CommonRepository_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepository_Factory;
import com.taldatix.quanquan.data.source.repository.DataRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepository_Factory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepository_Factory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepository2;
import com.taldatix.quanquan.data.source.repository.UserRepository2_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository2_MembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository_Factory;
import com.taldatix.quanquan.data.source.repository.UserRepository_MembersInjector;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires every provider needed to build CompanyParticularsPresenter and inject it into
 * CompanyParticularsActivity.
 */
public final class DaggerCompanyParticularsComponent implements CompanyParticularsComponent {
  private Provider<CompanyParticularsContract.View> viewProvider;

  private Provider<Application> application;

  private Provider<AccountCache> accountCacheProvider;

  private Provider<ProfileCache> profileCacheProvider;

  private Provider<SettingCache> settingCacheProvider;

  private Provider<DraftCache> draftCacheProvider;

  private Provider<MessageCache> messageCacheProvider;

  private Provider<ConversationCache> conversationCacheProvider;

  private Provider<ContactCache> contactCacheProvider;

  private Provider<CommentCache> commentCacheProvider;

  private Provider<TokenCache> tokenCacheProvider;

  private Provider<FeedCache> feedCacheProvider;

  private Provider<SearchHistoryCache> searchHistoryCacheProvider;

  private Provider<NoticeCache> noticeCacheProvider;

  private Provider<LocalDataSource> localDataSourceProvider;

  private Provider<TopicCache> topicCacheProvider;

  private Provider<AdvertCache> advertCacheProvider;

  private Provider<TagCache> tagCacheProvider;

  private Provider<GroupMemberCache> groupMemberCacheProvider;

  private MembersInjector<GroupInfoCache> groupInfoCacheMembersInjector;

  private Provider<GroupInfoCache> groupInfoCacheProvider;

  private Provider<GroupCache> groupCacheProvider;

  private Provider<CircleCache> circleCacheProvider;

  private MembersInjector<DataRepository> dataRepositoryMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<DataRepository> dataRepositoryProvider;

  private Provider<CommonRepository> commonRepositoryProvider;

  private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;

  private Provider<UserInfoRepository> userInfoRepositoryProvider;

  private MembersInjector<UserRepository> userRepositoryMembersInjector;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<RemoteDataSource> remoteDataSourceProvider;

  private MembersInjector<UserRepository2> userRepository2MembersInjector;

  private Provider<UserRepository2> userRepository2Provider;

  private Provider<JobNTRepository> jobNTRepositoryProvider;

  private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;

  private Provider<SpecialRepository> specialRepositoryProvider;

  private MembersInjector<CompanyParticularsPresenter> companyParticularsPresenterMembersInjector;

  private Provider<CompanyParticularsPresenter> presenterProvider;

  private MembersInjector<CompanyParticularsActivity> companyParticularsActivityMembersInjector;

  /**
   * Only build() calls this, after it has checked that both required parts are set.
   */
  private DaggerCompanyParticularsComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Providers are created in dependency order. Each create call takes providers that were built
   * earlier, so moving a line above its inputs would pass null.
   */
  private void initialize(final Builder builder) {  
    // The view comes from the module given to the builder.
    this.viewProvider = CompanyParticularsModule_ProvideViewFactory.create(builder.companyParticularsModule);

    // The application is read from appComponent on each get() and must not be null.
    this.application = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Most caches need no member injection, so they pass the no-op injector and only take the
    // application.
    this.accountCacheProvider = AccountCache_Factory.create(MembersInjectors.noOp(), application);

    this.profileCacheProvider = ProfileCache_Factory.create(MembersInjectors.noOp(), application);

    this.settingCacheProvider = SettingCache_Factory.create(MembersInjectors.noOp(), application);

    this.draftCacheProvider = DraftCache_Factory.create(MembersInjectors.noOp(), application);

    this.messageCacheProvider = MessageCache_Factory.create(MembersInjectors.noOp(), application);

    this.conversationCacheProvider = ConversationCache_Factory.create(MembersInjectors.noOp(), application);

    this.contactCacheProvider = ContactCache_Factory.create(MembersInjectors.noOp(), application);

    this.commentCacheProvider = CommentCache_Factory.create(MembersInjectors.noOp(), application);

    this.tokenCacheProvider = TokenCache_Factory.create(MembersInjectors.noOp(), application);

    this.feedCacheProvider = FeedCache_Factory.create(MembersInjectors.noOp(), application);

    this.searchHistoryCacheProvider = SearchHistoryCache_Factory.create(MembersInjectors.noOp(), application);

    this.noticeCacheProvider = NoticeCache_Factory.create(MembersInjectors.noOp(), application);

    this.localDataSourceProvider = LocalDataSource_Factory.create(MembersInjectors.noOp(), application);

    this.topicCacheProvider = TopicCache_Factory.create(MembersInjectors.noOp(), application);

    this.advertCacheProvider = AdvertCache_Factory.create(MembersInjectors.noOp(), application);

    this.tagCacheProvider = TagCache_Factory.create(MembersInjectors.noOp(), application);

    this.groupMemberCacheProvider = GroupMemberCache_Factory.create(MembersInjectors.noOp(), application);

    // GroupInfoCache is the exception: it needs the group member cache injected, so that provider
    // must exist before this line.
    this.groupInfoCacheMembersInjector = GroupInfoCache_MembersInjector.create(groupMemberCacheProvider);

    this.groupInfoCacheProvider = GroupInfoCache_Factory.create(groupInfoCacheMembersInjector, application);

    this.groupCacheProvider = GroupCache_Factory.create(MembersInjectors.noOp(), application);

    this.circleCacheProvider = CircleCache_Factory.create(MembersInjectors.noOp(), application);

    // The data repository receives all the caches above. Every one of them must be initialized
    // before this call.
    this.dataRepositoryMembersInjector = DataRepository_MembersInjector.create(application, accountCacheProvider, profileCacheProvider, settingCacheProvider, draftCacheProvider, messageCacheProvider, conversationCacheProvider, contactCacheProvider, commentCacheProvider, tokenCacheProvider, feedCacheProvider, searchHistoryCacheProvider, noticeCacheProvider, localDataSourceProvider, topicCacheProvider, advertCacheProvider, tagCacheProvider, groupInfoCacheProvider, groupMemberCacheProvider, groupCacheProvider, circleCacheProvider);

    // The service manager comes from appComponent and is looked up on each get().
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;

      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The data repository is built from the service manager, then its cache fields are filled by
    // the injector above.
    this.dataRepositoryProvider = DataRepository_Factory.create(dataRepositoryMembersInjector, serviceManagerProvider);

    this.commonRepositoryProvider = CommonRepository_Factory.create(serviceManagerProvider);

    // UserInfoRepository depends on the data repository and the common repository, so both are
    // created before it.
    this.userInfoRepositoryMembersInjector = UserInfoRepository_MembersInjector.create(localDataSourceProvider, accountCacheProvider, dataRepositoryProvider, application, commonRepositoryProvider);

    this.userInfoRepositoryProvider = UserInfoRepository_Factory.create(userInfoRepositoryMembersInjector, serviceManagerProvider);

    // UserRepository gets its UserInfoRepository through member injection.
    this.userRepositoryMembersInjector = UserRepository_MembersInjector.create(userInfoRepositoryProvider);

    this.userRepositoryProvider = UserRepository_Factory.create(userRepositoryMembersInjector, serviceManagerProvider);

    this.remoteDataSourceProvider = RemoteDataSource_Factory.create(MembersInjectors.noOp(), application);

    this.userRepository2MembersInjector = UserRepository2_MembersInjector.create(localDataSourceProvider, tokenCacheProvider);

    this.userRepository2Provider = UserRepository2_Factory.create(userRepository2MembersInjector, serviceManagerProvider, application);

    // JobNTRepository needs only the service manager.
    this.jobNTRepositoryProvider = JobNTRepository_Factory.create(serviceManagerProvider);

    this.specialRepositoryMembersInjector = SpecialRepository_MembersInjector.create(application);

    this.specialRepositoryProvider = SpecialRepository_Factory.create(specialRepositoryMembersInjector, serviceManagerProvider);

    // The argument order must match the create signature, where each position sets the field
    // declared in that slot.
    this.companyParticularsPresenterMembersInjector = CompanyParticularsPresenter_MembersInjector.create(application, dataRepositoryProvider, userRepositoryProvider, localDataSourceProvider, remoteDataSourceProvider, userRepository2Provider, jobNTRepositoryProvider, specialRepositoryProvider);

    // The presenter factory combines the view with the presenter's member injector.
    this.presenterProvider = CompanyParticularsPresenter_Factory.create(companyParticularsPresenterMembersInjector, viewProvider);

    // The activity's injector gets presenterProvider. Each get() on it builds a new presenter.
    this.companyParticularsActivityMembersInjector = CompanyParticularsActivity_MembersInjector.create(presenterProvider);
  }

  /**
   * Injecting the activity builds its presenter and everything that presenter depends on.
   */
  @Override
  public void inject(CompanyParticularsActivity companyParticularsActivity) {  
    companyParticularsActivityMembersInjector.injectMembers(companyParticularsActivity);
  }

  public static final class Builder {
    private CompanyParticularsModule companyParticularsModule;

    private AppComponent appComponent;

    private Builder() {  
    }

    /**
     * Both the module and appComponent must be set before building. A missing one throws
     * IllegalStateException with its class name.
     */
    public CompanyParticularsComponent build() {  
      if (companyParticularsModule == null) {
        throw new IllegalStateException(CompanyParticularsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCompanyParticularsComponent(this);
    }

    /**
     * Null is rejected when the value is set, not when build() runs.
     */
    public Builder companyParticularsModule(CompanyParticularsModule companyParticularsModule) {
      this.companyParticularsModule = Preconditions.checkNotNull(companyParticularsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The ShareModule passed here is checked for null and then ignored. Nothing in this component
     * uses it.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }
  }
}
