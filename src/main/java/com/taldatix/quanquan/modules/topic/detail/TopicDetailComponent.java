/*
 * Declares a fragment-scoped graph for topic detail that combines the share and detail modules
 * with AppComponent and injects TopicDetailActivity.
 */
package com.taldatix.quanquan.modules.topic.detail;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

@FragmentScoped
@Component(modules = {ShareModule.class, TopicDetailModule.class}, dependencies = AppComponent.class)
public interface TopicDetailComponent extends InjectComponent<TopicDetailActivity> {

}
