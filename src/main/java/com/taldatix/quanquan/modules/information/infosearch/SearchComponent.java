/*
 * Declares the search graph, built from SearchModule and the AppComponent, scoped with
 * FragmentScoped, and used to inject a SearchActivity.
 */
package com.taldatix.quanquan.modules.information.infosearch;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent extends InjectComponent<SearchActivity> {
}
