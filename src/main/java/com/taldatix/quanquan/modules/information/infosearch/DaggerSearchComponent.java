/*
 * Builds the object graph of the search screen from an AppComponent and a SearchModule. initialize
 * creates providers in dependency order. The application and service manager are read through the
 * app component. The news repository is built over the service manager. Then come the presenter
 * injector and the presenter provider, which builds over the module's view, and last the activity
 * injector. inject runs that activity injector, and each run builds a new presenter. The Builder
 * requires both parts before build.
 */
package com.taldatix.quanquan.modules.information.infosearch;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.InfoMainRepository;
import com.taldatix.quanquan.data.source.repository.InfoMainRepositoryFactory;
import com.zhiyicx.common.mvp.BasePresenterInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wires the search screen: the presenter gets the application and the news repository, and the view
 * its presenter.
 */
public final class DaggerSearchComponent implements SearchComponent {
    /**
     * Assigned once in initialize, in this order, since each later provider captures the earlier
     * ones.
     */
    private Provider<Application> applicationProvider;
    private Provider<ServiceManager> serviceManagerProvider;
    private Provider<InfoMainRepository> infoMainRepositoryProvider;
    private MembersInjector<SearchPresenter> searchPresenterMembersInjector;
    private Provider<SearchPresenter> searchPresenterProvider;
    private MembersInjector<SearchActivity> searchActivityMembersInjector;

    private DaggerSearchComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Reads through the app component on every get; a null answer throws NullPointerException
        // with the message below.
        this.applicationProvider = new Factory<Application>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public Application get() {
                return Preconditions.checkNotNull(appComponent.Application(), "Cannot return null from a non-@Nullable component method");
            }
        };
        this.serviceManagerProvider = new Factory<ServiceManager>() {
            private final AppComponent appComponent = builder.appComponent;

            @Override
            public ServiceManager get() {
                return Preconditions.checkNotNull(appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
            }
        };
        // The no-op injector means the repository receives nothing beyond its constructor
        // arguments.
        this.infoMainRepositoryProvider = InfoMainRepositoryFactory.create(MembersInjectors.noOp(), serviceManagerProvider);
        // Follows the same order as the list presenter's injector: application, then the
        // repository field, then injectMethods last.
        this.searchPresenterMembersInjector = instance -> {
            BasePresenterInjector.injectApplication(instance, applicationProvider);
            instance.infoMainRepository = infoMainRepositoryProvider.get();
            BasePresenterInjector.injectMethods(instance);
        };
        SearchModule module = builder.searchModule;
        // Builds a new presenter on every get, over the module's view, then passes it through the
        // injector above. A null view from provideView throws.
        this.searchPresenterProvider = () -> MembersInjectors.injectMembers(searchPresenterMembersInjector,
                new SearchPresenter(Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method")));
        // The activity receives its presenter through this provider when inject runs.
        this.searchActivityMembersInjector = SearchActivityMembersInjector.create(searchPresenterProvider);
    }

    @Override
    public void inject(SearchActivity activity) {
        searchActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private SearchModule searchModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public SearchComponent build() {
            // Both parts are required; a missing one fails here, at build, not at the first get.
            if (searchModule == null) {
                throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSearchComponent(this);
        }

        public Builder searchModule(SearchModule searchModule) {
            // A null argument throws at once, so build never sees a null that was passed in.
            this.searchModule = Preconditions.checkNotNull(searchModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
