package com.taldatix.quanquan.modules.q_a.mine.follow;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 *
 * @Describe 我的关注
 */
@FragmentScoped
@Component(modules = MyFollowModule.class, dependencies = AppComponent.class)
public interface MyFollowComponent extends InjectComponent<MyFollowFragment> {

}
