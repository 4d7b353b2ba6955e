/*
 * Component interface for HomeFragment injection, using HomeModule bindings plus those exposed by
 * AppComponent, under the fragment scope.
 */
package com.taldatix.quanquan.modules.home;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(dependencies = AppComponent.class,modules = HomeModule.class)
public interface HomeComponent extends InjectComponent<HomeFragment> {
}
