/*
 * Wires a Dagger object graph for the city handpick screen by hand. It reads the Application and
 * ServiceManager from a parent AppComponent and builds a SpecialRepository from them. It combines
 * that repository and the Application with a view from CityHandpickModule into a
 * CityHandpickPresenter provider, which fills the injected members of both CityHandpickActivity
 * and CityHandpickFragment. The builder must receive the module and the AppComponent before build,
 * and initialize creates every provider once, in dependency order.
 */
package com.taldatix.quanquan.modules.chance.city_handpick;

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

public final class CityHandpickPresenterComponentImpl implements CityHandpickPresenterComponent {
  private Provider<Application> application;

  private MembersInjector<SpecialRepository> applicationInjector;

  private Provider<ServiceManager> serviceManager;

  private Provider<SpecialRepository> repositoryProvider;

  private MembersInjector<CityHandpickPresenter> presenterInjector;

  private Provider<CityHandpickContract.View> viewProvider;

  private Provider<CityHandpickPresenter> presenterProvider;

  private MembersInjector<CityHandpickActivity> activityInjector;

  private MembersInjector<CityHandpickFragment> fragmentInjector;

  /**
   * Private, so instances only come from build, which has already checked both inputs; the assert
   * runs only when JVM assertions are enabled.
   */
  private CityHandpickPresenterComponentImpl(CityHandpickPresenterComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static CityHandpickPresenterComponentBuilder builder() {
    return new CityHandpickPresenterComponentBuilder();
  }

  /**
   * Order matters here: each field is handed to later factories, and a field read before its
   * assignment would pass those factories a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final CityHandpickPresenterComponentBuilder builder) {
    // The Application is not captured here; get() asks the AppComponent on every call and turns a
    // null result into a NullPointerException carrying the message shown.
    this.application =
        new Factory<Application>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Application get() {
            return Preconditions.checkNotNull(
                appComponent.Application(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationInjector = SpecialRepositoryMembersInjector.create(application);

    this.serviceManager =
        new Factory<ServiceManager>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(
                appComponent.serviceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The repository factory takes the injector built just above together with the ServiceManager
    // provider, so both must already be assigned.
    this.repositoryProvider = SpecialRepositoryFactory.create(applicationInjector, serviceManager);

    this.presenterInjector =
        CityHandpickPresenter_MembersInjector.create(application, repositoryProvider);

    // builder.module is non-null here because build refuses to construct the component without it.
    this.viewProvider = CityHandpickModule_ProvideViewFactory.create(builder.module);

    this.presenterProvider =
        CityHandpickPresenter_Factory.create(presenterInjector, viewProvider);

    // Activity and fragment injection both draw presenters from this one presenterProvider.
    this.activityInjector = CityHandpickActivityMembersInjector.create(presenterProvider);

    this.fragmentInjector = CityHandpickFragmentMembersInjector.create(presenterProvider);
  }

  @Override
  public void inject(CityHandpickActivity activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public void inject(CityHandpickFragment fragment) {
    fragmentInjector.injectMembers(fragment);
  }

  public static final class CityHandpickPresenterComponentBuilder {
    private CityHandpickModule module;

    private AppComponent appComponent;

    private CityHandpickPresenterComponentBuilder() {}

    /**
     * Both required inputs are checked here rather than in the setters, so calling build before
     * setModule or setAppComponent fails with an IllegalStateException naming the missing class.
     */
    public CityHandpickPresenterComponent build() {
      if (module == null) {
        throw new IllegalStateException(
            CityHandpickModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new CityHandpickPresenterComponentImpl(this);
    }

    @Deprecated
    public CityHandpickPresenterComponentBuilder setShareModule(ShareModule shareModule) {
      Preconditions.checkNotNull(shareModule);
      return this;
    }

    /**
     * checkNotNull throws NullPointerException at once on null; calling this twice keeps only the
     * last module.
     */
    public CityHandpickPresenterComponentBuilder setModule(CityHandpickModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public CityHandpickPresenterComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
