package com.taldatix.quanquan.modules.chat.select;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Depends on AppComponent for app-wide bindings and injects SelectFriendsActivity.
 */
@FragmentScoped
@Component(modules = SelectFriendsModule.class,dependencies = AppComponent.class)
public interface SelectFriendsComponent extends InjectComponent<SelectFriendsActivity> {
}
