/*
 * Builds the object graph for the feedback screen. Values from a parent AppComponent and a
 * FeedbackModule become providers, which are chained into a presenter provider and then into a
 * members injector for FeedbackActivity. An instance is obtained only through builder(): set both
 * the module and the AppComponent, call build(), then call inject with an activity. All wiring
 * happens once, in the constructor, and every inject call reuses that same provider chain.
 */
package com.taldatix.quanquan.modules.settings.feedback;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
    private Provider<Application> application;

    private Provider<ServiceManager> serviceManager;

    private Provider<ChapterRepositoryFactory> feedbackRepository;

    private MembersInjector<FeedbackPresenter> presenterFactory;

    private Provider<FeedbackContract.View> viewProvider;

    private Provider<FeedbackPresenter> presenterProvider;

    private MembersInjector<FeedbackActivity> activityInjector;

    private DaggerFeedbackComponent(FeedbackComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FeedbackComponentBuilder builder() {
        return new FeedbackComponentBuilder();
    }

    /**
     * Keep these steps in this order. Each provider is created from fields assigned above it, so
     * moving a line up would pass a still-null field to the next factory.
     */
    private void initialize(final FeedbackComponentBuilder builder) {

        // Reads the Application from the parent component on every get() instead of holding a
        // copy. A null result makes checkNotNull throw a NullPointerException with the message
        // shown.
        this.application = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(
                        appComponent.Application(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        // Same pattern for the ServiceManager, which the repository provider below is built from.
        this.serviceManager = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(
                        appComponent.serviceManager(),
                        "Cannot return null from a non-@Nullable component method");
            }
        };

        this.feedbackRepository = ApiServiceFactory.create(serviceManager);


        // FeedbackPresenterFactory.create returns a MembersInjector for the presenter, built from
        // the application and repository providers. The presenter provider below combines it with
        // the view provider.
        this.presenterFactory =
                FeedbackPresenterFactory.create(application, feedbackRepository);

        this.viewProvider =
                FeedbackModule_ProvideViewFactory.create(builder.feedbackModule);

        this.presenterProvider =
                FeedbackPresenterProviderFactory.create(presenterFactory, viewProvider);

        // Comes last because it needs presenterProvider.
        this.activityInjector =
                FeedbackActivity_MembersInjector.create(presenterProvider);
    }

    public void injectFeedbackActivity(FeedbackActivity activity) {
        activityInjector.injectMembers(activity);
    }

    public static final class FeedbackComponentBuilder {

        private FeedbackModule feedbackModule;

        private AppComponent appComponent;

        private FeedbackComponentBuilder() {
        }

        /**
         * Both the module and the parent component are required. A missing one fails here with
         * IllegalStateException naming its class, before any wiring starts.
         */
        public FeedbackComponent build() {
            if (feedbackModule == null) {
                throw new IllegalStateException(FeedbackModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFeedbackComponent(this);
        }

        /**
         * Rejects null at once, so build() only sees a null when this setter was never called.
         */
        public FeedbackComponentBuilder feedbackModule(FeedbackModule feedbackModule) {
            this.feedbackModule = Preconditions.checkNotNull(feedbackModule);
            return this;
        }

        public FeedbackComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Interface entry point; it delegates to injectFeedbackActivity.
     */
    @Override
    public void inject(FeedbackActivity obj) {
        injectFeedbackActivity((FeedbackActivity) obj);
    }
}
