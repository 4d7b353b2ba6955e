package com.taldatix.quanquan.modules.topic.main;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * @describe： 话题列表dagger 连接器
 */
@FragmentScoped
@Component(modules = TopicListModule.class, dependencies = AppComponent.class)
public interface TopicListComponent extends InjectComponent<TopicListFragment> {

}
