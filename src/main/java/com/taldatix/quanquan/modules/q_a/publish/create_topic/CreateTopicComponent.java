/*
 * Declares the create-topic injector component. It takes bindings from CreateTopicModule, draws
 * the rest from AppComponent, carries the FragmentScoped scope and targets CreateTopicActivity.
 */
package com.taldatix.quanquan.modules.q_a.publish.create_topic;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = CreateTopicModule.class, dependencies = AppComponent.class)
public interface CreateTopicComponent extends InjectComponent<CreateTopicActivity> {
}
