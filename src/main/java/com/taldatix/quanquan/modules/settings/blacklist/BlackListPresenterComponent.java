/*
 * Fragment-scoped Dagger component that draws app-wide bindings from AppComponent and the view
 * from BlackListModule; inject fills BlackListFragment's presenter.
 */
package com.taldatix.quanquan.modules.settings.blacklist;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * The scope ties bindings marked FragmentScoped to one component instance, which BlackListFragment
 * builds itself.
 */
@FragmentScoped
@Component(modules = BlackListModule.class, dependencies = AppComponent.class)
public interface BlackListPresenterComponent extends InjectComponent<BlackListFragment> {
    @Override
    void inject(BlackListFragment fragment);
}
