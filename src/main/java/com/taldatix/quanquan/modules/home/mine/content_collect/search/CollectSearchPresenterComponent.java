/*
 * Dagger component that combines CollectSearchModule with the app-wide AppComponent under fragment
 * scope and exposes one inject method for CollectSearchActivity.
 */
package com.taldatix.quanquan.modules.home.mine.content_collect.search;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = CollectSearchModule.class, dependencies = AppComponent.class)
public interface CollectSearchPresenterComponent extends InjectComponent<CollectSearchActivity> {
    void inject(CollectSearchActivity activity);
}
