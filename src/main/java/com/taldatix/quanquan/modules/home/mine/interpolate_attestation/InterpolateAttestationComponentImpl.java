/*
 * Wires the dependency graph for the attestation screen. configure builds a chain of providers
 * once: from the app component's Application and ServiceManager, through a repository provider and
 * a presenter members injector, to a presenter provider that also takes the contract view from the
 * module. inject hands the activity to the final members injector, which supplies the presenter
 * from that chain. Instances come only from Builder.build, which requires both the module and the
 * app component.
 */
package com.taldatix.quanquan.modules.home.mine.interpolate_attestation;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.ApiServiceFactory;
import com.taldatix.quanquan.data.source.repository.ChapterRepositoryFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterpolateAttestationComponentImpl implements InterpolateAttestationComponent {
  private Provider<Application> applicationProvider;

  private Provider<ServiceManager> serviceManagerProvider;

  private Provider<ChapterRepositoryFactory> repositoryProvider;

  private MembersInjector<InterpolateAttestationPresenter> presenterMembersProvider;

  private Provider<InterpolateAttestationContract.View> viewProvider;

  private Provider<InterpolateAttestationPresenter> presenterProvider;

  private MembersInjector<InterpolateAttestationActivity> membersInjector;

  @Override
  public void inject(InterpolateAttestationActivity instance) {
    injectActivity(instance);
  }

  private InterpolateAttestationComponentImpl(Builder builder) {
    // The assert only runs when JVM assertions are enabled; build has already rejected missing
    // fields.
    assert builder != null;
    configure(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void configure(final Builder builder) {

    // Each call to get asks the app component again and fails with a NullPointerException carrying
    // this message if it returns null; no value is cached here.
    this.applicationProvider =
        new Factory<Application>() {
          private final AppComponent component = builder.appComponentField;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                component.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceManagerProvider =
        new Factory<ServiceManager>() {
          private final AppComponent component = builder.appComponentField;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                component.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Each provider is created from ones assigned above, so moving a line above its inputs would
    // pass null.
    this.repositoryProvider = ApiServiceFactory.create(serviceManagerProvider);
    this.presenterMembersProvider =
        InterpolateAttestationPresenterMembersInjector.create(applicationProvider, repositoryProvider);
    this.viewProvider =
        InterpolateAttestationModuleProvideViewFactory.create(builder.presenterModuleField);
    this.presenterProvider =
        InterpolateAttestationPresenterFactory.create(presenterMembersProvider, viewProvider);
    this.membersInjector = InterpolateAttestationMembersInjector.create(presenterProvider);
  }

  public void injectActivity(InterpolateAttestationActivity activity) {
    membersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private InterpolateAttestationModule presenterModuleField;

    private AppComponent appComponentField;

    private Builder() {}

    public InterpolateAttestationComponent build() {
      // Both checks throw IllegalStateException naming the missing type, so a builder with only
      // one of presenterModule and appComponent set cannot produce a component.
      if (presenterModuleField == null) {
        throw new IllegalStateException(
            InterpolateAttestationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponentField == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new InterpolateAttestationComponentImpl(this);
    }

    public Builder presenterModule(InterpolateAttestationModule presenterModule) {
      // Rejects null immediately, so the later check in build only catches a setter that was never
      // called.
      this.presenterModuleField = Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponentField = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
