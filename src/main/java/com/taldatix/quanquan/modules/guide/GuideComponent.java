/*
 * Declares the guide screen's injector, which needs a GuideModule and an AppComponent;
 * DaggerSubscriptionPresenterComponent implements it.
 */
package com.taldatix.quanquan.modules.guide;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = GuideModule.class, dependencies = AppComponent.class)
public interface GuideComponent extends InjectComponent<GuideActivity> {
}
