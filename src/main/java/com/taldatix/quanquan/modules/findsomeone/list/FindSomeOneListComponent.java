package com.taldatix.quanquan.modules.findsomeone.list;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Depends on AppComponent for app-wide bindings and injects one page of the find-people list.
 */
@FragmentScoped
@Component(modules = FindSomeOneListModule.class, dependencies = AppComponent.class)
public interface FindSomeOneListComponent extends InjectComponent<FindSomeOneListFragment> {
}
