/*
 * Declares the fragment-scoped Dagger component that injects MineFragment, using bindings from
 * MineModule and from what AppComponent exposes.
 */
package com.taldatix.quanquan.modules.home.mine;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MinePresenterComponent extends InjectComponent<MineFragment> {
}
