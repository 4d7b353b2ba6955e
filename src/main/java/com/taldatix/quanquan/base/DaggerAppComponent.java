/*
 * Implements AppComponent by hand in the style Dagger generates: the builder takes an AppModule,
 * and the constructor wraps its provide methods as Providers. The ServiceManager and ImageLoader
 * providers are wrapped in DoubleCheck. The first get() calls the module, and later calls return
 * that same object, even across threads.
 */
package com.taldatix.quanquan.base;

import android.app.Application;

import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.common.utils.imageloader.core.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The AppComponent of AppModule; the ServiceManager and the ImageLoader are made once.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Application> applicationProvider;

    private Provider<ServiceManager> serviceManagerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private DaggerAppComponent(Builder builder) {
        // Not memoized: each call asks the module, which returns its one stored application
        // anyway.
        this.applicationProvider = builder.appModule::provideApplication;
        this.serviceManagerProvider = DoubleCheck.provider(builder.appModule::provideServiceManager);
        this.imageLoaderProvider = DoubleCheck.provider(builder.appModule::provideImageLoader);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Application Application() {
        return applicationProvider.get();
    }

    @Override
    public ServiceManager serviceManager() {
        return serviceManagerProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoaderProvider.get();
    }

    public static final class Builder {
        private AppModule appModule;

        private Builder() {
        }

        public AppComponent build() {
            // build() fails fast when appModule was never called; passing null to appModule throws
            // earlier, in checkNotNull.
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
