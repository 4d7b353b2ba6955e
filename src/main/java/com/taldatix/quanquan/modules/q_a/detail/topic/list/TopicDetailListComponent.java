/*
 * Fragment-scoped Dagger component for the topic detail list fragment, using TopicDetailListModule
 * bindings and depending on AppComponent; its inject method comes from InjectComponent.
 */
package com.taldatix.quanquan.modules.q_a.detail.topic.list;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {TopicDetailListModule.class}, dependencies = {AppComponent.class})
public interface TopicDetailListComponent extends InjectComponent<TopicDetailListFragment>{
}
