/*
 * A dependent screen component can reach only what these provision methods expose: the
 * application, the ServiceManager and the ImageLoader, the last two as singletons.
 */
package com.taldatix.quanquan.base;

import android.app.Application;

import com.taldatix.quanquan.data.source.remote.ServiceManager;
import com.zhiyicx.common.utils.imageloader.core.ImageLoader;

import javax.inject.Singleton;

import dagger.Component;

/**
 * What the whole app shares; every screen's component depends on it.
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    Application Application();

    ServiceManager serviceManager();

    ImageLoader imageLoader();
}
