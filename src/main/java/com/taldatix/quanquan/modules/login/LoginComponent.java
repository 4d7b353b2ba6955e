/*
 * Login injection component. It depends on AppComponent for shared objects, takes the view from
 * LoginModule, and injects LoginActivity.
 */
package com.taldatix.quanquan.modules.login;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent extends InjectComponent<LoginActivity> {
}
