/*
 * Declares the FragmentScoped Dagger component that takes DoAccountBindModule and the AppComponent
 * and injects a DoAccountBindActivity.
 */
package com.taldatix.quanquan.modules.settings.dobind;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = DoAccountBindModule.class, dependencies = AppComponent.class)
public interface DoAccountBindComponent extends InjectComponent<DoAccountBindActivity> {

}
