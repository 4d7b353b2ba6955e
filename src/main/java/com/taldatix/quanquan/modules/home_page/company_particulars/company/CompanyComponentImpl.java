package com.taldatix.quanquan.modules.home_page.company_particulars.company;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.model.AccountLocalSource;
import com.taldatix.quanquan.data.source.model.AccountLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.ActivityLocalSource;
import com.taldatix.quanquan.data.source.model.ActivityLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.AdvertisingLocalSource;
import com.taldatix.quanquan.data.source.model.AdvertisingLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.AlbumLocalSource;
import com.taldatix.quanquan.data.source.model.AlbumLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.AnswerLocalSource;
import com.taldatix.quanquan.data.source.model.AnswerLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.ApplyLocalSource;
import com.taldatix.quanquan.data.source.model.ApplyLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.AttentionLocalSource;
import com.taldatix.quanquan.data.source.model.AttentionLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.BannerLocalSource;
import com.taldatix.quanquan.data.source.model.BannerLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.ChatLocalSource;
import com.taldatix.quanquan.data.source.model.ChatLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSource;
import com.taldatix.quanquan.data.source.model.ChooseResumeLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.CircleCommentLocalSource;
import com.taldatix.quanquan.data.source.model.CircleCommentLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.CircleCommentLocalSourceMembersInjector;
import com.taldatix.quanquan.data.source.model.CircleLocalSource;
import com.taldatix.quanquan.data.source.model.CircleLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.CollectLocalSource;
import com.taldatix.quanquan.data.source.model.CollectLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.CommentLocalSource;
import com.taldatix.quanquan.data.source.model.CommentLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.DraftLocalSource;
import com.taldatix.quanquan.data.source.model.DraftLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.GroupLocalSource;
import com.taldatix.quanquan.data.source.model.GroupLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.MessageLocalSource;
import com.taldatix.quanquan.data.source.model.MessageLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.SystemConfigLocalSource;
import com.taldatix.quanquan.data.source.model.SystemConfigLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.TopicLocalSource;
import com.taldatix.quanquan.data.source.model.TopicLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.UserInfoLocalSource;
import com.taldatix.quanquan.data.source.model.UserInfoLocalSourceFactory;
import com.taldatix.quanquan.data.source.model.UserTagLocalSource;
import com.taldatix.quanquan.data.source.model.UserTagLocalSourceFactory;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApplicationRepository;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.ApplicationRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.DataRepository;
import com.taldatix.quanquan.data.source.repository.DataRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.DataRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.JobNTRepository;
import com.taldatix.quanquan.data.source.repository.JobNTRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.RemoteRepository;
import com.taldatix.quanquan.data.source.repository.RemoteRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserInfoRepository;
import com.taldatix.quanquan.data.source.repository.UserInfoRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserInfoRepositoryMembersInjector;
import com.taldatix.quanquan.data.source.repository.UserRepository;
import com.taldatix.quanquan.data.source.repository.UserRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.UserRepositoryMembersInjector;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component implementation: builds providers in dependency order and injects the presenter
 * into CompanyNtListFragment.
 */
public final class CompanyComponentImpl implements CompanyComponent {
    private Provider<Application> applicationProvider;
    private Provider<AccountLocalSource> accountLocalSourceProvider;
    private Provider<AdvertisingLocalSource> advertisingLocalSourceProvider;
    private Provider<TopicLocalSource> topicLocalSourceProvider;
    private Provider<AnswerLocalSource> answerLocalSourceProvider;
    private Provider<CommentLocalSource> commentLocalSourceProvider;
    private Provider<AlbumLocalSource> albumLocalSourceProvider;
    private Provider<AttentionLocalSource> attentionLocalSourceProvider;
    private Provider<ActivityLocalSource> activityLocalSourceProvider;
    private Provider<SystemConfigLocalSource> systemConfigLocalSourceProvider;
    private Provider<DraftLocalSource> draftLocalSourceProvider;
    private Provider<ApplyLocalSource> applyLocalSourceProvider;
    private Provider<GroupLocalSource> groupLocalSourceProvider;
    private Provider<UserInfoLocalSource> userInfoLocalSourceProvider;
    private Provider<MessageLocalSource> messageLocalSourceProvider;
    private Provider<BannerLocalSource> bannerLocalSourceProvider;
    private Provider<UserTagLocalSource> userTagLocalSourceProvider;
    private Provider<CircleLocalSource> circleLocalSourceProvider;
    private MembersInjector<CircleCommentLocalSource> circleCommentLocalSourceMembersInjector;
    private Provider<CircleCommentLocalSource> circleCommentLocalSourceProvider;
    private Provider<ChatLocalSource> chatLocalSourceProvider;
    private Provider<CollectLocalSource> collectLocalSourceProvider;
    private MembersInjector<DataRepository> dataRepositoryMembersInjector;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<DataRepository> dataRepositoryProvider;
    private Provider<JobNTRepository> jobNtRepositoryProvider;
    private MembersInjector<UserInfoRepository> userInfoRepositoryMembersInjector;
    private Provider<UserInfoRepository> userInfoRepositoryProvider;
    private MembersInjector<UserRepository> userRepositoryMembersInjector;
    private Provider<UserRepository> userRepositoryProvider;
    private Provider<ChooseResumeLocalSource> chooseResumeLocalSourceProvider;
    private MembersInjector<ApplicationRepository> applicationRepositoryMembersInjector;
    private Provider<ApplicationRepository> applicationRepositoryProvider;
    private Provider<RemoteRepository> remoteRepositoryProvider;
    private MembersInjector<SpecialRepository> specialRepositoryMembersInjector;
    private Provider<SpecialRepository> specialRepositoryProvider;
    private MembersInjector<CompanyPresenter> companyPresenterMembersInjector;
    /**
     * The view comes from CompanyModule, so the presenter gets the fragment view that module was
     * built with.
     */
    private Provider<CompanyContract.View> companyViewProvider;
    private Provider<CompanyPresenter> companyPresenterProvider;
    private MembersInjector<CompanyNtListFragment> companyNtListFragmentInjector;

    private CompanyComponentImpl(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are wired once here, in order; each one may refer only to providers assigned above
     * it, or it would capture a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Delegates to AppComponent on every get and fails fast when it returns null, since this
        // binding is not @Nullable.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Local sources use a no-op members injector and need only the Application.
        this.accountLocalSourceProvider =
            AccountLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.advertisingLocalSourceProvider =
            AdvertisingLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.topicLocalSourceProvider =
            TopicLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.answerLocalSourceProvider =
            AnswerLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.commentLocalSourceProvider =
            CommentLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.albumLocalSourceProvider =
            AlbumLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.attentionLocalSourceProvider =
            AttentionLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.activityLocalSourceProvider =
            ActivityLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.systemConfigLocalSourceProvider =
            SystemConfigLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.draftLocalSourceProvider =
            DraftLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.applyLocalSourceProvider =
            ApplyLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.groupLocalSourceProvider =
            GroupLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.userInfoLocalSourceProvider =
            UserInfoLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.messageLocalSourceProvider =
            MessageLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.bannerLocalSourceProvider =
            BannerLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.userTagLocalSourceProvider =
            UserTagLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.circleLocalSourceProvider =
            CircleLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        // CircleCommentLocalSource is the only local source with member injection; it gets a
        // CircleLocalSource, so circleLocalSourceProvider must be assigned first.
        this.circleCommentLocalSourceMembersInjector =
            CircleCommentLocalSourceMembersInjector.create(circleLocalSourceProvider);
        this.circleCommentLocalSourceProvider =
            CircleCommentLocalSourceFactory.create(
                circleCommentLocalSourceMembersInjector, applicationProvider);
        this.chatLocalSourceProvider =
            ChatLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);
        this.collectLocalSourceProvider =
            CollectLocalSourceFactory.create(MembersInjectors.noOp(), applicationProvider);

        // The argument order must match what DataRepositoryMembersInjector.create declares;
        // providers of the same type would not catch a swap at compile time.
        this.dataRepositoryMembersInjector =
            DataRepositoryMembersInjector.create(
                applicationProvider,
                accountLocalSourceProvider,
                advertisingLocalSourceProvider,
                topicLocalSourceProvider,
                answerLocalSourceProvider,
                commentLocalSourceProvider,
                albumLocalSourceProvider,
                attentionLocalSourceProvider,
                activityLocalSourceProvider,
                systemConfigLocalSourceProvider,
                draftLocalSourceProvider,
                applyLocalSourceProvider,
                groupLocalSourceProvider,
                userInfoLocalSourceProvider,
                messageLocalSourceProvider,
                bannerLocalSourceProvider,
                userTagLocalSourceProvider,
                circleCommentLocalSourceProvider,
                circleLocalSourceProvider,
                chatLocalSourceProvider,
                collectLocalSourceProvider);

        // Like the Application provider, this reads the ServiceManager from AppComponent on each
        // request.
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.dataRepositoryProvider =
            DataRepositoryFactory.create(
                dataRepositoryMembersInjector, serviceManagerProvider);

        this.jobNtRepositoryProvider =
            JobNTRepositoryFactory.create(serviceManagerProvider);

        // UserInfoRepository depends on DataRepository and JobNTRepository, so both providers are
        // created above.
        this.userInfoRepositoryMembersInjector =
            UserInfoRepositoryMembersInjector.create(
                userInfoLocalSourceProvider,
                accountLocalSourceProvider,
                dataRepositoryProvider,
                applicationProvider,
                jobNtRepositoryProvider);

        this.userInfoRepositoryProvider =
            UserInfoRepositoryFactory.create(
                userInfoRepositoryMembersInjector, serviceManagerProvider);

        // UserRepository is member-injected with a UserInfoRepository, which is why this follows
        // userInfoRepositoryProvider.
        this.userRepositoryMembersInjector =
            UserRepositoryMembersInjector.create(userInfoRepositoryProvider);

        this.userRepositoryProvider =
            UserRepositoryFactory.create(
                userRepositoryMembersInjector, serviceManagerProvider);

        this.chooseResumeLocalSourceProvider =
            ChooseResumeLocalSourceFactory.create(
                MembersInjectors.noOp(),
                applicationProvider);

        this.applicationRepositoryMembersInjector =
            ApplicationRepositoryMembersInjector.create(
                userInfoLocalSourceProvider, systemConfigLocalSourceProvider);

        this.applicationRepositoryProvider =
            ApplicationRepositoryFactory.create(
                applicationRepositoryMembersInjector,
                serviceManagerProvider,
                applicationProvider);

        this.remoteRepositoryProvider =
            RemoteRepositoryFactory.create(serviceManagerProvider);

        this.specialRepositoryMembersInjector =
            SpecialRepositoryMembersInjector.create(applicationProvider);

        this.specialRepositoryProvider =
            SpecialRepositoryFactory.create(
                specialRepositoryMembersInjector, serviceManagerProvider);

        // The presenter's injected members need every repository and source built above; this must
        // stay after all of them.
        this.companyPresenterMembersInjector =
            CompanyPresenterMembersInjector.create(
                applicationProvider,
                dataRepositoryProvider,
                userRepositoryProvider,
                userInfoLocalSourceProvider,
                chooseResumeLocalSourceProvider,
                applicationRepositoryProvider,
                remoteRepositoryProvider,
                specialRepositoryProvider);

        this.companyViewProvider =
            CompanyViewFactory.create(builder.module);

        // The presenter is built from the module's view and then member-injected.
        this.companyPresenterProvider =
            CompanyPresenterFactory.create(
                companyPresenterMembersInjector, companyViewProvider);

        // Last step: the fragment injector needs the presenter provider.
        this.companyNtListFragmentInjector =
            CompanyNtListFragmentMembersInjector.create(
                companyPresenterProvider);
    }

    @Override
    public void inject(CompanyNtListFragment instance) {
        companyNtListFragmentInjector.injectMembers(instance);
    }

    public static final class Builder {
        private CompanyModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Accepts a ShareModule but does not store it; passing null still throws.
         */
        @Deprecated
        public Builder shareModule(ShareModule shareModule) {
            Preconditions.checkNotNull(shareModule);
            return this;
        }


        /**
         * Required; build throws IllegalStateException when unset, and a null argument throws at
         * once.
         */
        public Builder setModule(CompanyModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


        /**
         * Checks that both required inputs are set before any provider is wired.
         */
        public CompanyComponent build() {
            if (module == null) {
                throw new IllegalStateException(CompanyModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new CompanyComponentImpl(this);
        }
    }
}
