package com.taldatix.quanquan.modules.chance.all_position_search.position_list;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Describe: 职位列表注入组件
 */
@FragmentScoped
@Component(modules = {ShareModule.class, PositionModule.class}, dependencies = AppComponent.class)
public interface PositionPresenterComponent extends InjectComponent<PositionFragment> {
}
