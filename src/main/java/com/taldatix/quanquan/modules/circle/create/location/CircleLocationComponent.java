package com.taldatix.quanquan.modules.circle.create.location;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * The location screen's component.
 */
@FragmentScoped
@Component(modules = CircleLocationModule.class, dependencies = AppComponent.class)
public interface CircleLocationComponent extends InjectComponent<CircleLocationActivity> {
}
