/*
 * Declares the fragment-scoped injection component for the group-manager activity, drawing
 * bindings from GroupManagerModule and the app-wide AppComponent.
 */
package com.taldatix.quanquan.modules.chat.edit.manager;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = GroupManagerModule.class,dependencies = AppComponent.class)
public interface GroupManagerComponent extends InjectComponent<GroupManagerActivity> {
}
