/*
 * Builds the object graph that gives ResumeActivity its presenter. The Builder collects a
 * ResumeModule and an AppComponent, build checks that both are set, and the constructor wires
 * every provider once in initialize. Each inject call then hands the activity a presenter made
 * from the module's view and the application.
 */
package com.taldatix.quanquan.modules.chance.resume;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wiring of the web resume screen: the presenter gets the view from ResumeModule and the
 * application from AppComponent. Nothing is cached, so each injection builds a new presenter.
 */
public final class DaggerResumeComponent implements ResumeComponent {
  private Provider<Application> applicationProvider;

  private MembersInjector<ResumePresenter> resumePresenterMembersInjector;

  private Provider<ResumeContract.View> provideViewProvider;

  private Provider<ResumePresenter> resumePresenterProvider;

  private MembersInjector<ResumeActivity> resumeActivityMembersInjector;

  private DaggerResumeComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Asks AppComponent for the application on every get(), not once. A null result throws
    // NullPointerException with the message below instead of passing null on.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // The application provider must exist before the presenter injector takes it, and both the
    // injector and the view provider must exist before the presenter factory. Each create call
    // keeps whatever its argument holds at that moment.
    this.resumePresenterMembersInjector = ResumePresenter_MembersInjector.create(applicationProvider);
    this.provideViewProvider = ResumeModule_ProvideViewFactory.create(builder.resumeModule);
    this.resumePresenterProvider =
        ResumePresenter_Factory.create(resumePresenterMembersInjector, provideViewProvider);
    // Assigned last because the activity injector needs only the presenter provider.
    this.resumeActivityMembersInjector = ResumeActivity_MembersInjector.create(resumePresenterProvider);
  }

  @Override
  public void inject(ResumeActivity activity) {
    resumeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ResumeModule resumeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * resumeModule is checked before appComponent, so with neither set the message names
     * ResumeModule.
     */
    public ResumeComponent build() {
      if (resumeModule == null) {
        throw new IllegalStateException(ResumeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerResumeComponent(this);
    }

    public Builder resumeModule(ResumeModule resumeModule) {
      // Rejects null at once. A second call replaces the earlier module.
      this.resumeModule = Preconditions.checkNotNull(resumeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
