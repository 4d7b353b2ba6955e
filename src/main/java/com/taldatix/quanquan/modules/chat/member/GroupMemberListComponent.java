/*
 * Declares the member list component, scoped with FragmentScoped, that takes GroupMemberListModule
 * and draws Application and ServiceManager from AppComponent.
 */
package com.taldatix.quanquan.modules.chat.member;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = GroupMemberListModule.class, dependencies = AppComponent.class)
public interface GroupMemberListComponent extends InjectComponent<GroupMemberListActivity> {
}
