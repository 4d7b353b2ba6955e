/*
 * Declares the find-password component: it injects FindPasswordActivity, takes bindings from
 * FindPasswordModule and AppComponent, and keeps FragmentScoped bindings to one instance per
 * component.
 */
package com.taldatix.quanquan.modules.password.findpassword;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = FindPasswordModule.class, dependencies = AppComponent.class)
public interface FindPasswordComponent extends InjectComponent<FindPasswordActivity> {
}
