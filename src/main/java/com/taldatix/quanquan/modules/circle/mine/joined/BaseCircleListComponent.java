package com.taldatix.quanquan.modules.circle.mine.joined;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * This fragment-scoped component takes AppComponent and JoinedCircleListModule, and it injects
 * MyJoinedCircleFragment.
 */
@FragmentScoped
@Component(modules = JoinedCircleListModule.class, dependencies = AppComponent.class)
public interface BaseCircleListComponent extends InjectComponent<MyJoinedCircleFragment> {
}
