package com.taldatix.quanquan.modules.password.changepassword;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Fragment-scoped component that depends on AppComponent for shared objects and injects only
 * ChangePasswordActivity.
 */
@FragmentScoped
@Component(modules = ChangePasswordModule.class, dependencies = AppComponent.class)
public interface ChangePasswordComponent extends InjectComponent<ChangePasswordActivity> {
}
