package com.taldatix.quanquan.modules.password.changepassword;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.local.AdvertBeanDao;
import com.taldatix.quanquan.data.source.local.AdvertBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.ChatMessageBeanDao;
import com.taldatix.quanquan.data.source.local.ChatMessageBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.CircleBeanDao;
import com.taldatix.quanquan.data.source.local.CircleBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.CommentedBeanDao;
import com.taldatix.quanquan.data.source.local.CommentedBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.ConversationBeanDao;
import com.taldatix.quanquan.data.source.local.ConversationBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.DiggBeanDao;
import com.taldatix.quanquan.data.source.local.DiggBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.DraftBeanDao;
import com.taldatix.quanquan.data.source.local.DraftBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.DraftListBeanDao;
import com.taldatix.quanquan.data.source.local.DraftListBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.DraftListBeanDao_MembersInjector;
import com.taldatix.quanquan.data.source.local.DynamicBeanDao;
import com.taldatix.quanquan.data.source.local.DynamicBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.DynamicCommentBeanDao;
import com.taldatix.quanquan.data.source.local.DynamicCommentBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.DynamicDetailBeanDao;
import com.taldatix.quanquan.data.source.local.DynamicDetailBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.FollowFansBeanDao;
import com.taldatix.quanquan.data.source.local.FollowFansBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.GroupInfoBeanDao;
import com.taldatix.quanquan.data.source.local.GroupInfoBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.JobBeanDao;
import com.taldatix.quanquan.data.source.local.JobBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.PostBeanDao;
import com.taldatix.quanquan.data.source.local.PostBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.PostCommentBeanDao;
import com.taldatix.quanquan.data.source.local.PostCommentBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.SearchHistoryBeanDao;
import com.taldatix.quanquan.data.source.local.SearchHistoryBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.SystemNoticeBeanDao;
import com.taldatix.quanquan.data.source.local.SystemNoticeBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.TopicBeanDao;
import com.taldatix.quanquan.data.source.local.TopicBeanDao_Factory;
import com.taldatix.quanquan.data.source.local.UserInfoBeanDao;
import com.taldatix.quanquan.data.source.local.UserInfoBeanDao_Factory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider_Factory;
import com.taldatix.quanquan.data.source.repository.RepositoryProvider_MembersInjector;
import com.taldatix.quanquan.data.source.repository.SharedRepository;
import com.taldatix.quanquan.data.source.repository.SharedRepository_Factory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for the change-password screen; it wires the presenter, its repositories and
 * every DAO from the AppComponent and the ChangePasswordModule. Only
 * inject(ChangePasswordActivity) is exposed.
 */
public final class DaggerChangePasswordComponent implements ChangePasswordComponent {
  private Provider<SharedRepository> dataRepositoryProvider;

  private MembersInjector<ChangePasswordPresenter> presenterMembersInjector;

  private Provider<ChangePasswordContract.View> viewProvider;

  private Provider<ChangePasswordPresenter> presenterProvider;

  private MembersInjector<ChangePasswordActivity> activityMembersInjector;

  private Provider<Application> applicationProvider;

  private Provider<UserInfoBeanDao> userInfoBeanDaoProvider;

  private Provider<DynamicBeanDao> dynamicBeanDaoProvider;

  private Provider<DynamicDetailBeanDao> dynamicDetailBeanDaoProvider;

  private Provider<DynamicCommentBeanDao> dynamicCommentBeanDaoProvider;

  private Provider<DiggBeanDao> diggBeanDaoProvider;

  private Provider<FollowFansBeanDao> followFansBeanDaoProvider;

  private Provider<CommentedBeanDao> commentedBeanDaoProvider;

  private Provider<ChatMessageBeanDao> chatMessageBeanDaoProvider;

  private Provider<SystemNoticeBeanDao> systemNoticeBeanDaoProvider;

  private Provider<GroupInfoBeanDao> groupInfoBeanDaoProvider;

  private Provider<TopicBeanDao> topicBeanDaoProvider;

  private Provider<CircleBeanDao> circleBeanDaoProvider;

  private Provider<PostBeanDao> postBeanDaoProvider;

  private Provider<PostCommentBeanDao> postCommentBeanDaoProvider;

  private Provider<AdvertBeanDao> advertBeanDaoProvider;

  private Provider<SearchHistoryBeanDao> searchHistoryBeanDaoProvider;

  private Provider<DraftBeanDao> draftBeanDaoProvider;

  private MembersInjector<DraftListBeanDao> draftListBeanDaoMembersInjector;

  private Provider<DraftListBeanDao> draftListBeanDaoProvider;

  private Provider<ConversationBeanDao> conversationBeanDaoProvider;

  private Provider<JobBeanDao> jobBeanDaoProvider;

  private MembersInjector<RepositoryProvider> repositoryProviderMembersInjector;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<RepositoryProvider> repositoryProviderProvider;

  /**
   * Builder.build() has already checked that both the module and the AppComponent are set, so
   * initialize can read them without null checks.
   */
  private DaggerChangePasswordComponent(Builder builder) {  assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }
  /**
   * Order matters: each provider is built from ones assigned above it, so moving a line before its
   * inputs would pass a null provider into a factory.
   */
  private void initialize(final Builder builder) {  
    // Adapts the AppComponent's Application into a Provider; a null from the parent component
    // fails here with a NullPointerException instead of reaching a DAO.
    this.applicationProvider = new Factory<Application>() {
      private final AppComponent appComponent = builder.appComponent;
  
      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.Application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    // Each DAO factory gets a no-op members injector because these DAOs have no injected fields,
    // only the Application passed to their constructor.
    this.userInfoBeanDaoProvider = UserInfoBeanDao_Factory.create(MembersInjectors.<UserInfoBeanDao>noOp(), applicationProvider);
    this.dynamicBeanDaoProvider = DynamicBeanDao_Factory.create(MembersInjectors.<DynamicBeanDao>noOp(), applicationProvider);
    this.dynamicDetailBeanDaoProvider = DynamicDetailBeanDao_Factory.create(MembersInjectors.<DynamicDetailBeanDao>noOp(), applicationProvider);
    this.dynamicCommentBeanDaoProvider = DynamicCommentBeanDao_Factory.create(MembersInjectors.<DynamicCommentBeanDao>noOp(), applicationProvider);
    this.diggBeanDaoProvider = DiggBeanDao_Factory.create(MembersInjectors.<DiggBeanDao>noOp(), applicationProvider);
    this.followFansBeanDaoProvider = FollowFansBeanDao_Factory.create(MembersInjectors.<FollowFansBeanDao>noOp(), applicationProvider);
    this.commentedBeanDaoProvider = CommentedBeanDao_Factory.create(MembersInjectors.<CommentedBeanDao>noOp(), applicationProvider);
    this.chatMessageBeanDaoProvider = ChatMessageBeanDao_Factory.create(MembersInjectors.<ChatMessageBeanDao>noOp(), applicationProvider);
    this.systemNoticeBeanDaoProvider = SystemNoticeBeanDao_Factory.create(MembersInjectors.<SystemNoticeBeanDao>noOp(), applicationProvider);
    this.groupInfoBeanDaoProvider = GroupInfoBeanDao_Factory.create(MembersInjectors.<GroupInfoBeanDao>noOp(), applicationProvider);
    this.topicBeanDaoProvider = TopicBeanDao_Factory.create(MembersInjectors.<TopicBeanDao>noOp(), applicationProvider);
    this.circleBeanDaoProvider = CircleBeanDao_Factory.create(MembersInjectors.<CircleBeanDao>noOp(), applicationProvider);
    this.postBeanDaoProvider = PostBeanDao_Factory.create(MembersInjectors.<PostBeanDao>noOp(), applicationProvider);
    this.postCommentBeanDaoProvider = PostCommentBeanDao_Factory.create(MembersInjectors.<PostCommentBeanDao>noOp(), applicationProvider);
    this.advertBeanDaoProvider = AdvertBeanDao_Factory.create(MembersInjectors.<AdvertBeanDao>noOp(), applicationProvider);
    this.searchHistoryBeanDaoProvider = SearchHistoryBeanDao_Factory.create(MembersInjectors.<SearchHistoryBeanDao>noOp(), applicationProvider);
    this.draftBeanDaoProvider = DraftBeanDao_Factory.create(MembersInjectors.<DraftBeanDao>noOp(), applicationProvider);
    // DraftListBeanDao is the one DAO with field injection: it receives a DraftBeanDao, so its
    // injector must be built after draftBeanDaoProvider.
    this.draftListBeanDaoMembersInjector = DraftListBeanDao_MembersInjector.create(draftBeanDaoProvider);
    this.draftListBeanDaoProvider = DraftListBeanDao_Factory.create(draftListBeanDaoMembersInjector, applicationProvider);
    this.conversationBeanDaoProvider = ConversationBeanDao_Factory.create(MembersInjectors.<ConversationBeanDao>noOp(), applicationProvider);
    this.jobBeanDaoProvider = JobBeanDao_Factory.create(MembersInjectors.<JobBeanDao>noOp(), applicationProvider);
    // The argument order must match RepositoryProvider_MembersInjector.create exactly; every DAO
    // provider here is unscoped, so each injection asks its factory for a new instance.
    this.repositoryProviderMembersInjector = RepositoryProvider_MembersInjector.create(applicationProvider,
        userInfoBeanDaoProvider, dynamicBeanDaoProvider, dynamicDetailBeanDaoProvider, dynamicCommentBeanDaoProvider,
        diggBeanDaoProvider, followFansBeanDaoProvider, commentedBeanDaoProvider, chatMessageBeanDaoProvider,
        systemNoticeBeanDaoProvider, groupInfoBeanDaoProvider, topicBeanDaoProvider, circleBeanDaoProvider,
        postBeanDaoProvider, postCommentBeanDaoProvider, advertBeanDaoProvider, searchHistoryBeanDaoProvider,
        draftListBeanDaoProvider, draftBeanDaoProvider, conversationBeanDaoProvider, jobBeanDaoProvider);
    // Same adapter as applicationProvider, for the ServiceManager shared by both repositories
    // below.
    this.serviceManagerProvider = new Factory<ServiceManager>() {
      private final AppComponent appComponent = builder.appComponent;
  
      @Override
      public ServiceManager get() {
        return Preconditions.checkNotNull(
            appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.repositoryProviderProvider = RepositoryProvider_Factory.create(repositoryProviderMembersInjector, serviceManagerProvider);
    this.dataRepositoryProvider = SharedRepository_Factory.create(MembersInjectors.<SharedRepository>noOp(), serviceManagerProvider);
    // The presenter gets the Application and both repositories by field injection, after its
    // constructor has received the view.
    this.presenterMembersInjector = ChangePasswordPresenter_MembersInjector.create(applicationProvider, repositoryProviderProvider, dataRepositoryProvider);
    this.viewProvider = ChangePasswordModule_ProvideViewFactory.create(builder.changePasswordModule);
    // DoubleCheck caches the presenter, so one component instance always hands the same presenter
    // to every injection.
    this.presenterProvider = DoubleCheck.provider(ChangePasswordPresenter_Factory.create(presenterMembersInjector, viewProvider));
    this.activityMembersInjector = ChangePasswordActivity_MembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(ChangePasswordActivity activity) {  
    // Only the presenter field of the activity is filled; the activity must call this before it
    // uses the presenter.
    activityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ChangePasswordModule changePasswordModule;

    private AppComponent appComponent;
    
    private Builder() {  
    }
    
    /**
     * Both inputs are required; a missing one fails at build time with the type's canonical name
     * instead of later inside a provider.
     */
    public ChangePasswordComponent build() {  
      if (changePasswordModule == null) {
        throw new IllegalStateException(ChangePasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerChangePasswordComponent(this);
    }
    
    /**
     * Null is rejected at once, so a null module can never reach build().
     */
    public Builder changePasswordModule(ChangePasswordModule changePasswordModule) {  
      this.changePasswordModule = Preconditions.checkNotNull(changePasswordModule);
      return this;
    }
    
    public Builder appComponent(AppComponent appComponent) {  
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
