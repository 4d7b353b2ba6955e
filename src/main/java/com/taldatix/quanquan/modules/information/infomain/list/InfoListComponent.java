package com.taldatix.quanquan.modules.information.infomain.list;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Fragment-scoped component that depends on AppComponent for shared objects and on InfoListModule
 * for the list view. It injects InfoListFragment.
 */
@FragmentScoped
@Component(modules = {InfoListModule.class}, dependencies = {AppComponent.class})
public interface InfoListComponent extends InjectComponent<InfoListFragment> {
}
