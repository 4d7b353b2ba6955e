package com.taldatix.quanquan.modules.q_a.publish.add_topic;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Scoped per fragment. Shared dependencies come from AppComponent, and the view comes from
 * AddTopicModule.
 */
@FragmentScoped
@Component(modules = AddTopicModule.class, dependencies = AppComponent.class)
public interface AddTopicComponent extends InjectComponent<AddTopicActivity> {
}
