package com.taldatix.quanquan.modules.q_a.detail.topic;

import com.taldatix.quanquan.base.AppComponent;
import com.taldatix.quanquan.base.InjectComponent;
import com.zhiyicx.baseproject.impl.share.ShareModule;
import com.zhiyicx.common.dagger.scope.FragmentScoped;

import dagger.Component;

/**
 * One presenter per built component; the AppComponent gives the application-wide objects and the
 * share module the share policy bound to the activity.
 */
@FragmentScoped
@Component(modules = {TopicDetailModule.class, ShareModule.class}, dependencies = {AppComponent.class})
public interface TopicDetailComponent extends InjectComponent<TopicDetailActivity> {
}
