/*
 * Builds the dependency graph for the position search result screen and injects a presenter into
 * its activity and fragment. The Builder collects a PositionResultModule and an AppComponent, and
 * build() rejects a missing one. initialize() wires providers in dependency order. Application and
 * ServiceManager come from the AppComponent and feed a SpecialRepository, which joins the module's
 * view in the presenter factory. Each inject method hands the activity or fragment to a members
 * injector that pulls a presenter from that factory.
 */
package com.taldatix.quanquan.modules.chance.all_position_search.search_result;

import android.app.Application;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.taldatix.quanquan.data.source.repository.SpecialRepository;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryFactory;
import com.taldatix.quanquan.data.source.repository.SpecialRepositoryMembersInjector;
import com.zhiyicx.baseproject.impl.share.ShareModule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPositionResultPresenterComponent implements PositionResultPresenterComponent {
  private Provider<Application> application;

  private MembersInjector<SpecialRepository> repositoryInjector;

  private Provider<ServiceManager> remoteService;

  private Provider<SpecialRepository> repository;

  private MembersInjector<PositionResultPresenter> presenterInjector;

  private Provider<PositionResultContract.View> viewProvider;

  private Provider<PositionResultPresenter> presenterProvider;

  private MembersInjector<PositionResultActivity> activityInjector;

  private MembersInjector<PositionResultFragment> fragmentInjector;

  private DaggerPositionResultPresenterComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Order matters because each create() call captures providers assigned on earlier lines. Moving
   * a line above the line that assigns its input would pass a null provider.
   */
  private void initialize(final Builder builder) {
    this.application =
        new Factory<Application>() {
          // Copies the AppComponent into a final field when initialize runs, so later changes to
          // the builder do not reach it. Each get() asks the component again and turns a null
          // result into a NullPointerException with the given message.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.repositoryInjector = SpecialRepositoryMembersInjector.create(application);
    this.remoteService =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.repository = SpecialRepositoryFactory.create(repositoryInjector, remoteService);
    this.presenterInjector = PositionResultPresenter_MembersInjector.create(application, repository);
    this.viewProvider = PositionResultModule_ProvideViewFactory.create(builder.module);
    // This provider is not cached, so every get() builds a new presenter. The activity injector
    // and the fragment injector each draw from it.
    this.presenterProvider = PositionResultPresenter_Factory.create(presenterInjector, viewProvider);
    this.activityInjector = PositionResultActivityMembersInjector.create(presenterProvider);
    this.fragmentInjector = PositionResultFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(PositionResultActivity activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public void inject(PositionResultFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PositionResultModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException that names the missing dependency. The module is
     * checked before appComponent, so with both missing only the module is reported.
     */
    public PositionResultPresenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            PositionResultModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPositionResultPresenterComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder shareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    public Builder module(PositionResultModule module) {
      // A null argument is rejected here at once, not later in build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
