/*
 * Fragment-scoped Dagger component that injects MyPositionFragment, combining ShareModule and
 * MyPositionModule with bindings from AppComponent.
 */
package com.taldatix.quanquan.modules.chance.my_subscription.position;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, MyPositionModule.class}, dependencies = AppComponent.class)
public interface MyPositionPresenterComponent extends InjectComponent<MyPositionFragment> {

}
