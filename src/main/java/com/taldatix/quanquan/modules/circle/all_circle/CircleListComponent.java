package com.taldatix.quanquan.modules.circle.all_circle;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Built by each circle list page for itself.
 */
@FragmentScoped
@Component(modules = CircleListModule.class, dependencies = AppComponent.class)
public interface CircleListComponent extends InjectComponent<CircleListFragment> {
}
