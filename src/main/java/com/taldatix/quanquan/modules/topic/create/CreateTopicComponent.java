package com.taldatix.quanquan.modules.topic.create;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * Fragment-scoped component that injects CreateTopicActivity, taking app-wide dependencies from
 * AppComponent.
 */
@FragmentScoped
@Component(modules = CreateTopicModule.class, dependencies = AppComponent.class)
public interface CreateTopicComponent extends InjectComponent<CreateTopicActivity> {
}
