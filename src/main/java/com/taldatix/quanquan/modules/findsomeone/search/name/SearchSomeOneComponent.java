/*
 * Adds a second inject target so the fragment can be filled by the same component type as its
 * activity; both share the module's view binding and the fragment scope.
 */
package com.taldatix.quanquan.modules.findsomeone.search.name;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Depends on AppComponent for app-wide bindings and injects the search screen or its fragment.
 */
@FragmentScoped
@Component(modules = SearchSomeOneModule.class, dependencies = AppComponent.class)
public interface SearchSomeOneComponent extends InjectComponent<SearchSomeOneActivity> {
    void inject(SearchSomeOneFragment fragment);
}
